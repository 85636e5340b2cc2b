/*
 * Stand-in for the maker's login library trueguidelogindesktop.TrueGuideLogin: looks a user up in
 * trueguide.tusertbl by mobile number through its TrueGuideLibrary, as TLV requests.
 */
package trueguidelogindesktop;

import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

public class TrueGuideLogin
{

    public String mobno = "";
    public String cnfrmpass = "";
    public String userid = "";
    public String status = "";
    public String rcv_passwd = "";
    public TrueGuideLibrary tutil = null;

    public TrueGuideLogin(TrueGuideLibrary lib)
    {
        tutil = lib;
    }

    public void SetttingModuleAndRole(String module, String role, String version)
    {
        tutil.Module_ID = module;
        tutil.Role_id = role;
        tutil.version = version;
    }

    // Finds usrid and status of the user with this mobile number; error 2 when there is none
    public void handleLogin_select_user_id()
    {
        String tlv = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#='" + mobno + "'";
        tutil.performFulloperation(1, tlv.length(), tlv);
        if (tutil.error_code != 0)
        {
            return;
        }
        userid = tutil.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
        status = tutil.GetValuesFromTbl("tusertbl.2_status").get(0).toString();
        tutil.userid = userid;
    }

    public void get_password()
    {
        rcv_passwd = "";
        String tlv = "tusertbl.1_password#?&tusertbl.1_usrid_?#='" + userid + "'";
        tutil.performFulloperation(1, tlv.length(), tlv);
        List l = tutil.GetValuesFromTbl("tusertbl.1_password");
        if (tutil.error_code == 0 && l != null)
        {
            rcv_passwd = l.get(0).toString();
        }
    }
}
