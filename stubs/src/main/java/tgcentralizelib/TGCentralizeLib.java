/*
 * Stand-in for the maker's central library tgcentralizelib.TGCentralizeLib (Login.central): the
 * cash book and bank book of Cash_Book and the Center_* screens. Banks, bank accounts, cash-book
 * entries and expense tags are tables of schema trueguide; every request goes through its own
 * TrueGuideLibrary as TLV, and sums are added up here.
 */
package tgcentralizelib;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

public class TGCentralizeLib
{

    public TrueGuideLibrary log = new TrueGuideLibrary();
    public centralGlb glbObj = new centralGlb();
    public centralReports Reports_Lib = new centralReports(this);

    // the entries behind the clicked row, for the ledger report
    List<String[]> ledger = new ArrayList<>();

    // any req_type but 709/714: the library reads the request as TLV
    static final int REQ_TLV = 50;

    void run(String tlv)
    {
        log.performFulloperation(REQ_TLV, tlv.length(), tlv);
    }

    // the conditions that keep a request on the cash book, or on the chosen bank account
    private String side(String tbl)
    {
        if (glbObj.cash_book_report)
        {
            return "&" + tbl + ".8_via_?#='Cash'";
        }
        return "&" + tbl + ".8_via_?#='Bank'&" + tbl + ".9_bank_name_?#='" + glbObj.bank_name_cur + "'&"
                + tbl + ".10_account_no_?#='" + glbObj.account_cur + "'";
    }

    // the sum of the values under key as text, "null" when the request found nothing
    private String sum(String key)
    {
        List values = log.GetValuesFromTbl(key);
        if (values == null)
        {
            return "null";
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (Object v : values)
        {
            sum = sum.add(new BigDecimal(v.toString()));
        }
        return sum.toPlainString();
    }

    public void get_all_bank_names() throws IOException
    {
        if (glbObj.ids_only)
        {
            run("tcbanktbl.1_cbankid#?");
            glbObj.cbank_id_lst = log.GetValuesFromTbl("tcbanktbl.1_cbankid");
            return;
        }
        run("tcbanktbl.1_cbankid#?&tcbanktbl.2_bname#?");
        if (log.error_code == 0)
        {
            glbObj.cbank_id_lst = log.GetValuesFromTbl("tcbanktbl.1_cbankid");
            glbObj.cbank_name_lst = log.GetValuesFromTbl("tcbanktbl.2_bname");
        }
    }

    public void get_all_bank_account_names() throws IOException
    {
        glbObj.accont_lst_map = new HashMap();
        glbObj.ifsc_list_map = new HashMap();
        for (Object id : glbObj.cbank_id_lst)
        {
            glbObj.accont_lst_map.put(id.toString(), new ArrayList());
            glbObj.ifsc_list_map.put(id.toString(), new ArrayList());
        }
        run("tcbankaccounttbl.1_cbankid#?&tcbankaccounttbl.2_accountno#?&tcbankaccounttbl.3_ifsc#?");
        if (log.error_code != 0)
        {
            return;
        }
        List ids = log.GetValuesFromTbl("tcbankaccounttbl.1_cbankid");
        List accounts = log.GetValuesFromTbl("tcbankaccounttbl.2_accountno");
        List ifsc = log.GetValuesFromTbl("tcbankaccounttbl.3_ifsc");
        for (int i = 0; i < ids.size(); i++)
        {
            ((List) glbObj.accont_lst_map.computeIfAbsent(ids.get(i), k -> new ArrayList())).add(accounts.get(i));
            ((List) glbObj.ifsc_list_map.computeIfAbsent(ids.get(i), k -> new ArrayList())).add(ifsc.get(i));
        }
    }

    public void get_cashbook_details() throws IOException
    {
        String tlv = "tcashbooktbl.1_amount#?&tcashbooktbl.1_entry_type_?#='" + glbObj.entry_type + "'"
                + "&tcashbooktbl.2_particular_?#='" + glbObj.particular + "'";
        if (glbObj.particular.equals("exp"))
        {
            tlv += "&tcashbooktbl.3_exp_type_?#='" + glbObj.exp_typ_cur + "'";
        }
        if (glbObj.opening_balance)
        {
            tlv += "&tcashbooktbl.4_transdate_?#<'" + glbObj.frm_dt + "'";
        }
        else
        {
            tlv += "&tcashbooktbl.4_transdate_?#>='" + glbObj.frm_dt + "'&tcashbooktbl.5_transdate_?#<='" + glbObj.tll_dt + "'";
        }
        run(tlv + side("tcashbooktbl"));
        glbObj.sum_amount = sum("tcashbooktbl.1_amount");
    }

    public void get_cashbook_and_bank_book_entries() throws IOException
    {
        String particular = glbObj.particular.endsWith("expns") ? "exp" : glbObj.particular;
        String tlv = "tcashbooktbl.1_transdate#?&tcashbooktbl.2_entry_type#?&tcashbooktbl.3_amount#?&tcashbooktbl.4_purpose#?"
                + "&tcashbooktbl.1_particular_?#='" + particular + "'";
        if (particular.equals("exp"))
        {
            tlv += "&tcashbooktbl.2_exp_type_?#='" + glbObj.exp_typ_cur + "'";
        }
        tlv += "&tcashbooktbl.4_transdate_?#>='" + glbObj.frm_dt + "'&tcashbooktbl.5_transdate_?#<='" + glbObj.tll_dt + "'";
        run(tlv + side("tcashbooktbl"));
        ledger = rows("tcashbooktbl", "1_transdate", "2_entry_type", "3_amount", "4_purpose");
    }

    // the reply as rows of the given fields, sorted on the first field (no rows after an error)
    List<String[]> rows(String tbl, String... fields)
    {
        List<String[]> rows = new ArrayList<>();
        if (log.error_code != 0)
        {
            return rows;
        }
        List[] cols = new List[fields.length];
        for (int f = 0; f < fields.length; f++)
        {
            cols[f] = log.GetValuesFromTbl(tbl + "." + fields[f]);
        }
        for (int i = 0; i < cols[0].size(); i++)
        {
            String[] row = new String[fields.length];
            for (int f = 0; f < fields.length; f++)
            {
                row[f] = cols[f].get(i).toString();
            }
            rows.add(row);
        }
        rows.sort((a, b) -> a[0].compareTo(b[0]));
        return rows;
    }

    public void get_total_expense_amount_for_the_withdrawl() throws IOException
    {
        if (glbObj.total_tagged_amount)
        {
            run("texpnstagtbl.1_amount#?&texpnstagtbl.1_transdate_?#='" + glbObj.frm_dt + "'" + side("texpnstagtbl"));
            glbObj.total_tag_amount = sum("texpnstagtbl.1_amount");
        }
        if (glbObj.total_spent_tag)
        {
            run("tcashbooktbl.1_amount#?&tcashbooktbl.1_transdate_?#='" + glbObj.frm_dt + "'"
                    + "&tcashbooktbl.2_particular_?#='exp'&tcashbooktbl.3_entry_type_?#='" + glbObj.entry_type + "'"
                    + side("tcashbooktbl"));
            glbObj.spent_tag_amount = sum("tcashbooktbl.1_amount");
        }
    }

    public void add_buyee_and_vendor() throws IOException
    {
        if (glbObj.add_expns_tag)
        {
            run("texpnstagtbl.transdate#'" + glbObj.transdate_cur + "'&texpnstagtbl.amount#'" + glbObj.tag_amount + "'"
                    + "&texpnstagtbl.purpose#'" + glbObj.purpose + "'&texpnstagtbl.petty_cash#'" + glbObj.petty_cash_tg + "'"
                    + "&texpnstagtbl.via#'" + glbObj.via + "'&texpnstagtbl.bank_name#'" + glbObj.bank_name_cur + "'"
                    + "&texpnstagtbl.account_no#'" + glbObj.bank_account_no + "'&texpnstagtbl.ifsc#'" + glbObj.ifsc_code_cur + "'");
        }
    }

    // Center_Tag_Report: every expense tag
    public void get_expense_tags() throws IOException
    {
        run("texpnstagtbl.1_transdate#?&texpnstagtbl.2_amount#?&texpnstagtbl.3_purpose#?&texpnstagtbl.4_petty_cash#?"
                + "&texpnstagtbl.5_via#?&texpnstagtbl.6_bank_name#?&texpnstagtbl.7_account_no#?");
        glbObj.tag_date_lst = log.GetValuesFromTbl("texpnstagtbl.1_transdate");
        glbObj.tag_amount_lst = log.GetValuesFromTbl("texpnstagtbl.2_amount");
        glbObj.tag_purpose_lst = log.GetValuesFromTbl("texpnstagtbl.3_purpose");
        glbObj.tag_petty_lst = log.GetValuesFromTbl("texpnstagtbl.4_petty_cash");
        glbObj.tag_via_lst = log.GetValuesFromTbl("texpnstagtbl.5_via");
        glbObj.tag_bank_lst = log.GetValuesFromTbl("texpnstagtbl.6_bank_name");
        glbObj.tag_account_lst = log.GetValuesFromTbl("texpnstagtbl.7_account_no");
    }

    // Center_Deposite_Managemet and Center_Withdrawl_management: a transfer of dep_amount on
    // dep_date, a debit on the source (tby, from_*) and a credit on the target (to_*)
    public void add_transfer_entries() throws IOException
    {
        String entry = "tcashbooktbl.transdate#'" + glbObj.dep_date + "'&tcashbooktbl.particular#'Cash/Bank Transfer'"
                + "&tcashbooktbl.amount#'" + glbObj.dep_amount + "'&tcashbooktbl.purpose#'" + glbObj.purpose + "'";
        run(entry + "&tcashbooktbl.entry_type#'0'&tcashbooktbl.via#'" + glbObj.tby + "'"
                + "&tcashbooktbl.bank_name#'" + glbObj.from_bank_name_cur + "'&tcashbooktbl.account_no#'" + glbObj.from_account_cur + "'"
                + "&tcashbooktbl.ifsc#'" + glbObj.from_ifsc_cur + "'");
        if (log.error_code != 0)
        {
            return;
        }
        run(entry + "&tcashbooktbl.entry_type#'1'&tcashbooktbl.via#'" + glbObj.to_via + "'"
                + "&tcashbooktbl.bank_name#'" + glbObj.to_bank_name_cur + "'&tcashbooktbl.account_no#'" + glbObj.to_account_cur + "'"
                + "&tcashbooktbl.ifsc#'" + glbObj.to_ifsc_cur + "'");
    }
}
