/*
 * Holds shared mutable state as public fields with no methods, so any code holding an instance
 * reads and writes them directly. Most strings start empty, most numbers at zero and every flag at
 * false. Lists fall into two groups: some start null and must be given a list before any element
 * call, while others start as empty ArrayLists ready for add. The raw List and Map types mean
 * elements come back as Object and need casts where they are used. No field is synchronized, so
 * sharing one instance across threads depends on outside coordination.
 */
package oblavel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class hotelGlb
{
    /**
     * Unlike tlvStr2, this starts null, so calling a String method on it throws
     * NullPointerException until it is assigned.
     */
    public String tlvStr = null;
    public String user_id = "";
    public String itemid = "";
    public String catid = "";
    public String  borwstat = "";
    public String userid = "";
    public String mobno = "";
    public String pass = "";
    public String usrid = "";
    public String usrname = "";
    public String status = "";
    public String password = "";
    public String hid = "";
    public String username = "" ;
    public String type = "" ;
    public String intent = "";
    public String cnfrmpass = "";
    public String vtype = "";
    public String city = "";
    public String cityid = "";
    public String hm_mobno = "";
    public String tmpPath = "";
    public String hdrPath = "";
    public String cat_name = "";
    public String subcat_name = "";
    public String selected_catid = "";
    public String item_name ="";
    public String item_cost = "";
    public String mcat_name = "";
    public String selected_mcatid = "";
    public String selected_subcatid = "";
    public String selected_catname = "";
    public String selected_mcatname = "";
    public String selected_subcatname = "";
    public String status_cur = "";
    public String itemprice_cur = "";
    /**
     * This list and every list through appdeppp_rate_lst start null, so add, get or size on any of
     * them fails until a list is assigned.
     */
    public List catid_lst = null;
    public List catname_lst = null;
    public List subcatid_lst = null;
    public List subcatname_lst = null;
    public List mcatid_lst = null;
    public List mcatname_lst = null;
    public List itemtype_lst = null;
    public List fragile_lst = null;
    public List itemid_lst = null;
    public List price_lst = null;
    public List itemname_lst = null;
    public List visible_lst = null;
    public List nature_lst = null;
    public List mesure_lst = null;
    public List appreciating_lst = null;
    public List appdeppp_rate_lst = null;
    /**
     * These three start as empty ArrayLists, so add works at once, and every reader of this
     * instance sees the same list object.
     */
    public List res_id = new ArrayList<>();
    public List res_name = new ArrayList<>();
    public List res_no = new ArrayList<>();
    /**
     * Boolean fields without an initializer take Java's default of false, the same value ver is
     * given explicitly.
     */
    public boolean insert_cat ;
    public boolean load_cat;
    public boolean insert_mcat;
    public boolean load_mcat;
    public boolean insert_subcat;
    public boolean load_subcat;
    public boolean load_item;
    public boolean ver = false;
    public String plan_name = "";
    public String plan_dur = "";
    public String plan_price = "";
    public String plan_offer = "";
    public List amt_lst = null;
    public List vmonydisc_lst = null;
    public List plantype_lst = null;
    public List dur_lst = null;
    public List  planid_lst = null;
    public List subs_lst = null;
    public String  name = "";
    public String contact_no = "";
    public String gender ="";
    public String age ="";
    public String dob ="";
    public String pan ="";
    public String address ="";
    public List name_lst = null;
    public List contact_no_lst = null;
    public List gender_lst = null;
    public List age_lst = null;
    public List dob_lst = null;
    public List pan_lst = null;
    public List add_lst = null;
    public List profid_lst = null;
    public List cityid_lst =null;
    public List city_lst = null;
    /**
     * Starts as an empty HashMap, so get on an absent key returns null rather than an empty list.
     */
    public Map <String,ArrayList> genMap = new HashMap<>();
    public int to_row = 0;
    public int from_row = 0;
    /**
     * Starts at 100, while to_row, from_row, tot_rec and cust_count all start at 0.
     */
    public int req_count =100;
    public  int tot_rec = 0;
    public int cust_count = 0;
    public String name_cur_search = "";
    public String profid_id_cur = "";
    public String selected_plan_id = "";
    public String selected_plan = "";
    public List status_lst = null;
    public List vtype_lst = null;
    public List hmid_lst = null;
    public List hname_lst = null;
    public List hid_lst = null;
    public List userid_lst = null;
    public List  plans_lst = null;
    public List planname_lst = null;
    public List vmoney_lst = null;
    public String rno = "";
    public String capacity = "";
    public String amenity = "";
    public String price = "";
    public String checkin_date = "";
    public String till_date = "";
    public String no_of_persons = "";
    public String sysDate = "";
    public String sysTime = "";
    public String b_rid = "";
    public String b_rno = "";
    public String b_price = "";
    public String b_capacity = "";
    public String b_userid = "";
    public String b_name = "";
    public String b_adhaar = "";
    public String dates_cur = "";
    /**
     * In this declaration only ukey receives ""; menucat_name has no initializer and starts null.
     */
    public String menucat_name,ukey= "";
    public List bfromdate =null;
    public List btilldate = null;
    /**
     * The null initializer applies only to type_lst, but bookedrno_lst and mcat_lst are also null
     * by default, so all three start null.
     */
    public List bookedrno_lst,mcat_lst,type_lst = null;
    public boolean toggle  = false;
    /**
     * Only insert_item has an explicit false, yet all seven flags start false because that is the
     * default for boolean fields.
     */
    public boolean insert_room ,load_rid,load_bid,load_brooms,load_menucat,insert_menucat,insert_item = false;
    public List rid_lst = new ArrayList<>();
    public List bid_lst = new ArrayList<>();
    public List rno_lst = new ArrayList<>();
    public List capacity_lst = new ArrayList<>();
    public List brno_lst = new ArrayList<>();
    public List dates = new ArrayList<>();
    /**
     * Starts as an empty HashMap whose values are raw Lists.
     */
    public Map<String,List> bid_lst_map = new HashMap<>();
    public int togkey = 0;
    /**
     * In each of these multi-name declarations through set_offer_lst, every name starts null,
     * including those without their own initializer.
     */
    public List doid_lst,docost_lst = null;
    public List dodate_lst,dotime_lst = null;
    public List usrid_lst,contact_lst,dstreet_lst = null;
    public List dlmark_lst,darea_lst,dhno_lst =null;
    public List doitemid_lst,itemcost_lst,quantity_lst = null;
    public List availvc_lst, reqvc_lst,offer_lst,set_offer_lst = null;
    /**
     * All three flags start false; only assign has an explicit initializer.
     */
    public boolean load_order,load_allorder,assign = false;
    public String doid = "";
    public String gst = "";
    public String order_status = "";
    public String selected_itemname = "";
    public String selected_item_id = "";
    public String quantity = "";
    public String vmoney = "";
    public String reqvc = "";
    public String availvc = "";
    public String insert_into = "";
    public String offer = "";
    /**
     * total and the float fields below it start at 0; float arithmetic rounds, so sums of decimal
     * amounts such as 0.1 are not exact.
     */
    public float total = 0;
    public String planid = "";
    public String plantype = "";
    public String stDate = "";
    public String expDate = "";
    public String duration = "";
    public String role = "";
    public String sid = "";
    public float vearned = 0;
    public float payable = 0;
    public float tax = 0;
    public float disc = 0;
    public float totbill = 0;
    public float totalpay = 0;
    /**
     * All six flags start false, whether or not they carry their own initializer.
     */
    public boolean get_offers,insert_billsum,insert_billitem,get_sid,get_hname,update_dstatus = false;
    public String epochTime = "";
    public String itemname = "";
    public String itemcost = "";
    public String nature = "";
    public String tag = "";
    public String date = "";
    public String key = "";
    public String hname  = "";
    public String hmid = "";
    public String filepath = "";
    public String htmlPath = "";
    public String netcharge = "";
    public String netpayable = "";
    public String amt = "";
    public String dur = "";
    public String plan_cost = "";
    /**
     * Every list named in this declaration and the next starts null.
     */
    public List usrname_lst,mobno_lst,cheffname_lst,chid_lst,cheffusrid_lst = null;
    public List dboyname_lst,dbid_lst,dbusrid_lst = null;
    /**
     * Has no initializer, so it starts at the int default of 0.
     */
    public int req_type;
    public String usrid_cur = "";
    public String username_cur = "";
    public String mobno_cur = "";
    public String gender_cur ="";
    public String dob_cur ="";
    public String age_cur ="";
    public String pan_cur ="";
    /**
     * Each name has its own initializer, so psdate and pedate both start as "".
     */
    public String psdate = "",pedate = "";
    /**
     * Starts as an empty list of raw lists, so each inner list must be created and added before
     * elements can go into it.
     */
    public List<List> gen_list = new ArrayList<>();
    public String tlvStr2 = "";
    public String availcur = "";
    public String selected_cheffname = "";
    public String selected_chid = "";
    public String selected_dbname = "";
    public String selected_dbid = "";
    public String fname = "";
    public String fid = "";
    /**
     * Starts as "1", unlike the neighbouring strings, which start empty.
     */
    public String dstatus = "1";
    public String cheffname = "";
    public String dboyname = "";
    public float plantotal = 0;
    public float planpayable = 0;
    public String person_name = "";
    public String cntno = "";
    public String person_age = "";
    /**
     * This flag and insert_planitem both start false.
     */
    public boolean insert_billplan = false;
    public boolean insert_planitem = false;
    /**
     * All seven lists in these two declarations start null.
     */
    public List totbill_lst,disc_lst,tax_lst,payable_lst = null;
    public List role_lst,date_lst,username_lst= null;
}
