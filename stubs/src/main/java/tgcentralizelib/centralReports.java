/*
 * Stand-in for the maker's central library's report writer (tgcentralizelib, TGCentralizeLib.Reports_Lib):
 * writes the daily cash report and the cash book ledger report as HTML files under cash_report/.
 */
package tgcentralizelib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.List;

public class centralReports
{

    // exp_type 0, 1, 2
    private static final String[] EXPENSES = {"Indirect Expenses", "Direct Expenses", "Petty Cash Expenses"};
    private final TGCentralizeLib lib;
    private final File daily = new File("cash_report", "daily_cash_report.html");
    private final File ledger = new File("cash_report", "cashbook_ledger_report.html");

    centralReports(TGCentralizeLib lib)
    {
        this.lib = lib;
    }

    public void delete_create_daily_cash_report_html()
    {
        daily.delete();
    }

    // every entry of frm_dt, cash and bank
    public String create_daily_cash_report_html()
    {
        lib.run("tcashbooktbl.1_via#?&tcashbooktbl.2_bank_name#?&tcashbooktbl.3_account_no#?&tcashbooktbl.4_particular#?"
                + "&tcashbooktbl.5_exp_type#?&tcashbooktbl.6_entry_type#?&tcashbooktbl.7_amount#?&tcashbooktbl.8_purpose#?"
                + "&tcashbooktbl.1_transdate_?#='" + lib.glbObj.frm_dt + "'");
        List<String[]> rows = lib.rows("tcashbooktbl", "1_via", "2_bank_name", "3_account_no", "4_particular", "5_exp_type",
                "6_entry_type", "7_amount", "8_purpose");
        String html = "<tr><th>Via</th><th>Bank</th><th>Account</th><th>Particular</th><th>Debit</th><th>Credit</th><th>Purpose</th></tr>";
        BigDecimal debit = BigDecimal.ZERO, credit = BigDecimal.ZERO;
        for (String[] r : rows)
        {
            String particular = r[3].equals("exp") ? EXPENSES[Integer.parseInt(r[4])] : r[3];
            html += "<tr><td>" + r[0] + "</td><td>" + r[1] + "</td><td>" + r[2] + "</td><td>" + particular + "</td>"
                    + amounts(r[5], r[6]) + "<td>" + r[7] + "</td></tr>";
            debit = r[5].equals("0") ? debit.add(new BigDecimal(r[6])) : debit;
            credit = r[5].equals("1") ? credit.add(new BigDecimal(r[6])) : credit;
        }
        html += "<tr><td></td><td></td><td></td><td>TOTAL</td><td>" + debit.toPlainString() + "</td><td>" + credit.toPlainString() + "</td><td></td></tr>";
        return write(daily, "Daily Cash Report " + lib.glbObj.frm_dt, html);
    }

    public void delete_create_cashbook_ledger_report_html()
    {
        ledger.delete();
    }

    // the entries that get_cashbook_and_bank_book_entries found, with their purpose when more_info
    public String create_cashbook_ledger_report_html()
    {
        centralGlb g = lib.glbObj;
        String purpose = g.more_info ? "<th>Purpose</th>" : "";
        String html = "<tr><th>Date</th><th>Debit</th><th>Credit</th>" + purpose + "</tr>";
        for (String[] r : lib.ledger)
        {
            html += "<tr><td>" + r[0] + "</td>" + amounts(r[1], r[2]) + (g.more_info ? "<td>" + r[3] + "</td>" : "") + "</tr>";
        }
        String book = g.cash_book_report ? "Cash Book" : g.bank_name_cur + " A/c " + g.account_cur;
        return write(ledger, g.Rep_particular + " : " + book + " : " + g.frm_dt + " to " + g.tll_dt, html);
    }

    // the debit and credit cells of an entry: entry_type 0 debit, 1 credit
    private static String amounts(String entry_type, String amount)
    {
        return entry_type.equals("0") ? "<td>" + amount + "</td><td>-</td>" : "<td>-</td><td>" + amount + "</td>";
    }

    private static String write(File file, String title, String rows)
    {
        file.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(file, "utf-8"))
        {
            writer.println("<html><body><p align=\"middle\"><strong><u>" + title + "</u></strong></p>"
                    + "<table align=\"center\" border=\"1\" cellpadding=\"4\">" + rows + "</table></body></html>");
        }
        catch (FileNotFoundException | java.io.UnsupportedEncodingException ex)
        {
            System.out.println("centralReports: " + ex.getMessage());
        }
        return file.getAbsolutePath();
    }
}
