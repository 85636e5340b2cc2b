/*
 * Seeds customer 601 with two khata debits for hotel 1, 1200 and 300, and drives Customer_payments
 * to load them, record a payment and write the khata-book HTML report. Both tests share one screen
 * built in setUp and run in no fixed order. The payment row that loadAndPay adds is dated
 * 2026-03-06, outside both ranges khataBook checks, so either order gives the same reports.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import com.toedter.calendar.JDateChooser;
import oblavel.Db;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class Customer_paymentsTest {

    static Customer_payments cp;

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        Db.sql("insert into trueguide.tusertbl (usrid,usrname,mobno) values (601,'Dev','9000000601');"
                + "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values"
                + " (11,601,'2026-03-01',1,1,0,'Room',1200),(12,601,'2026-03-05',1,1,0,'Food',300)");
        // Login.hotel is static, so a Login is built only when no earlier class made one. The
        // hotel id and vtype are set afterwards in either case.
        if (Login.hotel == null) {
            new Login();
        }
        Login.hotel.glbObj.hid = "1";
        Login.hotel.glbObj.vtype = "1";
        Ui.start();
        cp = new Customer_payments();
    }

    @AfterAll
    static void tearDown() {
        Ui.closeAll();
    }

    /**
     * The result type comes from the assignment or cast at each call site.
     */
    static <T> T f(String name) throws Exception {
        return Ui.get(cp, name);
    }

    // Load Transaction shows the khata and the remaining amount; PAY needs a row, then adds a negative row and reloads
    @Test
    void loadAndPay() throws Exception {
        ((JTextField) f("jTextField2")).setText("9000000601");
        Ui.run(cp, "jButton2ActionPerformed");
        JTable t = f("jTable2");
        assertEquals(2, t.getRowCount());
        assertEquals("Dev", ((JLabel) f("jLabel12")).getText());
        // The remaining amount is 1200 + 300 = 1500.
        assertEquals(1500, Double.parseDouble(((JLabel) f("jLabel7")).getText()));

        ((JDateChooser) f("jDate2")).setDate(Date.valueOf("2026-03-06"));
        ((JTextField) f("jTextField1")).setText("500");
        ((JTextField) f("jTextField3")).setText("cash");
        ((JComboBox) f("jComboBox1")).setSelectedIndex(2);
        Ui.run(cp, "jButton3ActionPerformed");
        assertEquals("Please Select The Order From Above Table", Ui.last());

        // The order id is read from column 1 of the selected row, to find the payment row
        // afterwards.
        t.setRowSelectionInterval(0, 0);
        String orderid = t.getValueAt(0, 1).toString();
        Ui.run(cp, "jButton3ActionPerformed");
        assertEquals("Ammount added Sucessfully...", Ui.last());
        // The payment is stored against that order as transtype 1 with amount −500 and the typed
        // text as dsc. The reload then shows three rows and 1500 − 500 = 1000 remaining.
        assertEquals(-500, Double.parseDouble(Db.value("select amount from trueguide.userkhatatbl where orderid='"
                + orderid + "' and transtype='1' and dsc='cash' and tdate='2026-03-06'")));
        assertEquals(3, t.getRowCount());
        assertEquals(1000, Double.parseDouble(((JLabel) f("jLabel7")).getText()));
    }

    // Get Khata Book writes the rows of the range, and of the start date alone when no end date is given
    @Test
    void khataBook() throws Exception {
        ((JTextField) f("jTextField4")).setText("9000000601");
        JDateChooser start = f("jDate4");
        JDateChooser end = f("jDate3");
        start.setDate(Date.valueOf("2026-03-01"));
        end.setDate(Date.valueOf("2026-03-04"));
        String report = khataBookReport();
        assertTrue(report.contains("Between  2026-03-01 To 2026-03-04") && report.contains("Room"), report);
        assertFalse(report.contains("Food"));

        start.setDate(Date.valueOf("2026-03-05"));
        // With no end date the report uses the start date at both ends, so only the 03-05 Food row
        // qualifies.
        end.setDate(null);
        report = khataBookReport();
        assertTrue(report.contains("Between  2026-03-05 To 2026-03-05") && report.contains("Food"), report);
        assertFalse(report.contains("Room"));
        // The file is deleted before its directory, which Files.delete removes only when empty.
        Files.delete(Path.of("khatabook", "khatabook.html"));
        Files.delete(Path.of("khatabook"));
    }

    static String khataBookReport() throws Exception {
        Path file = Path.of("khatabook", "khatabook.html");
        // Deleting the old file first makes the read fail if the button writes nothing, instead of
        // returning a stale report.
        Files.deleteIfExists(file);
        Ui.run(cp, "jButton1ActionPerformed");
        return Files.readString(file);
    }
}
