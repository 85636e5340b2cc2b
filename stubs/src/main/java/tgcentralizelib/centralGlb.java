/*
 * Stand-in for the maker's central library's shared fields (tgcentralizelib, TGCentralizeLib.glbObj):
 * the screens set the inputs of a request here and read its answer back from here.
 */
package tgcentralizelib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class centralGlb
{

    // request switches
    public boolean ids_only, cash_book_report, opening_balance, more_info, total_tagged_amount, total_spent_tag;
    public boolean add_buyee, add_vendor, add_expns_tag;
    public boolean central_unit, cash_deposit, cash_withdrawal;

    // banks: ids and names in the same order; accounts and IFSC codes by bank id
    public List cbank_id_lst = null;
    public List cbank_name_lst = new ArrayList();
    public Map accont_lst_map = null, ifsc_list_map = null;

    // cash book / bank book query
    public String frm_dt = "", tll_dt = "", entry_type = "", particular = "", exp_typ_cur = "";
    public String bank_name_cur = "", account_cur = "", cash_ifsc_code = "", Rep_particular = "";
    public String sum_amount = "";

    // untagged cash and expense tags
    public String total_tag_amount = "", spent_tag_amount = "";
    public String tag_amount = "", transdate_cur = "", purpose = "", petty_cash_tg = "", via = "";
    public String bank_account_no = "", ifsc_code_cur = "";

    // the expense tags of the tag report, one row per index
    public List tag_date_lst, tag_amount_lst, tag_purpose_lst, tag_petty_lst, tag_via_lst, tag_bank_lst, tag_account_lst;

    // a transfer: amount and date, the source (tby Cash or Bank, from_*) and the target (to_*)
    public String dep_amount = "", dep_date = "", tby = "";
    public String from_bank_name_cur = "", from_account_cur = "", from_ifsc_cur = "";
    public String to_via = "", to_bank_name_cur = "", to_account_cur = "", to_ifsc_cur = "";
}
