/*
 * Exercises OblaVel's billing and report methods on one shared instance built after a database
 * reset. Each method is driven by fields of a hotelGlb: a test sets the inputs and a boolean flag,
 * calls the method and then clears the flag. Results are checked through Db queries or through the
 * HTML the writers produce. A fresh hotelGlb is installed before every test so that no inputs
 * carry over.
 */
package oblavel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Billing, reports and text helpers. */
class BillingReportsTest {

    static OblaVel h;
    hotelGlb g;
    @TempDir
    Path tmp;

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        h = new OblaVel();
    }

    @BeforeEach
    void freshState() {
        // The new state object must reach both the OblaVel and its tlvObj, since each holds its
        // own glbObj reference.
        h.tlvObj.glbObj = h.glbObj = g = new hotelGlb();
    }

    // the bill and report writers put their file under the working directory
    static String readAndRemove(hotelGlb g) throws Exception {
        // The writers leave htmlPath and filepath set in g, and both files are deleted so they do
        // not pile up in the working directory.
        String html = Files.readString(Path.of(g.htmlPath));
        new File(g.htmlPath).delete();
        new File(g.filepath).delete();
        return html;
    }

    @Test
    void billSummaryItemsFinanceAndBillHtml() throws Exception {
        g.hid = "1";
        g.usrid = "1";
        g.netcharge = "90";
        g.disc = 10;
        g.tax = 5;
        g.payable = 95;
        g.role = "food";
        g.date = "2026-12-17";
        g.epochTime = "1765929600";
        // The flag is set around this call and cleared right after, as with each flagged call
        // below.
        g.insert_billsum = true;
        assertTrue(h.insert_billsum());
        g.insert_billsum = false;
        g.get_sid = true;
        // get_sid reads back the id of the summary just inserted for hid 1, and that sid keys the
        // bill item and finance rows that follow.
        assertTrue(h.get_sid());
        assertEquals(Db.value("select sid from trueguide.hbillsumtbl where hid=1"), g.sid);
        g.get_sid = false;
        g.insert_billitem = true;
        g.itemid = "1";
        g.itemname = "Dosa";
        g.itemcost = "40";
        g.quantity = "2";
        assertTrue(h.insert_bill());
        g.insert_billitem = false;
        g.nature = "1";
        g.tag = "food";
        g.key = "k";
        assertTrue(h.insert_into_financetbl());

        // A second summary with role plan, 500 total and 525 payable, is added under the same sid
        // as the food bill, as the queries below expect.
        g.role = "plan";
        g.plantotal = 500;
        g.planpayable = 525;
        g.insert_billplan = true;
        assertTrue(h.insert_planbillsum());
        g.insert_billplan = false;
        g.insert_planitem = true;
        g.selected_plan_id = "1";
        g.selected_plan = "Gold";
        g.quantity = "1";
        assertTrue(h.insert_planitem());
        g.insert_planitem = false;
        assertTrue(h.insert_plan_into_financetbl());
        // The totals come back as stored text: the food bill as 90 and the plan bill as 500.0.
        assertEquals("[[food, 90, 95], [plan, 500.0, 525]]",
                Db.rows("select role,totbil,payable::int from trueguide.hbillsumtbl where hid=1 order by sid").toString());
        assertEquals("[[Dosa, 2], [Gold, 1]]", Db.rows("select itemname,quantity from trueguide.hbilltbl where sid='" + g.sid + "'").toString());
        assertEquals("[[95, food], [525, plan]]", Db.rows("select amt::int,role from trueguide.hfinancetbl where trid='" + g.sid + "'").toString());

        g.get_hname = true;
        assertTrue(h.get_hname());
        assertEquals(Db.value("select hname from trueguide.photeltbl where hid=1"), g.hname);
        // The four parallel lists give one bill line per index: Dosa at 40 × 2 and Tea at 10 × 1.
        g.doitemid_lst = List.of("1", "2");
        g.itemname_lst = List.of("Dosa", "Tea");
        g.itemcost_lst = List.of("40", "10");
        g.quantity_lst = List.of("2", "1");
        g.netpayable = "95";
        // The old bill file is removed before create_bill_html writes a new one and returns its
        // path.
        h.delete_bill_html();
        assertEquals(g.htmlPath, h.create_bill_html());
        String html = readAndRemove(g);
        // Each line shows cost times quantity, so Dosa is 40 × 2 = 80.0. The total is 80 + 10 =
        // 90.0, and the net payable row shows netpayable, 95.
        assertTrue(html.contains("<TD>Dosa</TD><TD>40.0</TD><TD>2</TD><TD>80.0</TD>"), html);
        assertTrue(html.contains("<TD>Tea</TD>") && html.contains("TOTAL</TD><TD>90.0") && html.contains("NET PAYABLE</TD><TD></TD><TD></TD><TD></TD><TD>95"), html);
    }

    @Test
    void userReportAndCreateReport() throws Exception {
        // Two bills belong to hotel 2 and one to hotel 3, all of them for user 1.
        Db.sql("insert into trueguide.hbillsumtbl(hid,usrid,totbil,disc,tax,role,date,epoch,payable) values "
                + "(2,1,100,0,5,'food','2026-12-01','1',105),(2,1,200,0,10,'plan','2026-12-02','2',210),(3,1,300,0,0,'food','2026-12-03','3',300)");
        g.usrid = "1";
        g.hid = "2";
        g.hname = "Report Hotel";
        h.user_report();
        // user_report collects only hotel 2's bills, which gives two entries.
        assertEquals(2, g.usrid_lst.size());
        h.delete_user_report_html();
        assertEquals(g.htmlPath, h.create_user_report_html());
        String html = readAndRemove(g);
        String name = Db.value("select usrname from trueguide.tusertbl where usrid=1");
        assertTrue(html.contains("<TD>1</TD><TD>" + name + "</TD><TD>100.0</TD><TD>0.0</TD><TD>5.0</TD><TD>105.0</TD><TD>food</TD><TD>2026-12-01</TD>"), html);
        // The 300 bill belongs to hotel 3 and must not appear.
        assertTrue(html.contains("<TD>2</TD><TD>" + name + "</TD><TD>200.0") && !html.contains("300.0"), html);

        // createReport writes under g.filepath, so pointing it at the temp directory keeps this
        // file out of the working directory.
        g.filepath = tmp.toString();
        h.createReport("<table><tr><td>row</td></tr></table>", "r.html");
        String report = Files.readString(tmp.resolve("r.html"));
        assertTrue(report.contains("<table><tr><td>row</td></tr></table>") && report.endsWith("</body></html>" + System.lineSeparator()));
    }

    @Test
    void userReportWithoutBills() throws Exception {
        g.usrid = "1";
        g.hid = "4";
        g.hname = "Empty Hotel";
        h.user_report();
        h.delete_user_report_html();
        assertEquals(g.htmlPath, h.create_user_report_html());
        String html = readAndRemove(g);
        // With no bills for hotel 4, the table holds only its header row, closed right after the
        // DATE cell.
        assertTrue(html.contains("User Invoice") && html.contains("DATE</TD></TR> </table>"), html);
    }

    @Test
    void textHelpers() throws Exception {
        // centerString pads each CRLF-separated line to width 10: "ab" gets 4 spaces on each side,
        // and "abc" gets 3 before and 4 after. Every line ends in CRLF.
        assertEquals("    ab    \r\n   abc    \r\n", OblaVel.centerString(10, "ab\r\nabc"));
        assertEquals("ababab", OblaVel.repeat("ab", 3));
        // repeat returns null for a null input instead of throwing.
        assertNull(OblaVel.repeat(null, 2));
        Path p = tmp.resolve("print.txt");
        Files.writeString(p, "bill");
        // appendPaperEject adds a platform line separator and then a form feed to the end of the
        // file.
        h.appendPaperEject(p.toString());
        assertEquals("bill" + System.lineSeparator() + "\f", Files.readString(p));
        // sysDate is filled with today's date in ISO form.
        h.set_system_date_and_time();
        assertEquals(LocalDate.now().toString(), g.sysDate);
    }
}
