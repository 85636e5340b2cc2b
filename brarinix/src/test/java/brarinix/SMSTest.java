/*
 * Checks the SMS screen against seeded customers. Setup resets the database with three users, of
 * whom Ann has two khata rows and Bob one. It builds a Login only if none exists yet and starts
 * the dialog closer. The test loads the customer table, types a message, sends it and reads the
 * outbox file named by the system property.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import oblavel.Db;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class SMSTest {

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        Db.sql("insert into trueguide.tusertbl (usrid,usrname,mobno,city) values (501,'Ann','9000000501','Pune'),(502,'Bob','9000000502','Goa'),(503,'Cy','9000000503','Agra');"
                + "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values"
                + " (1,501,'2026-01-05',1,1,0,'a',100),(2,501,'2026-01-06',1,1,0,'b',50),(3,502,'2026-01-06',1,1,0,'c',70)");
        if (Login.invt == null) {
            new Login();
        }
        Ui.start();
    }

    @AfterAll
    static void tearDown() {
        Ui.closeAll();
    }

    // Load lists each customer with a khata once; Send texts each of them once; a later Load sends nothing
    @Test
    void loadAndSend() throws Exception {
        Path outbox = Files.createTempFile("outbox", ".txt");
        // Sent texts are expected in this file, one line per text: the mobile number and the
        // message separated by a tab.
        System.setProperty("trueguide.sms.outbox", outbox.toString());
        SMS sms = new SMS();
        Ui.run(sms, "jButton2ActionPerformed");
        JTable t = Ui.get(sms, "jTable1");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            rows.add(t.getValueAt(i, 0) + "," + t.getValueAt(i, 1) + "," + t.getValueAt(i, 2));
        }
        // Sorting removes any dependence on query order. Cy has no khata and is absent, and Ann
        // appears once despite her two rows.
        rows.sort(null);
        assertEquals(List.of("Ann,9000000501,Pune", "Bob,9000000502,Goa"), rows);

        ((JTextField) Ui.get(sms, "jTextField1")).setText("Sale today");
        Ui.run(sms, "jButton1ActionPerformed");
        // A second Load after sending must add no lines, so the outbox still holds exactly one
        // line per customer.
        Ui.run(sms, "jButton2ActionPerformed");
        List<String> sent = new ArrayList<>(Files.readAllLines(outbox));
        sent.sort(null);
        assertEquals(List.of("9000000501\tSale today", "9000000502\tSale today"), sent);
        Files.delete(outbox);
    }
}
