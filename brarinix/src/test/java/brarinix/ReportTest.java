/*
 * Drives the report screen end to end against a freshly reset database. Each test seeds rows with
 * SQL, logs in to fill the shared hotel object, sets the screen's two date pickers, invokes its
 * button handlers through the Ui helper and reads the HTML file each handler writes. The first
 * test also checks that every report opens in exactly one viewer window showing that same file. A
 * cleanup after all tests deletes the written report folders.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.*;

import com.toedter.calendar.JDateChooser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JEditorPane;

import oblavel.Db;
import oblavel.OblaVel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Each report writes its HTML file from this hotel's data and opens it. */
class ReportTest {

    @Test
    void eachReportWritesAndShowsItsFile() throws Exception {
        // The reset comes before the inserts so rows left by other tests cannot leak into the
        // report totals.
        Db.reset();
        // Asha's khata rows (500 in, 200 out) belong to hotel 1 and Ravi's to hotel 11. The order
        // holds 3 Idli from a package counting 2, and the bill summary carries payable 295.
        Db.sql("insert into trueguide.tusertbl(usrid,usrname) values (2,'Asha'),(3,'Ravi');"
                + "insert into trueguide.userkhatatbl(usrid,hid,tdate,amount) values (2,1,current_date,500),"
                + "(2,1,current_date,-200),(3,11,current_date,700),(3,11,current_date,-100);"
                + "insert into trueguide.tdotbl(doid,hid,dodate,status,name,hmid,hmusrid) values (1,1,current_date,'1','Asha',1,1);"
                + "insert into trueguide.tdoitemtbl(doid,itemid,itemcost,quantity,itemname,descrption,pkgid) values (1,'7',40,3,'Idli','plate',1);"
                + "insert into trueguide.titempackagetbl(pkgid,hid,descrption,qty,unitmultiplier,unit) values (1,1,'plate',2,1,'pc');"
                + "insert into trueguide.hbillsumtbl(hid,usrid,totbil,disc,tax,role,date,payable) values (1,1,'300',10,5,'room','17-12-2026',295)");
        // Starts the dialog closer so that any message box a handler raises is dismissed instead
        // of blocking the test.
        Ui.start();
        // Building the Login fills the static Login.hotel that the next line reads.
        new Login();
        OblaVel hotel = Login.hotel;
        // The chained assignment sets hotel, user and manager ids all to "1", the hid the seeded
        // rows use.
        hotel.glbObj.hid = hotel.glbObj.usrid = hotel.glbObj.hmid = "1";
        hotel.glbObj.hname = "Northwind Hotel";
        Report r = new Report();
        ((JDateChooser) Ui.get(r, "jDateChooser1")).setDate(new Date());
        ((JDateChooser) Ui.get(r, "jDateChooser2")).setDate(new Date());
        // Each entry is the handler's field name, the file it should write and a fragment that
        // must appear in it. For example, consumption expects 6 because 3 Idli of a 2-piece
        // package were ordered. The khata entry expects 500.0 in, 200.0 out and 300.0 balance.
        String[][] reports = {{"jButton1", ".\\user_report\\1\\Northwind Hotel\\Northwind Hotel.html", "295"},
            {"jButton3", "./ExamSummary/itemwise.html", "Idli"}, {"jButton4", "./ExamSummary/orderwise.html", "Asha"},
            {"jButton5", "./ExamSummary/itemwise.html", "Asha</td><td>500.0</td><td>200.0</td><td>300.0"},
            {"jButton2", "./turnover/turnover.html", "<td>500</td><td>200.0</td><td>300.0</td>"},
            {"jButton6", "./consumption/consumption.html", "Idli-plate</td><td>6"}};
        for (String[] rep : reports) {
            // Closing every window first makes the single-viewer count below refer only to the
            // window this handler opens.
            Ui.closeAll();
            Ui.run(r, rep[0] + "ActionPerformed");
            String html = Files.readString(Path.of(rep[1]));
            assertTrue(html.contains(rep[2]), rep[0] + ": " + html);
            // Ravi's rows carry hid 11, so no report for hotel 1 may name him.
            assertFalse(html.contains("Ravi"));
            List<HtmlEditorKitTest> open = Ui.showing(HtmlEditorKitTest.class);
            assertEquals(1, open.size(), rep[0]);
            JEditorPane pane = Ui.get(open.get(0), "jEditorPane1");
            // The viewer may load its page asynchronously, so this polls up to 100 times at 50 ms,
            // about five seconds, before comparing.
            for (int i = 0; i < 100 && pane.getPage() == null; i++) {
                Thread.sleep(50);
            }
            assertEquals(new File(rep[1]).toURI().toURL(), pane.getPage());
        }
    }

    @Test
    void khataAndTurnOverKeepToTheRangeAndPairByDay() throws Exception {
        Db.reset();
        // The February rows lie outside the chosen March range. Within it, Asha has 500 in and 200
        // out, and Ravi 300 in and 100 out.
        Db.sql("insert into trueguide.tusertbl(usrid,usrname) values (2,'Asha'),(3,'Ravi');"
                + "insert into trueguide.userkhatatbl(usrid,hid,tdate,amount) values (2,1,'2026-02-01',1000),"
                + "(2,1,'2026-02-02',-1000),(2,1,'2026-03-01',500),(2,1,'2026-03-02',-200),(3,1,'2026-03-02',300),(3,1,'2026-03-03',-100)");
        Ui.start();
        new Login();
        Login.hotel.glbObj.hid = Login.hotel.glbObj.usrid = "1";
        Report r = new Report();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        ((JDateChooser) Ui.get(r, "jDateChooser1")).setDate(f.parse("2026-03-01"));
        ((JDateChooser) Ui.get(r, "jDateChooser2")).setDate(f.parse("2026-03-03"));
        Ui.run(r, "jButton5ActionPerformed");
        String html = Files.readString(Path.of("./ExamSummary/itemwise.html"));
        // Per customer the cells are in, out and balance: Asha 500 − 200 = 300 and Ravi 300 − 100
        // = 200, with February's 1000 each way left out.
        assertTrue(html.contains("Asha</td><td>500.0</td><td>200.0</td><td>300.0"), html);
        assertTrue(html.contains("Ravi</td><td>300.0</td><td>100.0</td><td>200.0"), html);
        Ui.run(r, "jButton2ActionPerformed");
        html = Files.readString(Path.of("./turnover/turnover.html"));
        // Turnover pairs all customers' money per day. On 1 March there is 500 in and 0 out. On 2
        // March, Ravi's 300 in meets Asha's 200 out, net 100. On 3 March only 100 goes out, net
        // −100. The totals are 800, 300 and 500, and the in column prints without a decimal.
        for (String row : new String[] {"2026-03-01</td><td>500</td><td>0.0</td><td>500.0", "2026-03-02</td><td>300</td><td>200.0</td><td>100.0",
            "2026-03-03</td><td>0</td><td>100.0</td><td>-100.0", "Total</td><td>800.0</td><td>300.0</td><td>500.0"}) {
            assertTrue(html.contains(row), html);
        }
        Ui.closeAll();
    }

    @AfterAll
    static void removeReports() throws Exception {
        Ui.closeAll();
        for (File f : new File(".").listFiles((d, n) -> n.matches("ExamSummary|turnover|consumption|\\.\\\\user_report.*"))) {
            try (Stream<Path> s = Files.walk(f.toPath())) {
                // Reverse order visits children before their parents, so each directory is already
                // empty when its own delete runs.
                s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
