/*
 * Drives the Cash_Book screen against a seeded cash and bank ledger and checks the balance table,
 * its labels, the HTML reports, tagging, deposits and withdrawals. One Cash_Book held in a static
 * field is shared by all tests. Each ordered test continues from the database and screen state the
 * one before it left, so the @Order numbers fix a required sequence. Controls are reached by field
 * name through Ui.get and handlers are invoked by method name through Ui.run. Results are read
 * back from table cells, label texts, written files and the message returned by Ui.last.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import com.toedter.calendar.JDateChooser;
import oblavel.Db;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import trueguidelibrary.TrueGuideLibrary;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class CashBookTest {

    /**
     * Dates are relative to the day of the run, so the seeded rows always lie in the past and T
     * plus one day is always a future date.
     */
    static final LocalDate T = LocalDate.now();
    static final String D5 = "" + T.minusDays(5), D2 = "" + T.minusDays(2), D1 = "" + T.minusDays(1);
    /**
     * C and B hold the tail of a row after the exp_type value: a closing quote, via, bank, account
     * and the comma before the amount. Written straight after an opening quote they give an empty
     * exp_type, and after "'0" they give exp_type '0'. For example "'1" + C + "50,'veg'" becomes
     * '1','Cash','NA','NA',50,'veg'.
     */
    static final String C = "','Cash','NA','NA',", B = "','Bank','City Bank','777',";

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        // The last bank row belongs to State Bank, not the City Bank account the tests select, so
        // it never enters their totals. The two texpnstagtbl rows tag 300 of cash and 100 of the
        // City Bank account on D1.
        Db.sql("insert into trueguide.tcbanktbl (bname) values ('City Bank');"
                + "insert into trueguide.tcbankaccounttbl (cbankid, accountno, ifsc) values (2, '777', 'CITY0000777');"
                + "insert into trueguide.tcashbooktbl (transdate, entry_type, particular, exp_type, via, bank_name, account_no, amount, purpose) values"
                + "('" + D5 + "','1','Cash/Bank Transfer','" + C + "1000,'open'),('" + D5 + "','0','exp','0" + C + "200,'rent'),"
                + "('" + D2 + "','1','Cash/Bank Transfer','" + C + "500,'sale'),('" + D2 + "','0','exp','0" + C + "100,'power'),"
                + "('" + D1 + "','0','exp','1" + C + "50,'veg'),('" + D1 + "','0','exp','2" + C + "30,'tea'),('" + D1 + "','1','exp','1" + C + "20,'refund'),"
                + "('" + D5 + "','1','Cash/Bank Transfer','" + B + "400,'b'),('" + D2 + "','1','Cash/Bank Transfer','" + B + "300,'b'),"
                + "('" + D2 + "','0','exp','0" + B + "100,'b'),('" + D2 + "','1','Cash/Bank Transfer','','Bank','State Bank','10020030040',999,'x');"
                + "insert into trueguide.texpnstagtbl (transdate, amount, purpose, petty_cash, via, bank_name, account_no, ifsc) values"
                + "('" + D1 + "',300,'stock','0','Cash','NA','NA','NA'),('" + D1 + "',100,'fee','0','Bank','City Bank','777','CITY0000777')");
        // Login.central is static, so a Login built by an earlier test class in the same JVM is
        // reused rather than built again.
        if (Login.central == null) {
            new Login();
        }
        Ui.start();
    }

    @AfterAll
    static void tearDown() {
        Ui.closeAll();
        // The directory is deleted last because File.delete removes a directory only when it is
        // empty.
        new File("cash_report/daily_cash_report.html").delete();
        new File("cash_report/cashbook_ledger_report.html").delete();
        new File("cash_report").delete();
    }

    static Cash_Book cb;

    // cash (true) or the City Bank account, the dates, then Submit; the table as text
    static String submit(boolean cash, String from, String till) throws Exception {
        ((AbstractButton) Ui.get(cb, "jCheckBox1")).setSelected(cash);
        // Bank index 2 is City Bank and account index 1 is 777, the values the first test checks.
        if (!cash) {
            ((JComboBox) Ui.get(cb, "jComboBox2")).setSelectedIndex(2);
            ((JComboBox) Ui.get(cb, "jComboBox3")).setSelectedIndex(1);
        }
        ((JDateChooser) Ui.get(cb, "jDateChooser1")).setDate(java.sql.Date.valueOf(from));
        ((JDateChooser) Ui.get(cb, "jDateChooser2")).setDate(java.sql.Date.valueOf(till));
        Ui.run(cb, "jButton4ActionPerformed");
        JTable t = Ui.get(cb, "jTable1");
        String s = "";
        // Each row becomes its first three cells joined by commas and ended with ';', so a whole
        // table can be compared as one string.
        for (int r = 0; r < t.getRowCount(); r++) {
            s += t.getValueAt(r, 0) + "," + t.getValueAt(r, 1) + "," + t.getValueAt(r, 2) + ";";
        }
        return s;
    }

    static String text(String label) throws Exception {
        return ((JLabel) Ui.get(cb, label)).getText();
    }

    static void clickRow(int row) throws Exception {
        JTable t = Ui.get(cb, "jTable1");
        // The click point lies one pixel inside the row's first cell, so a handler that finds the
        // row from the event position lands on this row.
        Rectangle r = t.getCellRect(row, 0, true);
        // jTable1MouseClicked is not public, so it is found by reflection and made accessible
        // before being called with a synthetic single click.
        Method m = Cash_Book.class.getDeclaredMethod("jTable1MouseClicked", MouseEvent.class);
        m.setAccessible(true);
        m.invoke(cb, new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 1, false));
    }

    @Test
    @Order(1)
    void banksSubmitAndDateChecks() throws Exception {
        cb = new Cash_Book();
        JComboBox banks = Ui.get(cb, "jComboBox2"), accounts = Ui.get(cb, "jComboBox3");
        assertEquals("3 City Bank", banks.getItemCount() + " " + banks.getItemAt(2));
        banks.setSelectedIndex(2);
        accounts.setSelectedIndex(1);
        // Choosing account 777 fills jLabel35 with its IFSC from tcbankaccounttbl; the account
        // list holds two items, with 777 at index 1.
        assertEquals("777 CITY0000777 2", accounts.getSelectedItem() + " " + text("jLabel35") + " " + accounts.getItemCount());

        String rows = "Cash/Bank Transfer,500,0;Indirect Expenses,0,100;Direct Expenses,20,50;Petty Cash Expenses,0,30;";
        // The cash opening for D2..D1 is what precedes D2: 1000 in minus 200 out is 800.
        // entry_type 1 amounts go in the first column and 0 in the second, and exp_type 0, 1 and 2
        // feed Indirect, Direct and Petty Cash. Totals are 800 + 500 + 20 = 1320 in and 100 + 50 +
        // 30 = 180 out. The closing balance, 1320 − 180 = 1140, sits on the smaller side so both
        // sides total 1320.
        assertEquals("Opening Balance,800.0,-;" + rows + "-,1320.0,180.0;Closing Balance,-,1140.0;-,1320.0,1320.0;", submit(true, D2, D1));
        assertEquals("1140.0", text("jLabel30"));
        ((AbstractButton) Ui.get(cb, "jCheckBox2")).setSelected(true);
        // jCheckBox2 swaps the two amount columns of every line, including opening, totals and
        // closing.
        assertEquals("Opening Balance,-,800.0;Cash/Bank Transfer,0,500;Indirect Expenses,100,0;Direct Expenses,50,20;"
                + "Petty Cash Expenses,30,0;-,180.0,1320.0;Closing Balance,1140.0,-;-,1320.0,1320.0;", submit(true, D2, D1));
        ((AbstractButton) Ui.get(cb, "jCheckBox2")).setSelected(false);
        // For the bank, the opening is the 400 from D5, then 300 in and 100 out on D2, with the
        // 999 State Bank row left out. The closing is 700 − 100 = 600, also shown in jLabel34.
        assertEquals("Opening Balance,400.0,-;Cash/Bank Transfer,300,0;Indirect Expenses,0,100;Direct Expenses,0,0;"
                + "Petty Cash Expenses,0,0;-,700.0,100.0;Closing Balance,-,600.0;-,700.0,700.0;", submit(false, D2, D1));
        assertEquals("600.0", text("jLabel34"));

        // A from date after the till date, and a till date after today, are each refused with a
        // message.
        submit(true, D1, D2);
        assertEquals("Reverse date not allowed", Ui.last());
        submit(true, "" + T, "" + T.plusDays(1));
        assertEquals("Future date not allowed", Ui.last());
    }

    @Test
    @Order(2)
    void dailyAndLedgerReports() throws Exception {
        // D1 alone holds veg 50 and tea 30 going out and refund 20 coming in, so the daily
        // report's total row reads 80 and 20, and the D2 sale must be absent.
        submit(true, D1, D1);
        Ui.run(cb, "jButton5ActionPerformed");
        String daily = Files.readString(new File("cash_report/daily_cash_report.html").toPath());
        assertTrue(daily.contains("veg") && daily.contains("tea") && daily.contains("refund") && daily.contains("<td>TOTAL</td><td>80</td><td>20</td>"), daily);
        assertFalse(daily.contains("sale"));

        submit(true, D2, D1);
        // Row 3 of the D2..D1 table is Direct Expenses, after Opening Balance, Cash/Bank Transfer
        // and Indirect Expenses. Its ledger therefore lists the exp_type 1 rows veg and refund but
        // not the petty-cash tea.
        clickRow(3);
        ((AbstractButton) Ui.get(cb, "jCheckBox4")).setSelected(true);
        Ui.run(cb, "jButton1ActionPerformed");
        String ledger = Files.readString(new File("cash_report/cashbook_ledger_report.html").toPath());
        assertTrue(ledger.contains("Direct Expenses") && ledger.contains("<td>50</td><td>-</td><td>veg") && ledger.contains("<td>-</td><td>20</td><td>refund"), ledger);
        assertFalse(ledger.contains("tea"));

        // In the bank view Direct Expenses is 0 on both sides, so the ledger for row 3 finds
        // nothing.
        submit(false, D2, D1);
        clickRow(3);
        Ui.run(cb, "jButton1ActionPerformed");
        assertEquals("Sorry No data found", Ui.last());
    }

    @Test
    @Order(3)
    void untaggedCashTagsTransferAndWithdrawal() throws Exception {
        submit(true, D1, D1);
        // For D1, jLabel30 is the 1140 closing cash and jLabel40 the 300 of cash tagged in
        // texpnstagtbl. jLabel42 is 300 − 60 = 240, and jLabel39 is 1140 − 240 = 900.
        assertEquals("1140.0 300 60.0 240.0 900.0", text("jLabel30") + " " + text("jLabel40") + " " + text("jLabel41") + " " + text("jLabel42") + " " + text("jLabel39"));

        JTextField amount = Ui.get(cb, "jTextField2");
        // 901 is one more than the 900 in jLabel39, so tagging it is refused. 100 is accepted,
        // stored as a cash tag dated D1 with petty_cash 0, and lowers jLabel39 to 800.
        amount.setText("901");
        Ui.run(cb, "jButton7ActionPerformed");
        assertEquals("Sorry amount exceeded", Ui.last());
        amount.setText("100");
        ((JTextField) Ui.get(cb, "jTextField1")).setText("fuel");
        Ui.run(cb, "jButton7ActionPerformed");
        assertEquals("[[" + D1 + ", 100.0, 0, Cash]]", Db.rows("select transdate, amount, petty_cash, via from trueguide.texpnstagtbl where purpose = 'fuel'") + "");
        assertEquals("800.0", text("jLabel39"));
        Ui.run(cb, "jLabel2MouseClicked");
        assertEquals(3, ((JTable) Ui.get(Ui.showing(Center_Tag_Report.class).get(0), "jTable1")).getRowCount());

        Ui.run(cb, "jButton2ActionPerformed");
        Center_Deposite_Managemet dep = Ui.showing(Center_Deposite_Managemet.class).get(0);
        ((JComboBox) Ui.get(dep, "jComboBox1")).setSelectedIndex(2);
        ((JComboBox) Ui.get(dep, "jComboBox2")).setSelectedIndex(1);
        // With City Bank and 777 chosen, the deposit moves the remaining 800: a money-out Cash row
        // and a money-in Bank row, both on D1. Ordering by cbookid also checks that the pair was
        // inserted in that order.
        Ui.run(dep, "jButton1ActionPerformed");
        String q = "select entry_type, via, bank_name, account_no, ifsc, amount from trueguide.tcashbooktbl where particular = 'Cash/Bank Transfer' and transdate = '" + D1 + "' order by cbookid";
        String deposit = "[[0, Cash, NA, NA, NA, 800.0], [1, Bank, City Bank, 777, CITY0000777, 800.0]]";
        assertEquals(deposit, Db.rows(q) + "");
        // The cash opening for D1 is 800 + 500 − 100 = 1200, and the 800 transfer now sits on the
        // out side, so the closing falls from 1140 to 340.
        assertTrue(submit(true, D1, D1).startsWith("Opening Balance,1200.0,-;Cash/Bank Transfer,0,800.0;"));
        assertEquals("340.0", text("jLabel30"));

        // The bank opening for D1 is 400 + 300 − 100 = 600, and the 800 deposit makes 1400 in
        // jLabel34. jLabel46 shows 1300, which is 1400 less the 100 'fee' tag seeded on this
        // account.
        assertTrue(submit(false, D1, D1).startsWith("Opening Balance,600.0,-;Cash/Bank Transfer,800.0,0;"));
        assertEquals("1400.0 1300.0", text("jLabel34") + " " + text("jLabel46"));
        Ui.run(cb, "jButton3ActionPerformed");
        // Confirming the withdrawal with nothing typed records 1300, the jLabel46 figure, as a
        // Bank out row and a Cash in row after the deposit pair. The bank closing drops to 1400 −
        // 1300 = 100.
        Ui.run(Ui.showing(Center_Withdrawl_management.class).get(0), "jButton1ActionPerformed");
        assertEquals("Withdrawal recorded", Ui.last());
        assertEquals(deposit.replace("]]", "], [0, Bank, City Bank, 777, CITY0000777, 1300.0], [1, Cash, NA, NA, NA, 1300.0]]"), Db.rows(q) + "");
        assertTrue(submit(false, D1, D1).startsWith("Opening Balance,600.0,-;Cash/Bank Transfer,800.0,1300.0;"));
        assertEquals("100.0", text("jLabel34"));
    }

    /**
     * Sets only the choosers without pressing Submit, so the submitted range and the choosers can
     * differ.
     */
    static void dates(String from, String till) throws Exception {
        ((JDateChooser) Ui.get(cb, "jDateChooser1")).setDate(java.sql.Date.valueOf(from));
        ((JDateChooser) Ui.get(cb, "jDateChooser2")).setDate(java.sql.Date.valueOf(till));
    }

    @Test
    @Order(4)
    void dailyReportKeepsTheSubmittedDayForTransfers() throws Exception {
        // After submitting D1 alone, the choosers are moved to D2 and the daily report is run. The
        // deposit screen still shows D1, so transfers take the last submitted day, not the
        // choosers.
        submit(true, D1, D1);
        dates(D2, D2);
        Ui.run(cb, "jButton5ActionPerformed");
        Ui.run(cb, "jButton2ActionPerformed");
        Center_Deposite_Managemet dep = Ui.showing(Center_Deposite_Managemet.class).get(0);
        assertEquals(D1, ((JLabel) Ui.get(dep, "jLabel5")).getText());
        dep.dispose();

        // When the last submission spans D2..D1, a deposit is refused even though the choosers now
        // show a single day.
        submit(true, D2, D1);
        dates(D2, D2);
        Ui.run(cb, "jButton5ActionPerformed");
        Ui.run(cb, "jButton2ActionPerformed");
        assertEquals("Deposite not allowed", Ui.last());
    }

    @Test
    @Order(5)
    void failedQueriesShowNoBalance() throws Exception {
        TrueGuideLibrary log = cb.central.log;
        String url = System.getProperty("trueguide.db.url");
        // The DB URL property is pointed at a closed local port, and a new TrueGuideLibrary is
        // swapped into cb.central.log after that change. Submit's queries then fail, leaving an
        // empty table, the error message and "-" in jLabel30.
        System.setProperty("trueguide.db.url", "jdbc:postgresql://localhost:1/none");
        cb.central.log = new TrueGuideLibrary();
        try {
            assertEquals("", submit(true, D1, D1));
            assertEquals("Something went wrong -", Ui.last() + " " + text("jLabel30"));
        } finally {
            System.setProperty("trueguide.db.url", url);
            cb.central.log = log;
        }
    }
}
