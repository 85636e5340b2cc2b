/*
 * Client-side data layer for a hotel dashboard that sends requests through a TrueGuideLibrary
 * instance and reads the replies back into fields of a shared hotelGlb object. Most methods call
 * tlvObj.setTlv with a code, or put raw SQL text with a request type of 709 or 714 into
 * tlvObj.glbObj. They then call do_all_network and, when log.error_code is 0, copy result columns
 * out with log.GetValuesFromTbl into glbObj lists or strings. Raw-SQL methods switch log.delim to
 * a caret while they parse and set it back to a dot afterwards, so the parse depends on that call
 * order. get_generic_ex pages a caller-supplied query into generic column lists. A second group of
 * methods writes HTML bills and reports to disk through get_writer_stream, using lists an earlier
 * fetch left in glbObj.
 */
package oblavel;

import hoteldblibdesktop.HotelDBLibDesktop;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgadminlibrary.TGAdminLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

public class OblaVel
{

    /**
     * Shared scratch area: callers fill its input fields before a request, and fetch methods
     * overwrite its output lists. Several fetches write the same field, for example hid_lst,
     * price_lst and status_lst.
     */
    public hotelGlb glbObj = null;
    /**
     * Built around glbObj. Every request here is sent from the tlvStr and req_type held in
     * tlvObj.glbObj.
     */
    public hotelTLV tlvObj = null;
    /**
     * Connection and parse object. Its error_code, rcv_buff and delim are read and written by
     * nearly every method, so they are shared state between calls.
     */
    public TrueGuideLibrary log = null;
    public HotelDBLibDesktop dblib = null;
    public TrueGuideLogin loginobj = null;
    /**
     * Set only by Set_Hotel_ModuleIDAndRoleID and copied into log.version there.
     */
    private String version;

    /**
     * Gives this instance its own glbObj and tlvObj but reuses the other instance's log, dblib and
     * loginobj. Both objects then see the same error_code, rcv_buff and delim. Module, role and
     * version are not set again here.
     */
    public OblaVel(OblaVel obj)
    {
        glbObj = new hotelGlb();
        tlvObj = new hotelTLV(glbObj);
        dblib = obj.dblib;
        log = obj.log;
        loginobj = obj.loginobj;
    }

    /**
     * The order matters: log must exist before dblib and loginobj, which are both given it, and
     * loginobj must exist before Set_Hotel_ModuleIDAndRoleID uses it. An IOException from that
     * setup is only logged, so the object is still built.
     */
    public OblaVel()
    {
        glbObj = new hotelGlb();
        tlvObj = new hotelTLV(glbObj);
        log = new TrueGuideLibrary();
        dblib = new HotelDBLibDesktop(log);
        loginobj = new TrueGuideLogin(log);
        try
        {
            Set_Hotel_ModuleIDAndRoleID();
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // isjava is static, so setting it here affects every TrueGuideLibrary user in the process,
        // not just this instance.
        TrueGuideLibrary.isjava = true;
    }

    //Get Data from Server
    public boolean do_all_network() throws IOException
    {
        // Clears any earlier code so that a caller checking error_code after the call sees only
        // this request's result. The method returns true whatever the outcome; success has to be
        // read from log.error_code.
        log.error_code = 0;
        log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);

        return true;
    }

    public void Set_Hotel_ModuleIDAndRoleID() throws IOException
    {
        // Module, role and version go both onto log and into loginobj, so later requests and login
        // calls carry the same identifiers.
        log.Module_ID = "hotel";
        log.Role_id = "dashboard";
        version = "1.0.0.0";
        log.version = version;
        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id, version);
    }

    //Login Functions
    public boolean handleLogin_hotel_select_user_id_leader() throws IOException
    {

        boolean check = false;

        // Success is judged only from log.error_code after the login lookup. userid and status are
        // copied from loginobj whether or not it succeeded.
        loginobj.handleLogin_select_user_id();
        glbObj.userid = loginobj.userid;
        glbObj.status = loginobj.status;
        check = log.error_code == 0;
        return check;

    }

    public String non_select(String q)
    {
        // Sends q unchanged as a 714 request and returns the first value of the first result
        // column as a string, or "-1". Both req_type fields are set because the send reads
        // tlvObj.glbObj, while glbObj.req_type stays visible to other callers.
        glbObj.req_type = 714;
        tlvObj.glbObj.tlvStr = q;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        // The caret delimiter is needed for the positional X^n_n column keys. Every return path
        // below sets it back to "\\.".
        log.delim = "\\^";

        try
        {
            do_all_network();
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
            // Turns a transport exception into error code 101 and a matching rcv_buff, so the code
            // below and later parsers see a failure marker instead of a stale reply.
            log.error_code = 101;
            log.rcv_buff = "ErrorCode#101";
        }
        System.out.println(" this.glbObj.inc_value=" + log.rcv_buff);
        // Error code 2 returns "-1" straight away. Any other code falls through to parsing, where
        // an empty or missing column also yields "-1".
        if (log.error_code == 2)
        {
            log.delim = "\\.";
            return "-1";
        }
        List l1 = log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>" + l1);
        log.delim = "\\.";
        if (l1 == null || l1.size() <= 0)
        {
            return "-1";
        }
        else
        {
            return (l1.get(0).toString());
        }
    }

    public void get_password_hotel() throws IOException
    {
        loginobj.get_password();
        glbObj.password = loginobj.rcv_passwd;
        // The reset means a failure inside get_password never reaches the caller through
        // error_code. glbObj.password simply receives whatever rcv_passwd holds.
        log.error_code = 0;
    }

    public boolean select_hotel_from_usrid() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(30);
        // If the startup credential check fails, nothing is sent and the method returns false.
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Each field takes the first row with get(0), so a successful reply must contain at
            // least one row. A null or empty column list would throw here instead of returning
            // false.
            glbObj.hid = log.GetValuesFromTbl("thadmintbl.1_hid").get(0).toString();

            glbObj.username = log.GetValuesFromTbl("thadmintbl.2_username").get(0).toString();
            glbObj.cnfrmpass = log.GetValuesFromTbl("thadmintbl.3_password").get(0).toString();
            glbObj.status = log.GetValuesFromTbl("thadmintbl.4_status").get(0).toString();
            glbObj.type = log.GetValuesFromTbl("thadmintbl.5_type").get(0).toString();
            glbObj.userid = log.GetValuesFromTbl("thadmintbl.6_usrid").get(0).toString();
            glbObj.hmid = log.GetValuesFromTbl("thadmintbl.7_hmid").get(0).toString();

            System.out.println("this.glbObj.status=" + glbObj.status + "this.glbObj.type=" + glbObj.type);

            ret = true;
        }
        return ret;
    }

    public boolean insert_cat() throws IOException
    {
        boolean ret = false;
        // Sends setTlv(31), as do several other insert methods. The data sent is whatever
        // setTlv(31) builds from the glbObj fields filled before the call. Returns true only when
        // error_code is 0.
        tlvObj.setTlv(31);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public boolean insert_subcat() throws IOException
    {
        boolean ret = false;
        // Uses the same setTlv(31) request as insert_cat. The two differ only in what the caller
        // has put into glbObj beforehand.
        tlvObj.setTlv(31);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public boolean get_cat() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(32);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // catid_lst and catname_lst are parallel: index i in both belongs to the same result
            // row. Either may be whatever GetValuesFromTbl returns for a missing column.
            glbObj.catid_lst = log.GetValuesFromTbl("hroomcattbl.1_catid");
            glbObj.catname_lst = log.GetValuesFromTbl("hroomcattbl.2_catname");

            ret = true;
        }
        return ret;
    }

    public boolean get_menucat() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(32);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Three parallel lists. hid_lst is also written by get_items, get_orders, load_cheff
            // and load_dboy, so it holds the result of whichever of them ran last.
            glbObj.mcatid_lst = log.GetValuesFromTbl("thotelcategorytbl.1_categoryid");
            glbObj.mcatname_lst = log.GetValuesFromTbl("thotelcategorytbl.2_category");
            glbObj.hid_lst = log.GetValuesFromTbl("thotelcategorytbl.3_hid");

            ret = true;
        }
        return ret;
    }

    public boolean insert_plans() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(33);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public boolean get_plans() throws IOException
    {
        boolean ret = false;
        // On success, fills six parallel lists where one index points to one plan row across
        // amount, offer, type, duration, id and subscription columns.
        tlvObj.setTlv(34);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            glbObj.amt_lst = log.GetValuesFromTbl("tplanstbl.1_amt");
            glbObj.offer_lst = log.GetValuesFromTbl("tplanstbl.2_offer");
            glbObj.plantype_lst = log.GetValuesFromTbl("tplanstbl.3_plantype");
            glbObj.dur_lst = log.GetValuesFromTbl("tplanstbl.4_duration");
            glbObj.planid_lst = log.GetValuesFromTbl("tplanstbl.5_planid");
            glbObj.subs_lst = log.GetValuesFromTbl("tplanstbl.6_subs");

            ret = true;
        }
        return ret;
    }

    public boolean insert_user() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(35);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public boolean get_users() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(36);
        // Like select_hotel_from_usrid, a failed credential check returns false without sending
        // anything.
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false)
        {
            return false;
        }
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Reads only the first profile row. An empty result throws rather than returning
            // false.
            glbObj.plantype = log.GetValuesFromTbl("hproftbl.1_plantype").get(0).toString();
            glbObj.psdate = log.GetValuesFromTbl("hproftbl.2_psdate").get(0).toString();
            glbObj.pedate = log.GetValuesFromTbl("hproftbl.3_pedate").get(0).toString();
            glbObj.availvc = log.GetValuesFromTbl("hproftbl.4_availvc").get(0).toString();

            System.out.println("this.glbObj.status=" + glbObj.status + "this.glbObj.type=" + glbObj.type);

            ret = true;
        }
        return ret;
    }

    public void createReport(String tableStr, String fileName)
    {
        // The old file is deleted first because get_writer_stream returns null when htmlPath
        // already exists. Without the delete, a second report under the same name would never be
        // written.
        File file = new File(glbObj.filepath + "/" + fileName);
        if (file.exists())
        {
            file.delete();
        }
        PrintWriter writer = null;

        // Must be set before get_writer_stream, which opens glbObj.htmlPath and creates
        // glbObj.filepath as a directory.
        glbObj.htmlPath = glbObj.filepath + "/" + fileName;
        writer = get_writer_stream();
        if (writer == null)
        {
            return;
        }

        // Fixed stylesheet for full-width collapsed tables, striped rows and A4 print sizing. It
        // is written before the header and table so it applies to both.
        writer.println("<html><body><style>\n"
                + "table {\n"
                + "  border-collapse: collapse;\n"
                + "  width: 100%;\n"
                + "}\n"
                + "\n"
                + "th, td {\n"
                + "  text-align: left;\n"
                + "  padding: 8px;\n"
                + "}\n"
                + "\n"
                + "tr:nth-child(even){background-color: #f2f2f2}\n"
                + "\n"
                + "th {\n"
                + "  background-color: #4CAF50;\n"
                + "  color: white;\n"
                + "}\n"
                + "body {\n"
                + "  margin: 0;\n"
                + "  padding: 0;\n"
                + "\n"
                + "}\n"
                + "\n"
                + "* {\n"
                + "  box-sizing: border-box;\n"
                + "  -moz-box-sizing: border-box;\n"
                + "}\n"
                + "\n"
                + ".page {\n"
                + "  width: 21cm;\n"
                + "  min-height: 29.7cm;\n"
                + "  padding: 2cm;\n"
                + "  margin: 1cm auto;\n"
                + "  border: 1px #D3D3D3 solid;\n"
                + "  border-radius: 5px;\n"
                + "  background: white;\n"
                + "  box-shadow: 0 0 5px rgba(0, 0, 0, 0.1);\n"
                + "}\n"
                + "\n"
                + ".subpage {\n"
                + "  padding: 1cm;\n"
                + "  border: 5px red solid;\n"
                + "  height: 256mm;\n"
                + "  outline: 2cm #FFEAEA solid;\n"
                + "}\n"
                + "@page {\n"
                + "  size: A4;\n"
                + "  margin: 0;\n"
                + "}\n"
                + "\n"
                + "@media print {\n"
                + "  html, body {\n"
                + "    width: 210mm;\n"
                + "    height: 297mm;\n"
                + "  }\n"
                + "  }\n"
                + "</style>");

        String hdrHtml = get_header_html();
        // tableStr is inserted as raw HTML with no escaping. The caller supplies complete table
        // markup.
        writer.println(hdrHtml + tableStr);
        writer.println("</body></html>");
        writer.close();
    }

    String getCwd()
    {
        // Resolves "." against the process working directory and normalizes it to an absolute
        // path, so the result changes if the program is started from a different folder.
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    public String getHdrPath()
    {
        // The header image is expected in the working directory.
        String imgBasePath = getCwd();
        File file = new File(imgBasePath);
        if (!file.exists())
        {
            file.mkdirs();
        }
        // Stores the plain file path for the existence check in get_header_html and returns a
        // "file:\" prefixed form for an img src. For example, a working directory of C:\app gives
        // hdrPath C:\app\hdr.png and a return value of file:\C:\app\hdr.png.
        glbObj.hdrPath = imgBasePath + "\\hdr.png";
        return "file:\\" + imgBasePath + "\\hdr.png";

    }

    public boolean checkIfFileExists(String fileName)
    {
        File file = new File(fileName);
        return file.exists();
    }

    private String get_header_html()
    {
        // getHdrPath has to run first because it sets glbObj.hdrPath, which the existence check on
        // the next line reads.
        String hdrFile = getHdrPath();
        boolean hdr = this.checkIfFileExists(glbObj.hdrPath);
        String html = "";
        // With the image present, the header is a centered 500px table holding the image. Without
        // it, an empty bordered 600px table is used.
        if (hdr)
        {
            html = "<table  align=\"center\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 500px;\">"
                    + "<tbody><tr><td><center><img  src=\"" + hdrFile + "\" alt=\"upload institute icon\"/></center></td></tr></tbody></table>";
        }
        else
        {
            html = "<table align=\"center\" border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 600px;\">"
                    + "<tbody>"
                    + "</tbody>"
                    + "</table>";
        }

        return html;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(Object value)
    {
        // String.valueOf turns a null value into the text "null" before quotes are doubled. For
        // example, O'Neil becomes O''Neil.
        return String.valueOf(value).replace("'", "''");
    }

    public void get_data_by_name()
    {
        String tlvStr = "";

        // Finds users whose mobile number contains name_cur_search, matched case-insensitively
        // with LIKE, and orders them by name. to_row is used as the LIMIT and from_row as the
        // OFFSET. For example, from_row 0 and to_row 50 give "limit 50 offset 0".
        glbObj.req_type = 709;

        tlvStr = "select  usrid,usrname,mobno,gender,dob,age,pan  from trueguide.tusertbl where  UPPER(mobno) like UPPER('%"
                + escapeSql(glbObj.name_cur_search) + "%') order by usrname "
                + "limit  " + glbObj.to_row + " offset " + glbObj.from_row;
        System.out.println(">>>>tlvStr=" + tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        // Both dblib.pme and log switch to the caret delimiter for parsing. Both are set back to a
        // dot at the end of the method.
        dblib.pme.delim = "\\^";
        this.log.delim = "\\^";
        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            // An IOException is only logged. Parsing then runs on whatever rcv_buff and error_code
            // hold.
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Columns are read by position in SELECT order: 1 usrid, 2 usrname, 3 mobno, up to 7 pan.
        // Changing the SELECT list means changing these keys.
        glbObj.usrid_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.usrname_lst = log.GetValuesFromTbl("X^2_2");
        glbObj.mobno_lst = log.GetValuesFromTbl("X^3_3");
        glbObj.gender_lst = log.GetValuesFromTbl("X^4_4");
        glbObj.dob_lst = log.GetValuesFromTbl("X^5_5");
        glbObj.age_lst = log.GetValuesFromTbl("X^6_6");
        glbObj.pan_lst = log.GetValuesFromTbl("X^7_7");
        dblib.pme.delim = "\\.";
        log.delim = "\\.";
    }

    public static int getRecordCount(String x)
    {
        // Any reply containing "ErrorCode", including the 101 marker set by the network helpers,
        // counts as zero records.
        if (x.contains("ErrorCode"))
        {
            return 0;
        }
        // Reads the count after the last "record" tag. For a tail like "record#25&...", the text
        // before the first "&" is "record#25", and splitting on "#" gives 25. If "record" is
        // absent, lastIndexOf returns -1 and substring(-1) throws.
        int r = x.lastIndexOf("record");
        String y = x.substring(r);
        System.out.println("r=" + r + " y=" + y);
        String[] split = y.split("&");

        String[] split1 = split[0].split("#");
        int rec_no = Integer.parseInt(split1[1]);
        System.out.println("REC_NO=" + rec_no);
        return rec_no;
    }

    public boolean get_generic_ex(String loadType)
    {
        // Loads a query held in glbObj.tlvStr2 page by page, using loadType to pick which glbObj
        // collections receive the rows. Returns true once a page comes back with fewer rows than
        // the page size.
        glbObj.from_row = 0;
        int temp = 0;
        int ret = 0;

        // The page size is cust_count when the caller set one, otherwise 300. cust_count is
        // cleared on the next line, so a custom size applies to one load only.
        if (glbObj.cust_count == 0)
        {
            glbObj.req_count = 300;
        }
        else
        {
            glbObj.req_count = glbObj.cust_count;
        }
        glbObj.cust_count = 0;
        glbObj.from_row = 0;
        glbObj.to_row = 0;

        // An empty loadType means a generic load. Earlier genMap columns are dropped, and every
        // list in gen_list is emptied in place, so any references the caller holds to those lists
        // stay valid.
        if (loadType.isEmpty())
        {
            glbObj.genMap.clear();
        }

        if (loadType.isEmpty())
        {
            int sz = glbObj.gen_list.size();
            int j = 0;
            List obj = null;
            System.out.println("clearing Gen List sz=" + sz);
            for (j = 0; j < sz; j++)
            {
                obj = glbObj.gen_list.get(j);
                if (obj != null)
                {
                    obj.clear();
                }
            }
        }
        else if (loadType.equalsIgnoreCase("RES_GET"))
        {
            // RES_GET starts from empty id, name and count lists, because get_generic_data_ex only
            // appends to them.
            glbObj.res_id.clear();
            glbObj.res_name.clear();
            glbObj.res_no.clear();
        }
        else if (loadType.equalsIgnoreCase("GET_NOTE_MODE")
                || loadType.equalsIgnoreCase("GET_TCHR_DCS")
                || loadType.equalsIgnoreCase("GET_EXAM_COUNT")
                || loadType.equalsIgnoreCase("GET_INSTDCSTBL_COUNT")
                || loadType.equalsIgnoreCase("GET_FRZ_INFO"))
        {
        }

        // The first window is rows 0 to req_count. Each pass below moves from_row to the old
        // to_row and to_row on by req_count.
        glbObj.to_row = glbObj.from_row + glbObj.req_count;
        boolean rem = true;

        // Fetch page by page until a page comes back short
        while (true)
        {
            // get_generic_data_ex reads from_row and req_count, so this call has to come before
            // the window moves forward.
            get_generic_data_ex(rem, loadType);
            rem = false;

            temp = glbObj.to_row;
            glbObj.from_row = temp;
            glbObj.to_row = glbObj.from_row + glbObj.req_count;
            // The loop stops only when the reported count is below the page size. For example,
            // with 300 per page and 650 rows, the pages at offsets 0, 300 and 600 return 300, 300
            // and 50, and the third ends the load. A page that returns exactly 300 always triggers
            // one more request.
            ret = OblaVel.getRecordCount(log.rcv_buff);
            glbObj.tot_rec += glbObj.req_count;
            System.out.println("ret==" + ret + " sfadmin.glbObj.req_count=" + glbObj.req_count);
            if (ret < glbObj.req_count) //Last data
            {
                // tot_rec adds req_count for each page fetched and is set back to 0 when the load
                // finishes.
                glbObj.tot_rec = 0;
                return true;
            }
            System.out.println(">>sfadmin.glbObj.count===" + glbObj.req_count + "sfadmin.glbObj.from_row==="
                    + glbObj.from_row + "sfadmin.glbObj.to_row===" + glbObj.to_row);
        }
    }

    private void get_generic_data_ex(boolean rem, String loadType)
    {
        String tlvStr = "";

        // Sends tlvStr2 with a LIMIT of req_count and an OFFSET of from_row as a 709 query. The
        // three branches build the same string. For a loadType matching none of them, tlvStr stays
        // empty.
        glbObj.req_type = 709;

        if (loadType.isEmpty())
        {
            tlvStr = glbObj.tlvStr2
                    + "  limit  "
                    + glbObj.req_count + " offset " + glbObj.from_row;
            System.out.println("Generic tlvStr=" + tlvStr);

        }
        else if (loadType.equalsIgnoreCase("RES_GET"))
        {
            tlvStr = glbObj.tlvStr2
                    + "  limit  "
                    + glbObj.req_count + " offset " + glbObj.from_row;
        }
        else if (loadType.equalsIgnoreCase("GET_NOTE_MODE")
                || loadType.equalsIgnoreCase("GET_TCHR_DCS")
                || loadType.equalsIgnoreCase("GET_EXAM_COUNT")
                || loadType.equalsIgnoreCase("GET_INSTDCSTBL_COUNT")
                || loadType.equalsIgnoreCase("GET_FRZ_INFO"))
        {
            tlvStr = glbObj.tlvStr2 + "  limit  " + glbObj.req_count + " offset " + glbObj.from_row;
        }

        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        log.delim = "\\^";

        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
            // Same failure marker as non_select. The error check just below then returns before
            // any glbObj collection is touched.
            log.error_code = 101;
            log.rcv_buff = "ErrorCode#101";
        }
        // On any non-zero code the delimiter is restored and no rows are added, so the caller's
        // record count alone decides whether paging goes on.
        if (log.error_code != 0)
        {
            log.delim = "\\.";
            return;
        }
        int rec_len = 0;
        List l1 = log.GetValuesFromTbl("X^1_1");
        List l2;
        List l3;
        List l4;
        List l5;
        List l6;
        List l7;
        List l8;
        List l9;
        List l10;
        List l11;
        List l12;
        List l13;
        List l14;
        List l15;
        List l16;
        List l17;
        List l18;
        List l19;
        List l20;
        List l21;
        List l22;
        List l23;
        List l24;
        List l25;
        List l26;
        List l27;
        List l28;
        List l29;
        List l30;
        List l31;
        List l32;
        List l33;
        List l34;
        List l35;
        List l36;
        List l37;
        List l38;
        List l39;
        List l40;
        List l41;
        List l42;
        List l43;
        List l44;
        List l45;
        List l46;
        List l47;
        List l48;
        List l49;
        List l50;
        List l51;

        int i = 0;
        // For a generic load with at least one row, columns are stored by number in genMap instead
        // of in the fixed l1 to l51 variables.
        if (l1 != null && l1.size() > 0 && loadType.isEmpty())
        {
            // Number of columns in the result set
            rec_len = getRecLen(log.rcv_buff);

            // Example: a reply with three columns fills genMap keys "1", "2" and "3", and each
            // page appends its rows to the lists already there. If a column comes back null, the
            // delimiter is restored and the rest of the columns are skipped.
            if (loadType.isEmpty())
            {
                System.out.println("RecLen=" + rec_len + " GEN_LOAD");
                String arg = "";
                List tmpL = null;
                for (int z = 1; z <= rec_len; z++)
                {
                    arg = "X^" + z + "_" + z;
                    tmpL = log.GetValuesFromTbl(arg);
                    if (tmpL == null)
                    {
                        log.delim = "\\.";
                        return;
                    }
                    ArrayList lst = glbObj.genMap.get(z + "");
                    if (lst == null)
                    {
                        lst = new ArrayList<String>();
                        glbObj.genMap.put(z + "", lst);
                        // Reads the list back from the map after putting it in, so the appends
                        // below go into the stored list.
                        lst = glbObj.genMap.get(z + "");
                    }
                    for (i = 0; (tmpL != null && i < tmpL.size()); i++)
                    {
                        lst.add(tmpL.get(i).toString());
                    }
                    glbObj.genMap.put(z + "", lst);
                }
                // The generic branch returns here. The l2 to l51 fetches below are not used for it
                // when rows were found.
                log.delim = "\\.";
                return;
            }
        }

        // Up to 51 columns are fetched by position. A column beyond the reply's width is whatever
        // GetValuesFromTbl returns for a missing key, and a null one is skipped in the copy loop.
        l2 = log.GetValuesFromTbl("X^2_2");
        l3 = log.GetValuesFromTbl("X^3_3");
        l4 = log.GetValuesFromTbl("X^4_4");
        l5 = log.GetValuesFromTbl("X^5_5");
        l6 = log.GetValuesFromTbl("X^6_6");
        l7 = log.GetValuesFromTbl("X^7_7");
        l8 = log.GetValuesFromTbl("X^8_8");
        l9 = log.GetValuesFromTbl("X^9_9");
        l10 = log.GetValuesFromTbl("X^10_10");
        l11 = log.GetValuesFromTbl("X^11_11");
        l12 = log.GetValuesFromTbl("X^12_12");
        l13 = log.GetValuesFromTbl("X^13_13");
        l14 = log.GetValuesFromTbl("X^14_14");
        l15 = log.GetValuesFromTbl("X^15_15");
        l16 = log.GetValuesFromTbl("X^16_16");
        l17 = log.GetValuesFromTbl("X^17_17");
        l18 = log.GetValuesFromTbl("X^18_18");
        l19 = log.GetValuesFromTbl("X^19_19");
        l20 = log.GetValuesFromTbl("X^20_20");
        l21 = log.GetValuesFromTbl("X^21_21");
        l22 = log.GetValuesFromTbl("X^22_22");
        l23 = log.GetValuesFromTbl("X^23_23");
        l24 = log.GetValuesFromTbl("X^24_24");
        l25 = log.GetValuesFromTbl("X^25_25");
        l26 = log.GetValuesFromTbl("X^26_26");
        l27 = log.GetValuesFromTbl("X^27_27");
        l28 = log.GetValuesFromTbl("X^28_28");
        l29 = log.GetValuesFromTbl("X^29_29");
        l30 = log.GetValuesFromTbl("X^30_30");
        l31 = log.GetValuesFromTbl("X^31_31");
        l32 = log.GetValuesFromTbl("X^32_32");
        l33 = log.GetValuesFromTbl("X^33_33");
        l34 = log.GetValuesFromTbl("X^34_34");
        l35 = log.GetValuesFromTbl("X^35_35");
        l36 = log.GetValuesFromTbl("X^36_36");
        l37 = log.GetValuesFromTbl("X^37_37");
        l38 = log.GetValuesFromTbl("X^38_38");
        l39 = log.GetValuesFromTbl("X^39_39");
        l40 = log.GetValuesFromTbl("X^40_40");
        l41 = log.GetValuesFromTbl("X^41_41");
        l42 = log.GetValuesFromTbl("X^42_42");
        l43 = log.GetValuesFromTbl("X^43_43");
        l44 = log.GetValuesFromTbl("X^44_44");
        l45 = log.GetValuesFromTbl("X^45_45");
        l46 = log.GetValuesFromTbl("X^46_46");
        l47 = log.GetValuesFromTbl("X^47_47");
        l48 = log.GetValuesFromTbl("X^48_48");
        l49 = log.GetValuesFromTbl("X^49_49");
        l50 = log.GetValuesFromTbl("X^50_50");
        l51 = log.GetValuesFromTbl("X^51_51");

        for (i = 0; i < l1.size(); i++)
        {
            if (loadType.isEmpty())
            {
                //Accumulate data into List as per asked by U.I
                int sz = glbObj.gen_list.size();
                System.out.println("Generic Accumlation sz=" + sz);
                int j = 0;
                List obj = null;
                // gen_list entry j receives column j+1 of each row, so list 0 gets column 1.
                // gen_list entries beyond index 50 receive nothing.
                for (j = 0; j < sz; j++)
                {
                    obj = glbObj.gen_list.get(j);
                    if (obj != null && l1 != null && j == 0)
                    {
                        obj.add(l1.get(i).toString());
                    }
                    else if (obj != null && l2 != null && j == 1)
                    {
                        obj.add(l2.get(i).toString());
                    }
                    else if (obj != null && l3 != null && j == 2)
                    {
                        obj.add(l3.get(i).toString());
                    }
                    else if (obj != null && l4 != null && j == 3)
                    {
                        obj.add(l4.get(i).toString());
                    }
                    else if (obj != null && l5 != null && j == 4)
                    {
                        obj.add(l5.get(i).toString());
                    }
                    else if (obj != null && l6 != null && j == 5)
                    {
                        obj.add(l6.get(i).toString());
                    }
                    else if (obj != null && l7 != null && j == 6)
                    {
                        obj.add(l7.get(i).toString());
                    }
                    else if (obj != null && l8 != null && j == 7)
                    {
                        obj.add(l8.get(i).toString());
                    }
                    else if (obj != null && l9 != null && j == 8)
                    {
                        obj.add(l9.get(i).toString());
                    }
                    else if (obj != null && l10 != null && j == 9)
                    {
                        obj.add(l10.get(i).toString());
                    }
                    else if (obj != null && l11 != null && j == 10)
                    {
                        obj.add(l11.get(i).toString());
                    }
                    else if (obj != null && l12 != null && j == 11)
                    {
                        obj.add(l12.get(i).toString());
                    }
                    else if (obj != null && l13 != null && j == 12)
                    {
                        obj.add(l13.get(i).toString());
                    }
                    else if (obj != null && l14 != null && j == 13)
                    {
                        obj.add(l14.get(i).toString());
                    }
                    else if (obj != null && l15 != null && j == 14)
                    {
                        obj.add(l15.get(i).toString());
                    }
                    else if (obj != null && l16 != null && j == 15)
                    {
                        obj.add(l16.get(i).toString());
                    }
                    else if (obj != null && l17 != null && j == 16)
                    {
                        obj.add(l17.get(i).toString());
                    }
                    else if (obj != null && l18 != null && j == 17)
                    {
                        obj.add(l18.get(i).toString());
                    }
                    else if (obj != null && l19 != null && j == 18)
                    {
                        obj.add(l19.get(i).toString());
                    }
                    else if (obj != null && l20 != null && j == 19)
                    {
                        obj.add(l20.get(i).toString());
                    }
                    else if (obj != null && l21 != null && j == 20)
                    {
                        obj.add(l21.get(i).toString());
                    }
                    else if (obj != null && l22 != null && j == 21)
                    {
                        obj.add(l22.get(i).toString());
                    }
                    else if (obj != null && l23 != null && j == 22)
                    {
                        obj.add(l23.get(i).toString());
                    }
                    else if (obj != null && l24 != null && j == 23)
                    {
                        obj.add(l24.get(i).toString());
                    }
                    else if (obj != null && l25 != null && j == 24)
                    {
                        obj.add(l25.get(i).toString());
                    }
                    else if (obj != null && l26 != null && j == 25)
                    {
                        obj.add(l26.get(i).toString());
                    }
                    else if (obj != null && l27 != null && j == 26)
                    {
                        obj.add(l27.get(i).toString());
                    }
                    else if (obj != null && l28 != null && j == 27)
                    {
                        obj.add(l28.get(i).toString());
                    }
                    else if (obj != null && l29 != null && j == 28)
                    {
                        obj.add(l29.get(i).toString());
                    }
                    else if (obj != null && l30 != null && j == 29)
                    {
                        obj.add(l30.get(i).toString());
                    }
                    else if (obj != null && l31 != null && j == 30)
                    {
                        obj.add(l31.get(i).toString());
                    }
                    else if (obj != null && l32 != null && j == 31)
                    {
                        obj.add(l32.get(i).toString());
                    }
                    else if (obj != null && l33 != null && j == 32)
                    {
                        obj.add(l33.get(i).toString());
                    }
                    else if (obj != null && l34 != null && j == 33)
                    {
                        obj.add(l34.get(i).toString());
                    }
                    else if (obj != null && l35 != null && j == 34)
                    {
                        obj.add(l35.get(i).toString());
                    }
                    else if (obj != null && l36 != null && j == 35)
                    {
                        obj.add(l36.get(i).toString());
                    }
                    else if (obj != null && l37 != null && j == 36)
                    {
                        obj.add(l37.get(i).toString());
                    }
                    else if (obj != null && l38 != null && j == 37)
                    {
                        obj.add(l38.get(i).toString());
                    }
                    else if (obj != null && l39 != null && j == 38)
                    {
                        obj.add(l39.get(i).toString());
                    }
                    else if (obj != null && l40 != null && j == 39)
                    {
                        obj.add(l40.get(i).toString());
                    }
                    else if (obj != null && l41 != null && j == 40)
                    {
                        obj.add(l41.get(i).toString());
                    }
                    else if (obj != null && l42 != null && j == 41)
                    {
                        obj.add(l42.get(i).toString());
                    }
                    else if (obj != null && l43 != null && j == 42)
                    {
                        obj.add(l43.get(i).toString());
                    }
                    else if (obj != null && l44 != null && j == 43)
                    {
                        obj.add(l44.get(i).toString());
                    }
                    else if (obj != null && l45 != null && j == 44)
                    {
                        obj.add(l45.get(i).toString());
                    }
                    else if (obj != null && l46 != null && j == 45)
                    {
                        obj.add(l46.get(i).toString());
                    }
                    else if (obj != null && l47 != null && j == 46)
                    {
                        obj.add(l47.get(i).toString());
                    }
                    else if (obj != null && l48 != null && j == 47)
                    {
                        obj.add(l48.get(i).toString());
                    }
                    else if (obj != null && l49 != null && j == 48)
                    {
                        obj.add(l49.get(i).toString());
                    }
                    else if (obj != null && l50 != null && j == 49)
                    {
                        obj.add(l50.get(i).toString());
                    }
                    else if (obj != null && l51 != null && j == 50)
                    {
                        obj.add(l51.get(i).toString());
                    }
                }
            }
            else if (loadType.equalsIgnoreCase("RES_GET"))
            {
                //id,name,exam count
                glbObj.res_id.add(l1.get(i).toString());
                // RES_GET needs at least three columns per row, in the order id, name and count. A
                // null l2 or l3 would throw here.
                glbObj.res_name.add(l2.get(i).toString());
                glbObj.res_no.add(l3.get(i).toString());
            }
            else if (loadType.equalsIgnoreCase("GET_NOTE_MODE")
                    || loadType.equalsIgnoreCase("GET_TCHR_DCS")
                    || loadType.equalsIgnoreCase("GET_EXAM_COUNT")
                    || loadType.equalsIgnoreCase("GET_INSTDCSTBL_COUNT")
                    || loadType.equalsIgnoreCase("GET_FRZ_INFO"))
            {
            }
        }
        // Restores the dot delimiter on the path that reaches the end of the method. The early
        // returns above restore it themselves.
        this.log.delim = "\\.";
    }

    private int getRecLen(String l)
    {
        // Counts columns from the text before the first "&record#2". It takes the last "&" token,
        // drops what follows "#", and keeps the part after "_". For example, a last token of
        // "X^7_7#abc" gives "X^7_7" and then 7.
        String[] split = l.split("&record#2");
        String pr = split[0];
        String[] sp = pr.split("&");
        String last = sp[sp.length - 1];
        String maxRecords = last.split("#")[0].split("_")[1];
        return Integer.parseInt(maxRecords);
    }

    //Generic Insert for One
    public void generic_insert(String q) throws IOException
    {
        // Only tlvObj.glbObj.req_type is set, so glbObj.req_type keeps its earlier value. The
        // delimiter is not changed and no result is checked; the caller reads log.error_code.
        tlvObj.glbObj.req_type = 714;

        tlvObj.glbObj.tlvStr = q;
        do_all_network();
    }

    public void set_system_date_and_time()
    {

        // The "#" in the pattern is a literal separator that the split uses. sysDate gets the
        // yyyy-MM-dd part and sysTime the HH:mm part, both in the local time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
        Date date = new Date();
        String today_date = dateFormat.format(date);
        String[] dt = today_date.split("#");
        glbObj.sysDate = dt[0];
        glbObj.sysTime = dt[1];

    }

    public boolean assign_plan() throws IOException
    {

        // Sends setTlv(37) and returns true only when error_code is 0.
        tlvObj.setTlv(37);
        boolean ch = false;
        do_all_network();
        if (log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;

        }
        return ch;
    }

    public boolean sub_count() throws IOException
    {

        // Sends setTlv(38). The outcome is reported only as the returned flag.
        tlvObj.setTlv(38);
        boolean ch = false;
        do_all_network();
        if (log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;

        }
        return ch;
    }

    public boolean insert_menucat() throws IOException
    {
        boolean ret = false;
        // Another setTlv(31) insert. What is stored depends on glbObj fields set by the caller.
        tlvObj.setTlv(31);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public boolean get_mcat() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(32);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Writes the same mcatid_lst and mcatname_lst fields as get_menucat, so whichever of
            // the two ran last decides their contents.
            glbObj.mcatid_lst = log.GetValuesFromTbl("tmcattbl.1_mcatid");
            glbObj.mcatname_lst = log.GetValuesFromTbl("tmcattbl.2_mcatname");

            ret = true;
        }
        return ret;
    }

    public boolean insert_items() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(31);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean get_items() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(32);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Six parallel item lists. price_lst is also written by get_rid, and status_lst and
            // hid_lst by other fetches, so read them right after this call.
            glbObj.hid_lst = log.GetValuesFromTbl("titemtbl.1_hid");
            glbObj.itemname_lst = log.GetValuesFromTbl("titemtbl.2_itemname");
            glbObj.price_lst = log.GetValuesFromTbl("titemtbl.3_itemcost");
            glbObj.type_lst = log.GetValuesFromTbl("titemtbl.4_type");
            glbObj.status_lst = log.GetValuesFromTbl("titemtbl.5_status");
            glbObj.itemid_lst = log.GetValuesFromTbl("titemtbl.6_itemid");

            ret = true;
        }
        return ret;
    }

    public boolean insert_room() throws IOException
    {
        boolean ret = false;
        // Same setTlv(31) request shape as the other inserts. The caller decides the content
        // through glbObj.
        tlvObj.setTlv(31);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean insert_into_book_tbl() throws IOException
    {
        boolean ret = false;
        // Uses setTlv(31) and reports success only through the return value.
        tlvObj.setTlv(31);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean get_rid() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(32);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Four parallel room lists indexed by row. price_lst here replaces any item prices
            // left by get_items.
            glbObj.rid_lst = log.GetValuesFromTbl("hroominfotbl.1_rid");
            glbObj.rno_lst = log.GetValuesFromTbl("hroominfotbl.2_rno");
            glbObj.capacity_lst = log.GetValuesFromTbl("hroominfotbl.3_capacity");
            glbObj.price_lst = log.GetValuesFromTbl("hroominfotbl.4_price");

            ret = true;
        }
        return ret;

    }

    public boolean get_booked_rid() throws IOException
    {
        boolean ret = false;
        boolean failed = false;
        // The map is cleared before the loop, so it only holds dates from the current
        // glbObj.dates.
        glbObj.bid_lst_map.clear();
        for (int k = 0; k < glbObj.dates.size(); k++)
        {
            // checkin_date is set before setTlv(32) for each date, so each request is built for
            // that date.
            glbObj.checkin_date = glbObj.dates.get(k).toString();

            tlvObj.setTlv(32);
            do_all_network();
            // Error code 2 is treated as no bookings: the code is cleared and no map entry is made
            // for that date. Any other non-zero code marks the whole call as failed, but the loop
            // still queries the remaining dates.
            if (log.error_code != 0 && log.error_code != 2)
            {
                ret = false;
                failed = true;
            }
            else if (log.error_code == 2)
            {
                log.error_code = 0;
                ret = true;
            }
            else
            {
                List bid_lst = log.GetValuesFromTbl("hroombooktbl.1_rid");
                glbObj.bid_lst_map.put(glbObj.checkin_date, bid_lst);
                ret = true;
            }
        }
        // True only when at least one date was processed and none failed. An empty dates list
        // returns false.
        return ret && !failed;

    }

    public boolean confirm_booking() throws IOException
    {
        boolean ret = false;
        boolean failed = false;
        for (int i = 0; i < glbObj.dates.size(); i++)
        {
            // Sends one setTlv(31) request per date in glbObj.dates, with checkin_date updated
            // first.
            glbObj.checkin_date = glbObj.dates.get(i).toString();

            tlvObj.setTlv(31);
            do_all_network();
            if (log.error_code != 0)
            {
                failed = true;
            }
            else
            {
                ret = true;
            }
        }
        // A single failing date makes the result false, although requests for the later dates are
        // still sent. An empty dates list returns false.
        return ret && !failed;

    }

    public boolean get_booked_rooms() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(32);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // bookedrno_lst and bfromdate are parallel: a room number and its from-date share an
            // index.
            glbObj.bookedrno_lst = log.GetValuesFromTbl("hroombooktbl.1_rno");

            glbObj.bfromdate = log.GetValuesFromTbl("hroombooktbl.2_fromdate");
            ret = true;
        }
        return ret;

    }

    public static String repeat(String s, int n)
    {
        // Concatenates s n times, for example repeat("-", 3) gives "---". A null s returns null
        // and n of 0 gives an empty string. A negative n makes the StringBuilder capacity
        // negative, which throws.
        if (s == null)
        {
            return null;
        }
        final StringBuilder sb = new StringBuilder(s.length() * n);
        for (int i = 0; i < n; i++)
        {
            sb.append(s);
        }
        return sb.toString();
    }

    public void appendPaperEject(String path)
    {
        // Opens the file in append mode, so existing content stays. try-with-resources closes the
        // writer even if a write fails.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(path, true)))
        {
            writer.newLine();   //Add new line
            // 0x0C is the ASCII form-feed character, written after a line break.
            String retStr = String.format("%c", 0x0C);
            writer.write(retStr);
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null,
                    ex);
        }

    }

    public static String centerString(int width, String ss)
    {
        // Splits only on CRLF, and every output line, including the last, ends with "\r\n".
        String[] split = ss.split("\r\n");
        int i = 0, sz = split.length;
        String ret = "", s = "";
        for (i = 0; i < sz; i++)
        {
            s = split[i];
            // Pads left to center the text, then pads right to the full width. For width 10 and
            // "abc", the inner width is 3 + 7/2 = 6, giving "   abc", which the outer format
            // widens to "   abc    ". Text longer than the width is left untruncated.
            ret = ret + String.format("%-" + width + "s", String.format("%"
                    + (s.length() + (width - s.length()) / 2) + "s", s)) + "\r\n";
        }
        return ret;
    }

    public boolean get_orders() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(39);
        do_all_network();

        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Fifteen parallel order columns. Keys run 1 to 9 and then 9a to 9f, and must match
            // the reply exactly. hid_lst, status_lst and usrid_lst are fields other fetches also
            // overwrite.
            glbObj.doid_lst = log.GetValuesFromTbl("tdotbl.1_doid");
            glbObj.hid_lst = log.GetValuesFromTbl("tdotbl.2_hid");
            glbObj.docost_lst = log.GetValuesFromTbl("tdotbl.3_docost");
            glbObj.dodate_lst = log.GetValuesFromTbl("tdotbl.4_dodate");
            glbObj.dotime_lst = log.GetValuesFromTbl("tdotbl.5_dotime");
            glbObj.status_lst = log.GetValuesFromTbl("tdotbl.6_status");
            glbObj.usrid_lst = log.GetValuesFromTbl("tdotbl.7_usrid");
            glbObj.name_lst = log.GetValuesFromTbl("tdotbl.8_name");
            glbObj.contact_lst = log.GetValuesFromTbl("tdotbl.9_contact");
            glbObj.dstreet_lst = log.GetValuesFromTbl("tdotbl.9a_dstreet");
            glbObj.dlmark_lst = log.GetValuesFromTbl("tdotbl.9b_dlandmark");
            glbObj.darea_lst = log.GetValuesFromTbl("tdotbl.9c_darea");
            glbObj.dhno_lst = log.GetValuesFromTbl("tdotbl.9d_dhno");
            glbObj.availvc_lst = log.GetValuesFromTbl("tdotbl.9e_availvc");
            glbObj.reqvc_lst = log.GetValuesFromTbl("tdotbl.9f_reqvc");

            ret = true;
        }
        return ret;

    }

    public boolean get_order_items() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(39);
        do_all_network();

        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Fills the item lists that create_bill_html(PrintWriter) indexes, so this must
            // succeed before a bill is written. itemname_lst is also written by get_items.
            glbObj.doitemid_lst = log.GetValuesFromTbl("tdoitemtbl.1_doitemid");
            glbObj.itemid_lst = log.GetValuesFromTbl("tdoitemtbl.2_itemid");
            glbObj.itemcost_lst = log.GetValuesFromTbl("tdoitemtbl.3_itemcost");
            glbObj.quantity_lst = log.GetValuesFromTbl("tdoitemtbl.4_quantity");
            glbObj.itemname_lst = log.GetValuesFromTbl("tdoitemtbl.5_itemname");
            System.out.println("doitemid_lst===" + glbObj.doitemid_lst);
            System.out.println("doitemid_lst===" + glbObj.itemid_lst);
            ret = true;
        }
        return ret;

    }

    public boolean get_usrid() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(40);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {

            // Takes the first row only, so a successful reply must contain a user row.
            glbObj.usrid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();

            System.out.println("doitemid_lst===" + glbObj.usrid);
            System.out.println("doitemid_lst===" + glbObj.itemid_lst);

            ret = true;
        }
        return ret;
    }

    public boolean get_plans_offers() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(39);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Reads three single values from the first row. Each needs at least one row, or get(0)
            // throws.
            glbObj.planid = log.GetValuesFromTbl("hproftbl.1_planid").get(0).toString();
            glbObj.plantype = log.GetValuesFromTbl("hproftbl.2_plantype").get(0).toString();
            glbObj.offer = log.GetValuesFromTbl("hproftbl.3_offer").get(0).toString();

            System.out.println("doitemid_lst===" + glbObj.planid);
            System.out.println("doitemid_lst===" + glbObj.plantype);
            System.out.println("doitemid_lst===" + glbObj.offer);

            ret = true;
        }
        return ret;

    }

    public boolean v_earned() throws IOException
    {
        // Sends setTlv(41) and returns true only when error_code is 0.
        tlvObj.setTlv(41);
        boolean ch = false;
        do_all_network();
        if (log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;

        }
        return ch;

    }

    public boolean update_dstatus() throws IOException
    {
        // Same setTlv(41) request as v_earned. Any difference comes from the glbObj fields set
        // before the call.
        tlvObj.setTlv(41);
        boolean ch = false;
        do_all_network();
        if (log.error_code != 0)
        {
            ch = false;
        }
        else
        {
            ch = true;

        }
        return ch;

    }

    public boolean insert_billsum() throws IOException
    {
        boolean ret = false;
        // setTlv(42) insert that returns the error_code check as a boolean.
        tlvObj.setTlv(42);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean get_sid() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(39);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            // Takes the first sid from the reply, so a successful reply must contain at least one
            // row.
            glbObj.sid = log.GetValuesFromTbl("hbillsumtbl.1_sid").get(0).toString();
            ret = true;
        }
        return ret;

    }

    public boolean insert_bill() throws IOException
    {
        boolean ret = false;
        // Another setTlv(42) request. Content comes from glbObj.
        tlvObj.setTlv(42);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean insert_into_financetbl() throws IOException
    {
        boolean ret = false;
        // setTlv(42) request. The result is the usual error_code check.
        tlvObj.setTlv(42);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public boolean get_hname() throws IOException
    {
        boolean ret = false;
        tlvObj.setTlv(39);
        do_all_network();

        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {

            // The hotel name is used to build the folder and file names of the bill and user
            // reports, so this fetch comes before those methods.
            glbObj.hname = log.GetValuesFromTbl("photeltbl.1_hname").get(0).toString();

            System.out.println("myyyyyy" + glbObj.hname);

            ret = true;
        }
        return ret;

    }

    public void delete_bill_html()
    {
        // The path has to match the one create_bill_html builds, or the old bill would stay and
        // block the rewrite. For example, hid 7 and hname Sea give .\bill_report\7\Sea\Sea.html.
        glbObj.filepath = ".\\bill_report\\" + glbObj.hid + "\\" + glbObj.hname + "\\";
        glbObj.htmlPath = glbObj.filepath + glbObj.hname + ".html";
        File file = new File(glbObj.htmlPath);
        if (file.exists())
        {
            file.delete();
        }
    }

    public PrintWriter get_writer_stream()
    {
        // Creates the report folder if needed.
        File file = new File(glbObj.filepath);
        if (!file.exists())
        {
            file.mkdirs();
        }
        File htmlFile = new File(glbObj.htmlPath);
        PrintWriter writer = null;
        // An existing file is never overwritten: null is returned and the caller decides what to
        // do, which is why the report methods delete first.
        if (htmlFile.exists())
        {
            System.out.println("File exists ");
            return writer;
        }
        try
        {
            // Returns null if the file cannot be opened. The caller owns the returned writer and
            // must close it.
            writer = new PrintWriter(glbObj.htmlPath, "utf-8");
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, null,
                    ex);
        }
        catch (UnsupportedEncodingException ex)
        {
            Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, null,
                    ex);
        }
        return writer;
    }

    void create_bill_html(PrintWriter writer)
    {

        // Writes one row per index of doitemid_lst, taking name, cost and quantity from lists of
        // at least that length filled by get_order_items.
        set_system_date_and_time();
        String html = "";

        html = html + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>" + glbObj.hname + " </u></span></strong></p>";
        html = html + "<p align=\"middle\"><span style=\"font-size:18px;\"><u>   </u></span></p>";

        html = html + "<p align=\"middle\"><span style=\"font-size:14px;\"><u> Food Bill Invoice </u></span></p>";
        
        String itemdtls = ""; 
        int i = 0, sz = glbObj.doitemid_lst.size();
        float cost = 0f,tot_cost = 0f;
        int qty=0;
        String iname = "";

        for (i = 0; i < sz; i++)
        {
            iname = glbObj.itemname_lst.get(i).toString();
            // Cost and quantity are parsed from text. A value that is not numeric throws
            // NumberFormatException and stops the bill.
            cost = Float.parseFloat(glbObj.itemcost_lst.get(i).toString());
            qty = Integer.parseInt(glbObj.quantity_lst.get(i).toString());
            itemdtls = itemdtls + "<TR><TD>" + (i + 1) + "</TD><TD>"
                    + iname
                    + "</TD><TD>" + cost
                    
                    + "</TD><TD>" + qty
                    + "</TD><TD>" + (qty*cost) + "</TD></TR>";
            
            // Float sum of cost times quantity. For example, 12.5 × 2 plus 10 × 1 gives 35.0.
            tot_cost += (cost*qty);
             
        }
        
        itemdtls = itemdtls + "<TR><TD></TD><TD></TD><TD></TD><TD>TOTAL</TD><TD>"
                    + (tot_cost)
                    + "</TD></TR>";
        
        
        // disc, netcharge, tax and netpayable are printed as they stand in glbObj. They are not
        // derived from tot_cost here.
        itemdtls = itemdtls + "<TR><TD>VIRTUAL CURRENCY DISCOUNT</TD><TD></TD><TD></TD><TD></TD><TD>"
                    + glbObj.disc
                    + "</TD></TR>";
        itemdtls = itemdtls + "<TR><TD>NET CHARGE</TD><TD></TD><TD></TD><TD></TD><TD>"
                    + glbObj.netcharge
                    + "</TD></TR>";
        itemdtls = itemdtls + "<TR><TD>GST</TD><TD></TD><TD></TD><TD></TD><TD>"
                    + glbObj.tax
                    + "</TD></TR>";
        itemdtls = itemdtls + "<TR><TD>NET PAYABLE</TD><TD></TD><TD></TD><TD></TD><TD>"
                    + glbObj.netpayable
                    + "</TD></TR>";

        String table_style = "<table><style>table, th, td{border: 0.1px solid black;}th, td {padding: 20px;}";
        writer.println("<p>&nbsp;</p>" 
                + html 
                + table_style + "</style>"
                + itemdtls+ " </table></tbody></table>");
    }

    public String create_bill_html()
    {
        // Builds the same bill path as delete_bill_html. If the file already exists, the existing
        // path is returned without rewriting it, so callers wanting fresh content must delete
        // first.
        glbObj.filepath = ".\\bill_report\\" + glbObj.hid + "\\" + glbObj.hname + "\\";
        glbObj.htmlPath = glbObj.filepath + glbObj.hname + ".html";
        PrintWriter writer = get_writer_stream();
        if (writer == null)
        {
            System.out.println("File Exists");
            return glbObj.htmlPath;
        }
        create_bill_html(writer);
        writer.close();
        System.out.println("filepath=" + glbObj.filepath + "  htmlPath=" + glbObj.htmlPath);
        return glbObj.htmlPath;

    }

    public boolean get_vcurrency() throws IOException
    {
        boolean ret = false;
        // Sends setTlv(45) and stores the first availvc value, so a successful reply must have a
        // row.
        tlvObj.setTlv(45);
        do_all_network();

        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            glbObj.availcur = log.GetValuesFromTbl("hproftbl.1_availvc").get(0).toString();

            ret = true;
        }
        return ret;

    }

    public void load_cheff()
    {
        String tlvStr = "";

        glbObj.req_type = 709;

        // Joins users to chefs for the current glbObj.hid and returns name, chef id, user id and
        // hid in that column order. The parse below depends on that order.
        tlvStr = "select usrname,chid,tusertbl.usrid ,tchefftbl.hid from trueguide.tusertbl,trueguide.tchefftbl where tusertbl.usrid= tchefftbl.usrid and tchefftbl.hid=" + glbObj.hid;

        System.out.println(">>>>tlvStr=" + tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        dblib.pme.delim = "\\^";
        this.log.delim = "\\^";
        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            // An IOException is only logged, and the lists below are filled from whatever rcv_buff
            // holds.
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
        }
        glbObj.cheffname_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.chid_lst = log.GetValuesFromTbl("X^2_2");
        glbObj.cheffusrid_lst = log.GetValuesFromTbl("X^3_3");
        // Replaces hid_lst, which other fetches also fill.
        glbObj.hid_lst = log.GetValuesFromTbl("X^4_4");

        dblib.pme.delim = "\\.";
        log.delim = "\\.";

    }

    public void load_dboy()
    {
        String tlvStr = "";

        glbObj.req_type = 709;

        // Same shape as load_cheff but joins the delivery table. Columns are name, id, user id and
        // hid.
        tlvStr = "select usrname,dbid,tusertbl.usrid ,tdboytbl.hid from trueguide.tusertbl,trueguide.tdboytbl where tusertbl.usrid= tdboytbl.usrid  and tdboytbl.hid=" + glbObj.hid;

        System.out.println(">>>>tlvStr=" + tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        dblib.pme.delim = "\\^";
        this.log.delim = "\\^";
        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
        }
        glbObj.dboyname_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.dbid_lst = log.GetValuesFromTbl("X^2_2");
        glbObj.dbusrid_lst = log.GetValuesFromTbl("X^3_3");
        // Overwrites hid_lst as load_cheff does.
        glbObj.hid_lst = log.GetValuesFromTbl("X^4_4");

        dblib.pme.delim = "\\.";
        log.delim = "\\.";

    }

    public boolean assign_order() throws IOException
    {

        boolean ret = false;
        // setTlv(42) request, like insert_bill.
        tlvObj.setTlv(42);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public void load_dboy_cheff()
    {
        String tlvStr = "";

        glbObj.req_type = 709;

        // Looks up the assignment row for glbObj.doid, returning its chef and delivery columns.
        tlvStr = "select tassigndotbl.fchef,tassigndotbl.fdboy,tdotbl.doid from trueguide.tassigndotbl,trueguide.tdotbl where tassigndotbl.doid=tdotbl.doid and tassigndotbl.doid=" + glbObj.doid;

        System.out.println(">>>>tlvStr=" + tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        dblib.pme.delim = "\\^";
        this.log.delim = "\\^";
        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reads only the first row. An order with no assignment row would make get(0) throw.
        glbObj.cheffname = log.GetValuesFromTbl("X^1_1").get(0).toString();
        glbObj.dboyname = log.GetValuesFromTbl("X^2_2").get(0).toString();

        dblib.pme.delim = "\\.";
        log.delim = "\\.";

    }

    public boolean insert_person_details() throws IOException
    {
        boolean ret = false;
        // Sends setTlv(44). The result is the error_code check.
        tlvObj.setTlv(44);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean insert_planbillsum() throws IOException
    {
        boolean ret = false;
        // One of three methods sending setTlv(43). They differ only in the glbObj values set
        // beforehand.
        tlvObj.setTlv(43);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean insert_planitem() throws IOException
    {
        boolean ret = false;
        // setTlv(43) request, reported as a boolean.
        tlvObj.setTlv(43);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;

    }

    public boolean insert_plan_into_financetbl() throws IOException
    {
        boolean ret = false;
        // setTlv(43) request, reported as a boolean.
        tlvObj.setTlv(43);
        do_all_network();
        if (log.error_code != 0)
        {
            ret = false;
        }
        else
        {
            ret = true;
        }
        return ret;
    }

    public void delete_user_report_html()
    {
        // Uses a user_report folder but otherwise the same layout as the bill path, so this
        // deletion clears the way for create_user_report_html.
        glbObj.filepath = ".\\user_report\\" + glbObj.hid + "\\" + glbObj.hname + "\\";
        glbObj.htmlPath = glbObj.filepath + glbObj.hname + ".html";
        File file = new File(glbObj.htmlPath);
        if (file.exists())
        {
            file.delete();
        }
    }

    public String create_user_report_html()
    {
        // Must build the same path as delete_user_report_html. If the file exists, its path is
        // returned without rewriting it.
        glbObj.filepath = ".\\user_report\\" + glbObj.hid + "\\" + glbObj.hname + "\\";
        glbObj.htmlPath = glbObj.filepath + glbObj.hname + ".html";
        PrintWriter writer = get_writer_stream();
        if (writer == null)
        {
            System.out.println("File Exists");
            return glbObj.htmlPath;
        }
        create_user_report_html(writer);
        writer.close();
        System.out.println("filepath=" + glbObj.filepath + "  htmlPath=" + glbObj.htmlPath);
        return glbObj.htmlPath;

    }

    public void user_report()
    {
        String tlvStr = "";

        glbObj.req_type = 709;

        // Selects every bill summary for glbObj.usrid at glbObj.hid, joined to the user name. The
        // eight positional columns below follow this SELECT order.
        tlvStr = "select hbillsumtbl.usrid,totbil,disc,tax,payable,role,date,tusertbl.usrname from trueguide.tusertbl,trueguide.hbillsumtbl where tusertbl.usrid=hbillsumtbl.usrid and hbillsumtbl.usrid='" + escapeSql(glbObj.usrid) + "' and hbillsumtbl.hid="+glbObj.hid;

        System.out.println(">>>>tlvStr=" + tlvStr);
        tlvObj.glbObj.tlvStr = tlvStr;
        tlvObj.glbObj.req_type = this.glbObj.req_type;
        dblib.pme.delim = "\\^";
        this.log.delim = "\\^";
        try
        {
            do_all_network();
            System.out.println("rcv=" + log.rcv_buff);
        }
        catch (IOException ex)
        {
            Logger.getLogger(OblaVel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Fills eight parallel lists, with one index per bill row, which
        // create_user_report_html(PrintWriter) walks.
        glbObj.usrid_lst = log.GetValuesFromTbl("X^1_1");
        glbObj.totbill_lst = log.GetValuesFromTbl("X^2_2");
        glbObj.disc_lst = log.GetValuesFromTbl("X^3_3");
        glbObj.tax_lst = log.GetValuesFromTbl("X^4_4");
        glbObj.payable_lst = log.GetValuesFromTbl("X^5_5");
        glbObj.role_lst = log.GetValuesFromTbl("X^6_6");
        glbObj.date_lst = log.GetValuesFromTbl("X^7_7");
        glbObj.username_lst = log.GetValuesFromTbl("X^8_8");

        dblib.pme.delim = "\\.";
        log.delim = "\\.";

    }

    void create_user_report_html(PrintWriter writer)
    {

        set_system_date_and_time();
        String html = "";

        html = html + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>" + glbObj.hname + " </u></span></strong></p>";
        html = html + "<p align=\"middle\"><span style=\"font-size:18px;\"><u>   </u></span></p>";

        html = html + "<p align=\"middle\"><span style=\"font-size:14px;\"><u> User Invoice </u></span></p>";
        
        String itemdtls = ""; 
        // A null usrid_lst gives zero rows, so only the header row is written. Otherwise all eight
        // lists from user_report must have at least that many entries.
        int i = 0, sz = glbObj.usrid_lst == null ? 0 : glbObj.usrid_lst.size();
        float totbill = 0f,payable = 0f;
        float tax=0f;
        float disc=0f;
        String name = "";
        String role="";
        String date="";

        for (i = 0; i < sz; i++)
        {   //name,totbill,disc,tax,payable,role,date 
            name = glbObj.username_lst.get(i).toString();
            // The numeric columns are parsed as floats. Text that is not numeric throws
            // NumberFormatException.
            totbill = Float.parseFloat(glbObj.totbill_lst.get(i).toString());
            disc = Float.parseFloat(glbObj.disc_lst.get(i).toString());
            tax = Float.parseFloat(glbObj.tax_lst.get(i).toString());
            payable = Float.parseFloat(glbObj.payable_lst.get(i).toString());
            role = glbObj.role_lst.get(i).toString();
            date = glbObj.date_lst.get(i).toString();
            itemdtls = itemdtls + "<TR><TD>" + (i + 1) + "</TD><TD>"
                    + name
                    + "</TD><TD>" + totbill
                    + "</TD><TD>" + disc
                    + "</TD><TD>" + tax
                    + "</TD><TD>" + payable
                    + "</TD><TD>" + role 
                    + "</TD><TD>" + date + "</TD></TR>";
        }
            
        String table_style = "<table><style>table, th, td{border: 0.1px solid black;}th, td {padding: 20px;}";
        // The header row is written before the data rows, and its labels must stay in step with
        // the cell order built in the loop above.
        writer.println("<p>&nbsp;</p>" 
                + html 
                + table_style + "</style>"             
                + "<TR><TD>Sr No "
                 + "</TD><TD>"
                + "NAME" + "</TD><TD>"
                + "TOTAL" + "</TD><TD>"
                + "DISCOUNT" + "</TD><TD>"
                + "GST" + "</TD><TD>"
                + "PAYABLE" + "</TD><TD>"
                + "BILL TYPE" + "</TD><TD>"
                + "DATE" + "</TD></TR>"
                + itemdtls+ " </table></tbody></table>");
    }

    
    public static void main(String[] args)
    {
    }

}
