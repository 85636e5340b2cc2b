/*
 * Opens Control Panel, Plans and Create Menu through the dashboard tile handlers. It checks that
 * each form's buttons write the expected database rows and list them in its jTable1. setUp logs in
 * once and sets hotel id 1 by hand, and the tests later find that id in the hid columns of
 * tplanstbl and titemtbl. Ui.start runs before every test and Ui.closeAll after it, while the
 * database is reset only once, so rows from the ordered tests accumulate.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import oblavel.Db;
import org.junit.jupiter.api.*;

/** Control Panel, Plans and Create Menu, opened from their dashboard tiles. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ControlPlansMenuTest {

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        new Login();
        Login.hotel.glbObj.hid = "1";
        Login.hotel.glbObj.vtype = "1";
        Login.hotel.glbObj.hname = "Northwind Hotel";
        Login.hotel.glbObj.ver = true;
    }

    @BeforeEach
    void clear() {
        Ui.start();
    }

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    /**
     * Builds a fresh dashboard, runs the named tile handler on it and returns the first showing
     * window of the requested type.
     */
    static <T extends Window> T open(String tile, Class<T> type) throws Exception {
        Ui.run(new WelCome(), tile);
        return Ui.showing(type).get(0);
    }

    static void type(Object s, String field, String text) throws Exception {
        ((JTextField) Ui.get(s, field)).setText(text);
    }

    /**
     * Reads every cell with String.valueOf, so a null cell appears as "null", and joins each row's
     * cells with commas.
     */
    static List<String> table(Object s) throws Exception {
        JTable t = Ui.get(s, "jTable1");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            List<String> row = new ArrayList<>();
            for (int j = 0; j < t.getColumnCount(); j++) {
                row.add(String.valueOf(t.getValueAt(i, j)));
            }
            rows.add(String.join(",", row));
        }
        return rows;
    }

    @Test
    @Order(1)
    void controlPanelAddsAndListsCategoryAndRoom() throws Exception {
        Control_Panel c = open("jLabel1MouseClicked", Control_Panel.class);
        type(c, "jTextField1", "Deluxe");
        Ui.run(c, "jButton1ActionPerformed");
        JComboBox<?> cats = Ui.get(c, "jComboBox1");
        assertEquals("Deluxe", cats.getItemAt(1));
        cats.setSelectedIndex(1);
        type(c, "jTextField2", "101");
        type(c, "jTextField3", "2");
        type(c, "jTextField4", "1500");
        type(c, "jTextField5", "AC");
        Ui.run(c, "jButton2ActionPerformed");
        // The category id is looked up rather than assumed. The room row must carry it along with
        // the typed number, capacity, price and amenity, while the screen's table shows only rid,
        // number, capacity and price.
        String cat = Db.value("select catid from trueguide.hroomcattbl where catname='Deluxe'");
        assertEquals(List.of(List.of("101", "2", cat, "1500", "AC")),
                Db.rows("select rno,capacity,catid,price,amenity from trueguide.hroominfotbl"));
        assertEquals(List.of(Db.value("select rid from trueguide.hroominfotbl") + ",101,2,1500"), table(c));
        // Ui.messages must hold exactly these two entries, so any extra message during the test
        // fails it.
        assertEquals(List.of("Category Added", "Room Added"), Ui.messages);
        Ui.run(c, "jLabel6MouseClicked");
        assertEquals(1, Ui.showing(WelCome.class).size());
    }

    @Test
    @Order(2)
    void plansAddsAndListsTwoPlans() throws Exception {
        plans p = open("jLabel2MouseClicked", plans.class);
        // Silver's offer field is left empty: it is stored as an empty string and shown as an
        // empty cell, and the last table column reads 0 for both plans.
        for (String[] v : new String[][] {{"Gold", "30", "500", "10"}, {"Silver", "15", "300", ""}}) {
            for (int i = 0; i < 4; i++) {
                type(p, "jTextField" + (i + 1), v[i]);
            }
            Ui.run(p, "jButton1ActionPerformed");
        }
        List<List<String>> db = Db.rows("select planid,plantype,duration,amt,offer,hid from trueguide.tplanstbl order by planid");
        assertEquals(List.of("Gold", "30", "500", "10", "1"), db.get(0).subList(1, 6));
        assertEquals(List.of("Silver", "15", "300", "", "1"), db.get(1).subList(1, 6));
        assertEquals(List.of(db.get(0).get(0) + ",Gold,30,500,10,0", db.get(1).get(0) + ",Silver,15,300,,0"), table(p));
    }

    @Test
    @Order(3)
    void createMenuAddsCategoryAndTwoItems() throws Exception {
        MenuCreation m = open("jLabel3MouseClicked", MenuCreation.class);
        type(m, "jTextField1", "Meals");
        Ui.run(m, "jButton1ActionPerformed");
        JComboBox<?> cats = Ui.get(m, "jComboBox1");
        assertEquals("Meals", cats.getItemAt(1));
        cats.setSelectedIndex(1);
        for (String item : List.of("Dosa", "Idli")) {
            type(m, "jTextField2", item);
            type(m, "jTextField3", "40");
            ((JComboBox<?>) Ui.get(m, "jComboBox2")).setSelectedIndex(1);
            Ui.run(m, "jButton2ActionPerformed");
        }
        // Both items use category index 1 and type index 1, which is stored and shown as Veg. Each
        // item row must carry the looked-up category id and hid 1.
        String cat = Db.value("select categoryid from trueguide.thotelcategorytbl where hid=1 and category='Meals'");
        List<List<String>> db = Db.rows("select itemid,itemname,itemcost,categoryid,type,hid from trueguide.titemtbl order by itemid");
        assertEquals(List.of("Dosa", "40", cat, "Veg", "1"), db.get(0).subList(1, 6));
        assertEquals(List.of("Idli", "40", cat, "Veg", "1"), db.get(1).subList(1, 6));
        assertEquals(List.of(db.get(0).get(0) + ",Dosa,40,Veg", db.get(1).get(0) + ",Idli,40,Veg"), table(m));
    }

    /** An empty required field gives its message and writes nothing. */
    @Test
    void emptyFieldWritesNothing() throws Exception {
        // One sum covers inserts into all three tables. It is compared before and after rather
        // than against zero because the ordered tests have already added rows. With
        // OrderAnnotation, a test without @Order gets JUnit's default order value and runs after
        // the three numbered ones.
        String count = "select (select count(*) from trueguide.hroomcattbl)+(select count(*) from trueguide.tplanstbl)"
                + "+(select count(*) from trueguide.thotelcategorytbl)";
        String before = Db.value(count);
        // Each screen is built directly rather than from a tile, and its first button is run with
        // every field blank.
        Ui.run(new Control_Panel(), "jButton1ActionPerformed");
        Ui.run(new plans(), "jButton1ActionPerformed");
        Ui.run(new MenuCreation(), "jButton1ActionPerformed");
        assertEquals(List.of("Please Enter Category Name", "Please Enter Plan Name", "Please Enter Menu Category"), Ui.messages);
        assertEquals(before, Db.value(count));
    }
}
