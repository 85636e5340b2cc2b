/*
 * Builds request strings that describe database reads, inserts and updates, choosing table,
 * columns and values from a numeric request type and from flags and fields on a shared hotelGlb
 * object. getTlvStr maps a type code from 30 to 45, plus the current flags, to one '&'-joined
 * string. setTlv stores the type in glbObj.req_type, and setTlvString turns it into glbObj.tlvStr,
 * so callers must set the relevant glbObj fields first. Inserts list table.column#'value' pairs,
 * reads list numbered table.N_column#? columns followed by conditions, and updates use
 * table.column#='value' plus a condition.
 */
package oblavel;

public class hotelTLV {

    /**
     * Shared state object. Every value placed in a request string is read from it, and results are
     * written back to its tlvStr. It stays null until the constructor runs, so getTlvStr needs an
     * instance built with a non-null object.
     */
    hotelGlb glbObj = null;

    public hotelTLV(hotelGlb obj) {
        glbObj = obj;       
    }

    /**
     * Returns the request string for type, or an empty string when type matches none of the
     * handled codes or the chosen branch sets nothing. Each code has its own if block, so the
     * order of the blocks does not affect the result. Values are joined by plain concatenation
     * inside single quotes, so a null field becomes the text null.
     */
    public String getTlvStr(int type) {
        String tlvStr = "";
        if (type == 30) //fetch admin table 
        {
            // Reads all seven admin columns. The trailing part with the _? marker is the
            // condition, matching usrid against glbObj.userid.
            tlvStr = "thadmintbl.1_hid#?" + "&" + "thadmintbl.2_username#?" + "&" + "thadmintbl.3_password#?" + "&" + "thadmintbl.4_status#?" + "&" + "thadmintbl.5_type#?" + "&" + "thadmintbl.6_usrid#?" + "&" +"thadmintbl.7_hmid#?"
                    + "&thadmintbl.1_usrid_?#='" +glbObj.userid+"'";
        }
        if (type == 31) //insert table 
        {
            // The flags are tested in order and the first true one wins. When insert_cat,
            // insert_room, insert_menucat and insert_item are all false, a room booking row is
            // built, so a flag left set from an earlier request changes what gets inserted.
            if (glbObj.insert_cat) {
                tlvStr = "hroomcattbl.catname#'" + glbObj.cat_name + "'";
            } else if (glbObj.insert_room) {
                tlvStr = "hroominfotbl.rno#'" + glbObj.rno + "'&"
                        + "hroominfotbl.capacity#'" + glbObj.capacity + "'&"
                        + "hroominfotbl.catid#'" + glbObj.selected_catid + "'&"
                        + "hroominfotbl.price#'" + glbObj.price+ "'&"
                        + "hroominfotbl.amenity#'" + glbObj.amenity + "'";
            } else if (glbObj.insert_menucat) {
                // Menu category and item rows are tied to glbObj.hid. Items use selected_mcatid,
                // while the room tables use selected_catid.
                tlvStr = "thotelcategorytbl.hid#'" + glbObj.hid + "'&"
                        + "thotelcategorytbl.category#'" + glbObj.menucat_name + "'&"
                        + "thotelcategorytbl.ukey#'" + glbObj.ukey + "'";
            } else if (glbObj.insert_item) {
                tlvStr = "titemtbl.hid#'" + glbObj.hid + "'&"
                        + "titemtbl.itemname#'" + glbObj.item_name + "'&"
                        + "titemtbl.itemcost#'" + glbObj.item_cost + "'&"
                        + "titemtbl.categoryid#'" + glbObj.selected_mcatid + "'&"
                        + "titemtbl.type#'" + glbObj.type + "'";
            } else {
                tlvStr = "hroombooktbl.rid#'" + glbObj.b_rid + "'&"
                        + "hroombooktbl.catid#'" + glbObj.selected_catid + "'&"
                        + "hroombooktbl.rno#'" + glbObj.b_rno + "'&"
                        + "hroombooktbl.fromdate#'" + glbObj.checkin_date + "'&"
                        + "hroombooktbl.custid#'" + glbObj.b_userid + "'&"
                        + "hroombooktbl.name#'" + glbObj.b_name + "'&"
                        + "hroombooktbl.adhaar#'" + glbObj.b_adhaar + "'&"
                        + "hroombooktbl.noofperson#'" + glbObj.no_of_persons + "'&"
                        + "hroombooktbl.ppu#'" + glbObj.b_price + "'";
            }
        }

        if (type == 32) //load table
        {

            // Unlike type 31 there is no fallback branch, so if no load flag is set the result
            // stays empty. Example: load_cat true gives
            // hroomcattbl.1_catid#?&hroomcattbl.2_catname#? with no condition.
            if (glbObj.load_cat) {
                tlvStr = "hroomcattbl.1_catid#?" + "&" + "hroomcattbl.2_catname#?";

            } else if (glbObj.load_rid) {
                tlvStr = "hroominfotbl.1_rid#?" + "&" + "hroominfotbl.2_rno#?" + "&" + "hroominfotbl.3_capacity#?" + "&" + "hroominfotbl.4_price#?"
                        + "&hroominfotbl.1_catid_?#='" + glbObj.selected_catid + "'";
            } else if (glbObj.load_bid) {
                // Two conditions: the first carries the plain _? marker and the second adds $
                // after it. Every multi-condition read here follows this pattern, with condition
                // numbers restarting at 1.
                tlvStr = "hroombooktbl.1_rid#?" + "&" + "hroombooktbl.2_rno#?"
                        + "&hroombooktbl.1_catid_?#='" + glbObj.selected_catid + "'" + "&" + "hroombooktbl.2_fromdate_?$#='" + glbObj.checkin_date + "'";
            } else if (glbObj.load_brooms) {
                tlvStr = "hroombooktbl.1_rno#?" + "&" + "hroombooktbl.2_fromdate#?"
                        + "&hroombooktbl.1_catid_?#='" + glbObj.selected_catid + "'";
            } else if (glbObj.load_menucat) {
                tlvStr = "thotelcategorytbl.1_categoryid#?" + "&" + "thotelcategorytbl.2_category#?" + "&" + "thotelcategorytbl.3_hid#?"
                        + "&thotelcategorytbl.1_hid_?#='" + glbObj.hid + "'";
            } else if (glbObj.load_item) {
                tlvStr = "titemtbl.1_hid#?" + "&" + "titemtbl.2_itemname#?" + "&" + "titemtbl.3_itemcost#?" + "&" + "titemtbl.4_type#?" + "&" + "titemtbl.5_status#?" + "&" + "titemtbl.6_itemid#?"
                        + "&titemtbl.1_categoryid_?#='" + glbObj.selected_mcatid + "'" + "&titemtbl.2_hid_?$#='" + glbObj.hid+"'";

            }
        }
      
        if (type == 33) //insert plans table
        {

            tlvStr = "tplanstbl.amt#'" + glbObj.plan_price + "'&tplanstbl.offer#'" + glbObj.plan_offer + "'&tplanstbl.plantype#'" + glbObj.plan_name + "'&tplanstbl.duration#'" + glbObj.plan_dur + "'&tplanstbl.hid#'" + glbObj.hid + "'";
        }

        if (type == 34) //load plans table
        {

            tlvStr = "tplanstbl.1_amt#?&tplanstbl.2_offer#?&tplanstbl.3_plantype#?&tplanstbl.4_duration#?&tplanstbl.5_planid#?&tplanstbl.6_subs#?&tplanstbl.1_hid_?#='" + glbObj.hid + "'";
        }

        if (type == 35) //insert into user table or profile table
        {
            // insert_into is compared with equals, so it must be non-null. If it matches neither
            // label, tlvStr stays empty. The profile branch copies the *_cur fields, the chosen
            // plan and the sysDate/expDate pair.
            if (glbObj.insert_into.equals("user table")) {

                tlvStr = "tusertbl.usrname#'" + glbObj.name + "'&tusertbl.mobno#'" + glbObj.contact_no + "'&tusertbl.gender#'" + glbObj.gender + "'&tusertbl.age#'" + glbObj.age
                        + "'&tusertbl.dob#'" + glbObj.dob+"'&tusertbl.pan#'" + glbObj.pan + "'&tusertbl.password#'" + glbObj.password + "'&tusertbl.contactno#'" + glbObj.contact_no+"'&tusertbl.status#'"+glbObj.status+"'";
            }

            if (glbObj.insert_into.equals("profile table")) {

                tlvStr = "hproftbl.usrid#'" + glbObj.usrid + "'&hproftbl.hid#'" + glbObj.hid + "'&hproftbl.name#'" + glbObj.username_cur + "'&hproftbl.pan#'" + glbObj.pan_cur + "'&hproftbl.dob#'" + glbObj.dob_cur
                        + "'&hproftbl.age#'" + glbObj.age_cur + "'&hproftbl.contactno#'" + glbObj.mobno_cur + "'&hproftbl.gender#'" + glbObj.gender_cur + "'&hproftbl.planid#'" + glbObj.selected_plan_id + "'&hproftbl.plantype#'" + glbObj.selected_plan + "'&hproftbl.offer#'" + glbObj.offer+"'&hproftbl.psdate#'"+glbObj.sysDate+"'&hproftbl.pedate#'"+glbObj.expDate+"'";
            }
        }

        if (type == 36) //load plan type, plan dates and available vc from profile 
        {
            tlvStr = "hproftbl.1_plantype#?&hproftbl.2_psdate#?&hproftbl.3_pedate#?&hproftbl.4_availvc#?&hproftbl.1_usrid_?#='" + glbObj.usrid + "'";
        }

        if (type == 37) //change user plan (update profile table) 
        {

            // Update form: every set column uses #=' and the final _? part selects the row by
            // profid_id_cur.
            tlvStr = "hproftbl.planid#='"+glbObj.selected_plan_id+"'&hproftbl.plantype#='"+glbObj.selected_plan+"'&hproftbl.psdate#='"+glbObj.sysDate+"'&hproftbl.pedate#='"+glbObj.expDate+"'&hproftbl.offer#='"+glbObj.offer+"'&hproftbl.1_profid_?#='"+glbObj.profid_id_cur+"'";
        }

        if (type == 38) //increase subs in plans table 
        {

            // The value after #= is not quoted, so it is passed as the expression subs+1 instead
            // of a literal. With selected_plan_id 5 the result is
            // tplanstbl.subs#=subs+1&tplanstbl.1_planid_?#='5'.
            tlvStr = "tplanstbl.subs#=subs+1&tplanstbl.1_planid_?#='"+glbObj.selected_plan_id+"'";
        }

        if (type == 39) //load orders, offers, bill id, hotel name or order items
        {
            if (glbObj.load_order) {
                // An order_status of -1 drops the status condition, leaving the date and hid
                // conditions. Any other value adds status as the second condition, between them.
                if (glbObj.order_status.equals("-1")) {
                    tlvStr = "tdotbl.1_doid#?&tdotbl.2_hid#?&tdotbl.3_docost#?&tdotbl.4_dodate#?&tdotbl.5_dotime#?&tdotbl.6_status#?&tdotbl.7_usrid#?&tdotbl.8_name#?&tdotbl.9_contact"
                            + "#?&tdotbl.9a_dstreet#?&tdotbl.9b_dlandmark#?&tdotbl.9c_darea#?&tdotbl.9d_dhno#?&tdotbl.9e_availvc#?&tdotbl.9f_reqvc#?&tdotbl.1_dodate_?#='" + glbObj.sysDate + "'&tdotbl.2_hid_?$"
                            + "#='" + glbObj.hid + "'";
                } else {
                    tlvStr = "tdotbl.1_doid#?&tdotbl.2_hid#?&tdotbl.3_docost#?&tdotbl.4_dodate#?&tdotbl.5_dotime#?&tdotbl.6_status#?&tdotbl.7_usrid#?&tdotbl.8_name#?&tdotbl.9_contact#?&tdotbl.9a_dstreet#?&tdotbl.9b_dlandmark#?&tdotbl.9c_darea#?&tdotbl.9d_dhno#?&tdotbl.9e_availvc#?&tdotbl.9f_reqvc#?&tdotbl.1_dodate_?#='" + glbObj.sysDate + "'&tdotbl.2_status_?$#='" + glbObj.order_status + "'&tdotbl.3_hid_?$#='" + glbObj.hid + "'";
                }

            } else if (glbObj.load_allorder) {
                // Same columns as the load_order case but with no date condition. Again, -1 omits
                // the status filter.
                if (glbObj.order_status.equals("-1")) {
                    tlvStr = "tdotbl.1_doid#?&tdotbl.2_hid#?&tdotbl.3_docost#?&tdotbl.4_dodate#?&tdotbl.5_dotime#?&tdotbl.6_status#?&tdotbl.7_usrid#?&tdotbl.8_name#?&tdotbl.9_contact#?&tdotbl.9a_dstreet"
                            + "#?&tdotbl.9b_dlandmark#?&tdotbl.9c_darea#?&tdotbl.9d_dhno#?&tdotbl.9e_availvc#?&tdotbl.9f_reqvc#?"
                            + "&tdotbl.1_hid_?#='" + glbObj.hid + "'";
                } else {
                    tlvStr = "tdotbl.1_doid#?&tdotbl.2_hid#?&tdotbl.3_docost#?&tdotbl.4_dodate#?&tdotbl.5_dotime#?&tdotbl.6_status#?&tdotbl.7_usrid#?&tdotbl.8_name"
                            + "#?&tdotbl.9_contact#?&tdotbl.9a_dstreet#?&tdotbl.9b_dlandmark#?&tdotbl.9c_darea#?&tdotbl.9d_dhno#?&tdotbl.9e_availvc"
                            + "#?&tdotbl.9f_reqvc#?&tdotbl.1_status_?#='" + glbObj.order_status + "'&tdotbl.2_hid_?$#='" + glbObj.hid + "'";
                }

            } else if (glbObj.get_offers) {
                tlvStr = "hproftbl.1_planid#?&hproftbl.2_plantype#?&hproftbl.3_offer#?&hproftbl.1_usrid_?#='" + glbObj.usrid + "'";
            } else if (glbObj.get_sid) {
                // Looks up the sid whose usrid and epoch both match. For this read to find a row
                // inserted under type 42 or 43, epochTime must still hold the value written there.
                tlvStr = "hbillsumtbl.1_sid#?&hbillsumtbl.1_usrid_?#='" + glbObj.usrid + "'&hbillsumtbl.2_epoch_?$#='" + glbObj.epochTime+"'";
            } else if (glbObj.get_hname) {
                tlvStr = "photeltbl.1_hname#?&photeltbl.1_hid_?#='" + glbObj.hid + "'";
            } else {
                // Fallback when no other flag in this block is set: reads the item rows for
                // glbObj.doid.
                tlvStr = "tdoitemtbl.1_doitemid#?&tdoitemtbl.2_itemid#?&tdoitemtbl.3_itemcost#?&tdoitemtbl.4_quantity#?&tdoitemtbl.5_itemname#?&tdoitemtbl.1_doid_?#='" + glbObj.doid + "'";
            }

        }
        
        if(type==40) //load usrid by mobile number and password
        {
            // A usrid comes back only when both the mobile number and the password match.
            // contact_no is the same field type 35 writes into both mobno and contactno.
            tlvStr = "tusertbl.1_usrid#?&tusertbl.1_mobno_?#='"+glbObj.contact_no+"'&tusertbl.2_password_?$#='"+glbObj.password+"'";
        }
    
        if (type == 41) // update status in do table or available vc in profile table
        {
            // update_dstatus chooses between setting tdotbl.status for doid and setting availvc to
            // vearned for usrid. The second branch writes the quoted value rather than adding to
            // the stored one, unlike the subs+1 form of type 38.
            if(glbObj.update_dstatus)
                tlvStr = "tdotbl.status#='"+glbObj.dstatus+"'&tdotbl.1_doid_?#='"+glbObj.doid+"'"; 
            else
                tlvStr = "hproftbl.availvc#='"+glbObj.vearned+"'&hproftbl.1_usrid_?#='"+glbObj.usrid+"'";
        }
        
        if (type == 42) //insert bill summary, bill item, order assignment or finance record
        {
            // First true flag wins. With insert_billsum, insert_billitem and assign all false, an
            // hfinancetbl row is written using sid as trid and payable as amt, so it carries
            // whatever sid is currently set.
            if (glbObj.insert_billsum) {
                tlvStr = "hbillsumtbl.hid#'" + glbObj.hid + "'&hbillsumtbl.usrid#'" + glbObj.usrid + "'&hbillsumtbl.totbil#'" + glbObj.netcharge +"'&hbillsumtbl.disc#'" + glbObj.disc +"'&hbillsumtbl.tax#'" + glbObj.tax +"'&hbillsumtbl.role#'" + glbObj.role +"'&hbillsumtbl.date#'" + glbObj.date +"'&hbillsumtbl.epoch#'" + glbObj.epochTime +"'&hbillsumtbl.payable#'" + glbObj.payable + "'";
            } else if (glbObj.insert_billitem) {
                tlvStr = "hbilltbl.sid#'" + glbObj.sid + "'&hbilltbl.itemid#'" + glbObj.itemid +"'&hbilltbl.itemname#'" + glbObj.itemname +"'&hbilltbl.itemcost#'" + glbObj.itemcost +"'&hbilltbl.quantity#'" + glbObj.quantity +"'&hbilltbl.hid#'" + glbObj.hid +"'&hbilltbl.date#'" + glbObj.date + "'&hbilltbl.usrid#'" + glbObj.usrid + "'";
            } else if(glbObj.assign)
            {
                // The assignment row stores both the selected ids and the selected names
                // (selected_dbname, selected_cheffname), with totalpay as adocost and sysDate as
                // adodate.
                tlvStr = "tassigndotbl.hid#'" + glbObj.hid + "'&tassigndotbl.chid#'" + glbObj.selected_chid +"'&tassigndotbl.dbid#'" + glbObj.selected_dbid +"'&tassigndotbl.hmid#'" + glbObj.hmid +"'&tassigndotbl.doid#'" + glbObj.doid + "'&tassigndotbl.adodate#'" + glbObj.sysDate+"'&tassigndotbl.adocost#'" + glbObj.totalpay + "'&tassigndotbl.fname#'" + glbObj.fname
                        + "'&tassigndotbl.fdboy#'" + glbObj.selected_dbname +"'&tassigndotbl.fid#'" + glbObj.fid +"'&tassigndotbl.fchef#'"+glbObj.selected_cheffname+"'";
            } else {
                tlvStr = "hfinancetbl.trid#'" + glbObj.sid + "'&hfinancetbl.amt#'" + glbObj.payable +"'&"
                        + "hfinancetbl.nature#'" + glbObj.nature +"'&hfinancetbl.tag#'" + glbObj.tag +"'&hfinancetbl.role#'" + glbObj.role +"'&hfinancetbl.date#'" + glbObj.date + "'&hfinancetbl.hid#'" + glbObj.hid +"'&hfinancetbl.key#'" + glbObj.key +"'&hfinancetbl.usrid#'" + glbObj.usrid+ "'";
            }
        }
        if(type == 45)
        {
                        // Reads only availvc for usrid. Type 36 returns the same column together
                        // with the plan fields.
                        tlvStr = "hproftbl.1_availvc#?&hproftbl.1_usrid_?#='"+glbObj.usrid+"'";

        }
                if (type == 44) {
                    // Inserts name, contact number and age from person_name, cntno and person_age,
                    // fields that no other type reads.
                    tlvStr = "tpracticetbl.name#'" + glbObj.person_name + "'&tpracticetbl.contactno#'" + glbObj.cntno + "'&tpracticetbl.age#'" + glbObj.person_age + "'";

                }
                if (type == 43) //insert plan bill summary, plan bill item or finance record
                {
                    // Mirrors type 42 for a plan: plantotal and planpayable take the place of
                    // netcharge and payable, and the plan id and name fill the item columns. With
                    // both flags false, a finance row is built.
                    if (glbObj.insert_billplan) {
                        tlvStr = "hbillsumtbl.hid#'" + glbObj.hid + "'&hbillsumtbl.usrid#'" + glbObj.usrid + "'&hbillsumtbl.totbil#'" + glbObj.plantotal + "'&hbillsumtbl.disc#'" + glbObj.disc + "'&hbillsumtbl.tax#'" + glbObj.tax + "'&hbillsumtbl.role#'" + glbObj.role + "'&hbillsumtbl.date#'" + glbObj.date + "'&hbillsumtbl.epoch#'" + glbObj.epochTime + "'&hbillsumtbl.payable#'" + glbObj.planpayable + "'";
                    } else if (glbObj.insert_planitem) {
                        tlvStr = "hbilltbl.sid#'" + glbObj.sid + "'&hbilltbl.itemid#'" + glbObj.selected_plan_id + "'&hbilltbl.itemname#'" + glbObj.selected_plan + "'&hbilltbl.itemcost#'" + glbObj.plantotal + "'&hbilltbl.quantity#'" + glbObj.quantity + "'&hbilltbl.hid#'" + glbObj.hid + "'&hbilltbl.date#'" + glbObj.date + "'&hbilltbl.usrid#'" + glbObj.usrid + "'";
                    } else {
                        tlvStr = "hfinancetbl.trid#'" + glbObj.sid + "'&hfinancetbl.amt#'" + glbObj.planpayable + "'&"
                                + "hfinancetbl.nature#'" + glbObj.nature + "'&hfinancetbl.tag#'" + glbObj.tag + "'&hfinancetbl.role#'" + glbObj.role + "'&hfinancetbl.date#'" + glbObj.date + "'&hfinancetbl.hid#'" + glbObj.hid + "'&hfinancetbl.key#'" + glbObj.key + "'&hfinancetbl.usrid#'" + glbObj.usrid + "'";
                    }
        }

                return tlvStr;
            }
        /**
         * Builds the string for whatever type is already in glbObj.req_type and stores it in
         * glbObj.tlvStr, replacing the previous request string.
         */
        public void setTlvString() {
            glbObj.tlvStr = getTlvStr(glbObj.req_type);
        }

        public void setTlv(int type) {
            // req_type is set before setTlvString runs, because that method reads the type from
            // glbObj rather than taking it as an argument.
            glbObj.req_type = type;
            setTlvString();
        }
    }
