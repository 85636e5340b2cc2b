/*
 * Logs in through the Login screen's icons, picks a hotel from New_hname_lst, and checks which
 * window opens and which global ids are set. The seed adds a manager of Harbor Inn (hid 2) and an
 * account listed only as an inventory user of org 1. The upgrade URL points at a local stub file
 * so the dashboard's version check reads a known value. Windows are closed after each test, and
 * shown demands exactly one window of a type, so a screen opened twice fails the check.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import oblavel.Db;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Manager and inventory login through the hotel list, and the dashboard. */
class LoginDashboardTest {

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        Db.sql("insert into trueguide.tusertbl(usrid,mobno,password) values (2,'9000000002','pw'),(3,'9000000003','inv');"
                + "insert into trueguide.photeltbl(hid,hname,vtype) values (2,'Harbor Inn','1');"
                + "insert into trueguide.thmtbl(hid,usrid,status) values (2,2,'1');"
                + "insert into trueguide.tinventoryusertbl(orgid,usrid) values (1,3)");
        System.setProperty("trueguide.upgrade.url", Paths.get("../stubs/latest_version.txt").toAbsolutePath().toUri().toString());
        Ui.start();
    }

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    /** A new Login with this account typed in, and one of its icons clicked. */
    static void login(String mobno, String password, String icon) throws Exception {
        enter(new Login(), mobno, password, icon);
    }

    static void enter(Login l, String mobno, String password, String icon) throws Exception {
        ((JTextField) Ui.get(l, "jTextField1")).setText(mobno);
        ((JTextField) Ui.get(l, "jTextField2")).setText(password);
        Ui.run(l, icon);
    }

    /**
     * Fails, naming the class, unless exactly one window of that type is showing.
     */
    static <T extends Window> T shown(Class<T> type) {
        List<T> s = Ui.showing(type);
        assertEquals(1, s.size(), type.getSimpleName());
        return s.get(0);
    }

    /** Chooses the first hotel of the list, which must be this one. */
    static void choose(String hname) throws Exception {
        New_hname_lst h = shown(New_hname_lst.class);
        JTable t = Ui.get(h, "jTable1");
        assertEquals(hname, t.getValueAt(0, 1));
        t.setRowSelectionInterval(0, 0);
        Ui.run(h, "jButton1ActionPerformed");
    }

    @Test
    void managerLoginOpensTheDashboardOfTheChosenHotel() throws Exception {
        login("9000000001", "manager", "jLabel1MouseClicked");
        New_hname_lst h = shown(New_hname_lst.class);
        // Pressing the button with no row selected is refused before any hotel is chosen.
        Ui.run(h, "jButton1ActionPerformed");
        assertEquals("Please Select Hotel", Ui.last());
        choose("Northwind Hotel");
        assertEquals("Northwind Hotel", ((JLabel) Ui.get(shown(WelCome.class), "jLabel10")).getText());
        assertEquals("1 1 1", Login.hotel.glbObj.hid + " " + Login.hotel.glbObj.hmid + " " + Login.hotel.glbObj.vtype);
    }

    @Test
    void emptyOrWrongPasswordIsRefused() throws Exception {
        login("9000000001", "", "jLabel1MouseClicked");
        // The expected text begins with a space and is compared exactly.
        assertEquals(" Please Enter Password", Ui.last());
        login("9000000001", "wrong", "jLabel1MouseClicked");
        assertEquals("You are not any Shop Manager", Ui.last());
        assertTrue(Ui.showing(New_hname_lst.class).isEmpty());
    }

    @Test
    void inventoryLoginOpensInventoryOnlyForInventoryUsers() throws Exception {
        // Account 2 manages Harbor Inn through thmtbl but is not in tinventoryusertbl, so the
        // inventory icon refuses it with the same message as a wrong password.
        login("9000000002", "pw", "jLabel9MouseClicked");
        assertEquals("You are not any Shop Manager", Ui.last());
        login("9000000001", "manager", "jLabel9MouseClicked");
        choose("Northwind Hotel");
        shown(Inventory.class);
    }

    @Test
    void eachLoginAfterLogoutReadsItsOwnHotelsAndWay() throws Exception {
        login("9000000001", "manager", "jLabel1MouseClicked");
        choose("Northwind Hotel");
        // jLabel11 leads back to a Login, which is reused for the next account. The stored hid 2
        // and usrid 2 show that the second login reads its own hotels rather than keeping the
        // first account's.
        Ui.run(shown(WelCome.class), "jLabel11MouseClicked");
        enter(shown(Login.class), "9000000002", "pw", "jLabel1MouseClicked");
        choose("Harbor Inn");
        assertEquals("Harbor Inn", ((JLabel) Ui.get(shown(WelCome.class), "jLabel10")).getText());
        assertEquals("2 2", Login.hotel.glbObj.hid + " " + Login.hotel.glbObj.usrid);
        Ui.run(shown(WelCome.class), "jLabel11MouseClicked");
        enter(shown(Login.class), "9000000003", "inv", "jLabel9MouseClicked");
        choose("Northwind Hotel");
        // After an inventory login, Inventory's jLabel6 returns to the hotel list. In the tile
        // test, after a manager login, the same label opens the dashboard.
        Ui.run(shown(Inventory.class), "jLabel6MouseClicked");
        assertTrue(Ui.showing(WelCome.class).isEmpty());
        shown(New_hname_lst.class);
    }

    @Test
    void dashboardTilesOpenTheirScreens() throws Exception {
        login("9000000001", "manager", "jLabel1MouseClicked");
        Login.hotel.glbObj.ver = false; // the version check runs on the run's first dashboard only
        choose("Northwind Hotel");
        WelCome w = shown(WelCome.class);
        JLabel current = Ui.get(w, "jLabel30");
        // Polls up to 100 times at 50 ms, about five seconds, for the version label to move away
        // from "...".
        for (int i = 0; i < 100 && current.getText().equals("..."); i++) {
            Thread.sleep(50);
        }
        assertEquals("Current Version: 1.0.0.0", current.getText());
        assertEquals("Latest Version: 1.0.0.0", ((JLabel) Ui.get(w, "jLabel38")).getText());
        assertTrue(((JLabel) Ui.get(w, "jLabel6")).isEnabled() && ((JLabel) Ui.get(w, "jLabel1")).isEnabled());
        // Each entry is a window, a label name, and the window type that clicking the label must
        // open. The Inventory and hotel-list entries are built directly rather than reached
        // through a tile.
        Object[][] tiles = {{w, "jLabel1", Control_Panel.class}, {w, "jLabel2", plans.class},
            {w, "jLabel3", MenuCreation.class}, {w, "jLabel4", Report.class}, {w, "jLabel5", Cash_Book.class},
            {w, "jLabel6", BookRoom.class}, {w, "jLabel9", Orders_Agents.class}, {w, "jLabel12", Inventory.class},
            {new Inventory(), "jLabel1", Customer_payments.class}, {new Inventory(), "jLabel2", SMS.class},
            {new Inventory(), "jLabel6", WelCome.class}, {new New_hname_lst(), "jLabel6", Login.class}};
        for (Object[] t : tiles) {
            // Closing everything before each click lets shown see only the window that this click
            // opened.
            Ui.closeAll();
            Ui.run(t[0], t[1] + "MouseClicked");
            shown((Class<Window>) t[2]);
        }
        Ui.closeAll();
        // With vtype "2", a new dashboard disables jLabel6 and jLabel1, and clicking them opens
        // neither BookRoom nor Control_Panel, while jLabel11 still returns to Login.
        WelCome.hotel.glbObj.vtype = "2";
        w = new WelCome();
        assertFalse(((JLabel) Ui.get(w, "jLabel6")).isEnabled() || ((JLabel) Ui.get(w, "jLabel1")).isEnabled());
        Ui.run(w, "jLabel6MouseClicked");
        Ui.run(w, "jLabel1MouseClicked");
        assertTrue(Ui.showing(BookRoom.class).isEmpty() && Ui.showing(Control_Panel.class).isEmpty());
        Ui.run(w, "jLabel11MouseClicked");
        shown(Login.class);
    }
}
