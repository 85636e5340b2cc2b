/*
 * Stand-in for the maker's inventory library tginventorylib.TGInventoryLib: the inventory login
 * through TrueGuideLogin, and the customers (users with rows in trueguide.userkhatatbl) that the
 * SMS screen lists and texts, read through its own TrueGuideLibrary as TLV requests. Texts go to an
 * SMS-gateway stand-in: one line "mobile<TAB>text" per customer appended to the file named by the
 * setting trueguide.sms.outbox.
 */
package tginventorylib;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;
import trueguidelogindesktop.TrueGuideLogin;

public class TGInventoryLib
{

    public TrueGuideLibrary log = new TrueGuideLibrary();
    public TrueGuideLogin loginobj = new TrueGuideLogin(log);
    public Glb glbObj = new Glb();

    private List usrid_lst = null;

    public static class Glb
    {

        public String userid = "";
        public String status = "";
        public String sms_customers = "";
        public String from_feature = "";
        public boolean ids_only = false;
        public List sms_lst = null;
        public List sms2_lst = null;
        public List sms3_lst = null;
    }

    public void handleLogin_select_user_id() throws IOException
    {
        loginobj.handleLogin_select_user_id();
        glbObj.userid = loginobj.userid;
        glbObj.status = loginobj.status;
    }

    public void GetPassword() throws IOException
    {
        loginobj.get_password();
    }

    /**
     * With ids_only: loads the customers' ids. Without: loads their names, contacts and addresses
     * into sms_lst, sms2_lst and sms3_lst; when sms_customers holds a text, sends it to every loaded
     * contact (loading them first when not loaded) and clears it.
     */
    public void sms_customers() throws IOException
    {
        if (glbObj.ids_only)
        {
            load_ids();
            return;
        }
        if (glbObj.sms_customers.isEmpty() || glbObj.sms2_lst == null)
        {
            if (usrid_lst == null)
            {
                load_ids();
            }
            glbObj.sms_lst = new ArrayList();
            glbObj.sms2_lst = new ArrayList();
            glbObj.sms3_lst = new ArrayList();
            for (Object usrid : usrid_lst)
            {
                String tlv = "tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_city#?&tusertbl.1_usrid_?#='" + usrid + "'";
                log.performFulloperation(1, tlv.length(), tlv);
                if (log.error_code == 0)
                {
                    glbObj.sms_lst.add(log.GetValuesFromTbl("tusertbl.1_usrname").get(0));
                    glbObj.sms2_lst.add(log.GetValuesFromTbl("tusertbl.2_mobno").get(0));
                    glbObj.sms3_lst.add(log.GetValuesFromTbl("tusertbl.3_city").get(0));
                }
            }
        }
        if (glbObj.sms_customers.isEmpty())
        {
            return;
        }
        try (FileWriter out = new FileWriter(TrueGuideLibrary.setting("trueguide.sms.outbox", "sms_outbox.txt"), true))
        {
            for (Object mobno : glbObj.sms2_lst)
            {
                out.write(mobno + "\t" + glbObj.sms_customers + "\n");
            }
        }
        glbObj.sms_customers = "";
    }

    private void load_ids()
    {
        String tlv = "userkhatatbl.1_usrid#?";
        log.performFulloperation(1, tlv.length(), tlv);
        List l = log.GetValuesFromTbl("userkhatatbl.1_usrid");
        usrid_lst = log.error_code == 0 && l != null ? new ArrayList(new LinkedHashSet(l)) : new ArrayList();
    }
}
