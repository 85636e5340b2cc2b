/*
 * Shows the sign-in window and sends a user to one of two dashboards. Clicking the manager icon or
 * the inventory icon reads the mobile number and password fields and runs a user lookup, then a
 * second lookup of the hotels linked to that user, and opens New_hname_lst when any hotel name
 * comes back. Each step puts an SQL string in hotel.glbObj.tlvStr2 and calls get_generic_ex, then
 * reads hotel.log.error_code and the columns in hotel.glbObj.genMap. LoginCall and
 * LoginCall_Inventory are a separate sign-in through the library login objects: they compare the
 * typed password with one fetched from the server and return "Success" or "Error".
 */
package brarinix;

import oblavel.OblaVel;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgcentralizelib.TGCentralizeLib;

import tginventorylib.TGInventoryLib;

/**
 * *
 * This is login page
 */
public class Login extends JFrame {

    /**
     * Static, so the object and everything stored on its glbObj outlive this frame after it is
     * hidden; both click handlers write the signed-in user and hotel lists here.
     */
    public static OblaVel hotel = null;
    /**
     * Inventory library object used only by LoginCall_Inventory in this class; created once by the
     * constructor.
     */
    public static TGInventoryLib invt = null;
     public static TGCentralizeLib central = null;
    public static Map<String, Object> adminobj_map = null;
    /**
     * Column 1 (usrid) of the user lookup, taken from genMap; reset to null at the start of each
     * click so a failed attempt keeps no earlier result.
     */
    private List usrid_lst = null;
    /**
     * Column 2 (usrname) of the same lookup, paired by index with usrid_lst; only index 0 is used.
     */
    private List usrname_lst = null;
    
    
    /**
     * A second Login made later in the run reuses the existing static objects, including any
     * glbObj values left by the previous sign-in, because each one is created only while still
     * null.
     */
    public Login() {
        initComponents();
        // one of each for the whole run: the screens copy these fields once, when their class loads
        if (hotel == null) hotel=new OblaVel();
        if (invt == null) invt=new TGInventoryLib();
        if (central == null) central=new TGCentralizeLib();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Form layout generated by the NetBeans designer: jPanel2 holds the banner and the white
        // jPanel1 with fields and icons, placed with fixed pixel positions in AbsoluteLayout.
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JPasswordField();

        // Closing this window ends the whole program; a successful sign-in only hides it with
        // setVisible(false), so the program keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(87, 165, 149));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Anthropic_New.jpg"))); // NOI18N
        // The banner occupies the top 140 pixels of jPanel2; jPanel1 is placed below it at y =
        // 143.
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(248, 0, 725, 140));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Microsoft YaHei UI Light", 1, 24)); // NOI18N
        jLabel2.setText("Hotel Management by NORTHWIND");
        // A width or height of -1 in AbsoluteConstraints means the component's preferred size is
        // used.
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, -1, -1));
        // Username field; its trimmed text is used as the mobile number in every sign-in path.
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 70, 200, 40));

        jLabel3.setFont(new java.awt.Font("Segoe UI Semibold", 1, 18)); // NOI18N
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_48px.png"))); // NOI18N
        jLabel3.setText("Password :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 130, 140, -1));

        jLabel5.setFont(new java.awt.Font("Segoe UI Semibold", 1, 18)); // NOI18N
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/circled_user_female_48px.png"))); // NOI18N
        jLabel5.setText("Username :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 60, -1, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/hotel_check_in_80px.png"))); // NOI18N
        // The two icon labels act as buttons: a mouse click on jLabel1 starts the manager sign-in
        // and one on jLabel9 the inventory sign-in, with jLabel6 and jLabel8 as their captions.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 200, 140, 130));

        jLabel6.setFont(new java.awt.Font("Segoe UI Semilight", 1, 14)); // NOI18N
        jLabel6.setText("MANAGER LOGIN");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 330, 130, 20));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/city-clipart-metropolitan-area-10-transparent.png"))); // NOI18N
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 360, 1580, 380));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setText("INVENTORY LOGIN");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 330, -1, 20));

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/invt.png"))); // NOI18N
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 210, 140, 110));

        jTextField2.setBackground(new java.awt.Color(204, 204, 255));
        jTextField2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jTextField2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Pressing Enter in the password field calls jTextField2ActionPerformed, which has an
        // empty body, so signing in needs a click on one of the two icons.
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 140, 200, 35));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 143, 1357, 720));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 862, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

// <editor-fold defaultstate="collapsed" desc="Manager Lable Icon . Click on this icon to Entry in Manager Dashboard">//GEN-BEGIN:event_jLabel1MouseClicked
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked

        // The intent is set before any check, so even a sign-in that fails validation leaves
        // glbObj.intent as "manager"; the inventory handler sets its intent only after its hotel
        // lookup succeeds.
        hotel.glbObj.intent = "manager";
        usrname_lst = null;
        usrid_lst = null;
        String login = "", pswd = "";
        // Both fields are trimmed, so a value of only spaces counts as empty and stops the sign-in
        // with a prompt.
        login = jTextField1.getText().toString().trim();
        if (login.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, " Please Enter Login ID");
            return;
        } else
            hotel.glbObj.hm_mobno = login;

        pswd = jTextField2.getText().toString().trim();
        if (pswd.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, " Please Enter Password");
            return;
        }

        // Single quotes are doubled so the input cannot break out of the SQL literals
        hotel.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='" + login.replace("'", "''") + "' and password='" + pswd.replace("'", "''") + "' ";
        hotel.get_generic_ex("");
        // Only codes 101 and 2 stop here, with their messages; any other code goes on to read
        // genMap.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "You are not any Shop Manager");
            return;
        }
        // genMap keys are column positions as strings, in select order: "1" is usrid and "2" is
        // usrname.
        usrid_lst = hotel.glbObj.genMap.get("1");
        usrname_lst = hotel.glbObj.genMap.get("2");

        System.out.println("userid==" + usrid_lst + "User name" + usrname_lst);
        // Only the first row is used; with usrid_lst ["17"] the signed-in user id becomes "17".
        hotel.glbObj.usrid = usrid_lst.get(0).toString();
        hotel.glbObj.usrname = usrname_lst.get(0).toString();
        // These four lists are cleared before the hotel lookup so a failed lookup leaves no hotels
        // from an earlier sign-in; cityid_lst and city_lst are not cleared here.
        hotel.glbObj.hname_lst = hotel.glbObj.hmid_lst = hotel.glbObj.hid_lst = hotel.glbObj.vtype_lst = null;

        // Get the hotel user wise
        hotel.glbObj.tlvStr2 = "select thmtbl.hid,hmid,hname,photeltbl.vtype,photeltbl.cityid,photeltbl.city from trueguide.thmtbl,trueguide.photeltbl where thmtbl.usrid='" + hotel.glbObj.usrid + "' and thmtbl.hid=photeltbl.hid ";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "You are not any Shop Manager");
            return;
        }
        else if(hotel.log.error_code==0){            
            
        // Each list is one column of the joined thmtbl and photeltbl rows, so index i in every
        // list belongs to the same hotel; for example, hid_lst ["5","9"] pairs with two entries in
        // hname_lst.
        hotel.glbObj.hid_lst = hotel.glbObj.genMap.get("1");
        hotel.glbObj.hmid_lst = hotel.glbObj.genMap.get("2");
        hotel.glbObj.hname_lst = hotel.glbObj.genMap.get("3");
        hotel.glbObj.vtype_lst = hotel.glbObj.genMap.get("4");
        hotel.glbObj.cityid_lst = hotel.glbObj.genMap.get("5");
        hotel.glbObj.city_lst = hotel.glbObj.genMap.get("6");
        System.out.println("hotel names   " + hotel.glbObj.hname_lst);
        // The dashboard opens only when at least one hotel name came back; with an empty list the
        // Login window stays on screen and shows no message.
        if (hotel.glbObj.hname_lst != null && hotel.glbObj.hname_lst.size()>0) {
            New_hname_lst obj = new New_hname_lst();
            obj.setVisible(true);
            // Hidden rather than disposed, so this frame and its typed values remain in memory.
            this.setVisible(false);
        }
        }
}//GEN-LAST:event_jLabel1MouseClicked
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="Click on this Label Icon To Entry Inventory Manager Dashboard">    
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        
        // Same sign-in as the manager handler, except that hm_mobno is not set and the intent is
        // set only after the hotel lookup succeeds.
        usrname_lst = null;
        usrid_lst = null;
        String login = "", pswd = "";
        login = jTextField1.getText().toString().trim();
        if (login.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, " Please Enter Login ID");
            return;
        } 
        pswd = jTextField2.getText().toString().trim();
        if (pswd.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, " Please Enter Password");
            return;
        }
        // Single quotes are doubled so the input cannot break out of the SQL literals
        hotel.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='" + login.replace("'", "''") + "' and password='" + pswd.replace("'", "''") + "' ";
        hotel.get_generic_ex("");
                
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "You are not any Shop Manager");
            return;
        }
        usrid_lst = hotel.glbObj.genMap.get("1");
        usrname_lst = hotel.glbObj.genMap.get("2");

        System.out.println("userid==" + usrid_lst + "User name" + usrname_lst);
        hotel.glbObj.usrid = usrid_lst.get(0).toString();
        hotel.glbObj.usrname = usrname_lst.get(0).toString();
        hotel.glbObj.hname_lst = hotel.glbObj.hmid_lst = hotel.glbObj.hid_lst = hotel.glbObj.vtype_lst = null;

        // Get the hotel user wise
         hotel.glbObj.tlvStr2 = "select tinventoryusertbl.orgid,invusrid,hname,photeltbl.vtype,photeltbl.cityid,photeltbl.city from trueguide.tinventoryusertbl,trueguide.photeltbl where tinventoryusertbl.usrid='" + hotel.glbObj.usrid + "' and tinventoryusertbl.orgid=photeltbl.hid";
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "You are not any Shop Manager");
            return;
        }
        else if(hotel.log.error_code==0){ 
                                
        // Set only when the lookup returns 0, so a failed inventory attempt leaves whatever intent
        // an earlier click stored.
        hotel.glbObj.intent="inventory";              
        hotel.glbObj.hid_lst = hotel.glbObj.genMap.get("1");
        hotel.glbObj.hmid_lst = hotel.glbObj.genMap.get("2");
        hotel.glbObj.hname_lst = hotel.glbObj.genMap.get("3");
        hotel.glbObj.vtype_lst = hotel.glbObj.genMap.get("4");
        hotel.glbObj.cityid_lst = hotel.glbObj.genMap.get("5");
        hotel.glbObj.city_lst = hotel.glbObj.genMap.get("6");
        System.out.println("hotel names   " + hotel.glbObj.hname_lst);
        if (hotel.glbObj.hname_lst != null && hotel.glbObj.hname_lst.size()>0) {
            New_hname_lst obj = new New_hname_lst();
            obj.setVisible(true);
            this.setVisible(false);
        }
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Receives Enter presses from the password field; its body is empty.
     */
    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed
// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Main Call">   
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // invokeLater builds and shows the frame on the Swing event thread instead of the
                // main thread.
                new Login().setVisible(true);
            }
        });
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="Generated Variables">//GEN-BEGIN:variables
     
    // Variables declaration - do not modify   
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JPasswordField jTextField2;
    // End of variables declaration//GEN-END:variables

    // </editor-fold>
    /**
     * ************* Inventory *************
     */
    public String LoginCall_Inventory() {

        // isEmpty is checked on the untrimmed text here, so a field of only spaces passes; the
        // mobile number is then trimmed but the password is used as typed.
        if (!jTextField1.getText().toString().isEmpty() && !jTextField2.getText().toString().isEmpty()) {
            invt.loginobj.mobno = jTextField1.getText().toString().trim();           
            invt.loginobj.cnfrmpass = jTextField2.getText().toString();

            // The mobile number is passed to tutil both through SetMobileNumber and by setting
            // MobileNumber directly.
            invt.loginobj.tutil.SetMobileNumber(invt.loginobj.mobno);
            invt.loginobj.tutil.MobileNumber = invt.loginobj.mobno;
            invt.loginobj.cnfrmpass = jTextField2.getText().toString();

            try {
                //Get the status and userid
                invt.handleLogin_select_user_id();
            } catch (IOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (invt.log.error_code != 0) {
                // Code 2 re-enables the inventory icon and asks the user to register; any nonzero
                // code returns "Error".
                if (invt.log.error_code == 2) {
                    jLabel9.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please register before login");
                }
                return "Error";
            }

            System.out.println("got status and id");

            try {
                System.out.println("Getting password from server");
                // Fetches the stored password into invt.loginobj.rcv_passwd for the comparison
                // below; an IOException here returns "Error" at once.
                invt.GetPassword();

            } catch (IOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                return "Error";
            }
            if (invt.log.error_code != 0) {
                return "Error";
            }
            // String.equals, so the match is exact and case-sensitive; the result is the String
            // "Success" or "Error", not an exception.
            if (invt.loginobj.cnfrmpass.equals(invt.loginobj.rcv_passwd)) {
                if ((Integer.parseInt(invt.glbObj.userid) > 0 & Integer.parseInt(invt.glbObj.status) == 0) || (Integer.parseInt(invt.glbObj.userid) > 0 & Integer.parseInt(invt.glbObj.status) == 1)) {
                }

                return ("Success");
            } else {
                JOptionPane.showMessageDialog(null, "Incorrect password");             
                return "Error";
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Enter Username and Password");
            return "Error";
        }

    }

    //</editor-fold>  
    /**
     * ************* Hotel *************
     */
    public String LoginCall() {
        // Hotel counterpart of LoginCall_Inventory using the hotel object, the same empty checks
        // and the same untrimmed password.
        if (!jTextField1.getText().toString().isEmpty() && !jTextField2.getText().toString().isEmpty()) {
            hotel.loginobj.mobno = jTextField1.getText().toString().trim();
            
            hotel.loginobj.cnfrmpass = jTextField2.getText().toString();

            hotel.loginobj.tutil.SetMobileNumber(hotel.loginobj.mobno);
            hotel.loginobj.tutil.MobileNumber = hotel.loginobj.mobno;
            // The typed password is stored in both glbObj and loginobj; the comparison below reads
            // the glbObj copy.
            hotel.glbObj.cnfrmpass = hotel.loginobj.cnfrmpass = jTextField2.getText().toString();

            try {
                //Get the status and userid
                hotel.handleLogin_hotel_select_user_id_leader();
            } catch (IOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println("glbObj.cnfrmpass=" + hotel.glbObj.cnfrmpass);
            if (hotel.log.error_code != 0) {
                if (hotel.log.error_code == 2) {
                    // Code 2 re-enables the manager icon and asks the user to register before
                    // returning "Error".
                    jLabel1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please register before login");
                }
                return "Error";
            }

            System.out.println("got status and id");

            try {
                System.out.println("Getting password from server");
                // Loads the password to compare into hotel.loginobj.rcv_passwd; a failure at this
                // step returns "Error".
                hotel.get_password_hotel();

            } catch (IOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                return "Error";
            }
            if (hotel.log.error_code != 0) {
                return "Error";
            }
            if (hotel.glbObj.cnfrmpass.equals(hotel.loginobj.rcv_passwd)) {
                System.out.println("Sucess . login ");
                // Copies the user id the lookup placed in hotel.log into glbObj.userid before the
                // hotel lookup reads it.
                hotel.glbObj.userid=hotel.log.userid;
                if ((Integer.parseInt(hotel.glbObj.userid) > 0 & Integer.parseInt(hotel.glbObj.status) == 0) || (Integer.parseInt(hotel.glbObj.userid) > 0 & Integer.parseInt(hotel.glbObj.status) == 1)) {
                }
                // Get the hotel id
                try {
                    // Looks up the user's hotel after the password matches; an IOException here is
                    // logged and "Success" is still returned.
                    hotel.select_hotel_from_usrid();
                } catch (IOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                }
                return ("Success");
            } else {
                JOptionPane.showMessageDialog(null, "Incorrect password");
                return "Error";
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Enter Username and Password");
            return "Error";
        }

    }

    //</editor-fold>
    
}
