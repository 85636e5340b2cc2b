/*
 * Seeds two orders for today and one for yesterday in hotel 1, plus a menu item in hotel 1 and
 * another in hotel 94. It then drives Orders_Agents to list orders, show an order's items, reject
 * one and assign the other. The closing query checks the stored state of all three orders,
 * including the one left alone.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;

import oblavel.Db;
import oblavel.OblaVel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The day's orders, an order's items, Reject, Assign a delivery boy. */
class OrdersAgentsTest {

    @Test
    void listsTodaysOrdersShowsItemsRejectsAndAssigns() throws Exception {
        Db.reset();
        Db.sql("insert into trueguide.tusertbl(usrid,usrname) values (2,'Deepak');"
                + "insert into trueguide.tdboytbl(usrid,hid) values (2,1);"
                + "insert into trueguide.tdotbl(doid,hid,dodate,status,name,contact,dstreet,dlandmark,darea,hmid,hmusrid) values"
                + " (1,1,current_date,'0','Asha','98','MG Road','Temple','Camp',1,1),(2,1,current_date,'0','Ravi','97','FC Road','Park','Deccan',1,1),"
                + " (3,1,current_date-1,'0','Old','96','-','-','-',1,1);"
                + "insert into trueguide.tdoitemtbl(doid,itemcost,quantity,itemname,descrption) values (1,40,3,'Idli','plate'),(2,50,1,'Dosa','plain'),(3,9,1,'Tea','cup');"
                + "insert into trueguide.thotelcategorytbl(categoryid,hid,category) values (1,1,'Tiffin'),(2,94,'Meals');"
                + "insert into trueguide.titemtbl(hid,itemname,categoryid,pitemid) values (1,'Idli',1,1),(94,'Thali',2,2);"
                + "insert into trueguide.titempackagetbl(pitemid,hid,itemcost,descrption) values (1,1,40,'plate'),(2,94,90,'full')");
        Ui.start();
        new Login();
        OblaVel hotel = Login.hotel;
        hotel.glbObj.hid = hotel.glbObj.usrid = hotel.glbObj.hmid = "1";
        // Orders_Agents.items is static and can keep entries from earlier screens, so it is
        // cleared before the constructor fills it. Only hotel 1's item must appear, keyed by item
        // name and category.
        Orders_Agents.items.clear();
        Orders_Agents o = new Orders_Agents();
        assertEquals(Set.of("Idli Tiffin"), Orders_Agents.items.keySet());
        JTable orders = Ui.get(o, "jTable1");
        // Yesterday's order 3 is not listed.
        assertEquals(2, orders.getRowCount());
        Ui.run(o, "jButton7ActionPerformed");
        assertEquals("Please Select Order from table", Ui.last());

        // The row of order 1 is found through doid_lst rather than assumed; with two rows, 1 −
        // asha is the index of the other order.
        int asha = ((List) Ui.get(o, "doid_lst")).indexOf("1");
        orders.setRowSelectionInterval(asha, asha);
        Ui.run(o, "jTable1MouseClicked");
        JTable items = Ui.get(o, "jTable3");
        assertEquals("Idli - plate", items.getValueAt(0, 1));
        // The item's name is joined to its description, and its line total is 3 × 40 = 120.0.
        assertEquals(120.0, items.getValueAt(0, 4));
        Ui.run(o, "jButton7ActionPerformed");
        assertEquals("Order Rejected Sucessfully", Ui.last());

        orders.setRowSelectionInterval(1 - asha, 1 - asha);
        Ui.run(o, "jButton8ActionPerformed");
        assertEquals("Please Select Delivery Boy", Ui.last());
        ((JComboBox) Ui.get(o, "jComboBox2")).setSelectedIndex(1);
        Ui.run(o, "jButton8ActionPerformed");
        assertEquals("Order Assigned Sucessfully", Ui.last());
        // Order 1 is rejected with status −1, and order 2 has status 1 with delivery boy Deepak
        // and user 2. Order 3 keeps its status 0.
        assertEquals(List.of(List.of("1", "-1"), List.of("2", "1|Deepak|2"), List.of("3", "0")),
                Db.rows("select doid::text, concat_ws('|', status, fdboy, dbusrid) from trueguide.tdotbl order by doid"));

        // a day without orders leaves no rows of the day before to click
        ((JDateChooser) Ui.get(o, "jDate1")).setDate(new java.util.Date(System.currentTimeMillis() - 10 * 86400000L));
        // Listing runs for the chooser's date, ten days before now, which has no seeded orders.
        Ui.run(o, "jButton1ActionPerformed");
        assertEquals("No Orders Found", Ui.last());
        assertEquals(0, orders.getRowCount());
    }

    @AfterAll
    static void close() {
        Ui.closeAll();
    }
}
