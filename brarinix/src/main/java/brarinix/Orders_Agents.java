/*
 * A Swing window that lists one day's delivery orders for the hotels linked to the logged-in id,
 * shows the items of a chosen order, and lets the user assign that order to a delivery person or
 * reject it. Every database call goes through the shared hotel object: a handler puts SQL into
 * glbObj.tlvStr2, calls get_generic_ex or non_select, checks log.error_code, and reads each result
 * column from genMap under its 1-based position. Each query's columns are stored in parallel
 * lists, and a row index in the orders table or a combo index is used directly as the position in
 * those lists. The constructor loads orders, the item catalogue and the delivery people, in that
 * order, before the user can click anything.
 */
package brarinix;

import com.toedter.calendar.JDateChooser;

import oblavel.OblaVel;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Orders_Agents extends javax.swing.JFrame {
    /**
     * Session object taken from Login when this class is loaded; every query here reads its ids
     * (hid, hmid, usrid) and writes its query string, result map and error code, so only one query
     * can be in flight at a time.
     */
    public static OblaVel hotel= Login.hotel;

    /**
     * Parallel column lists from the Load Orders query; index j in every list is the j-th order
     * and also row j of jTable1, which has no row sorter, so a selected row number is a valid
     * index here.
     */
    private List doid_lst=null,hid_lst=null,fid_lst=null,totprice_lst=null,dodate_lst=null,status_lst=null;
    private List usrid_lst=null,name_lst=null,contact_lst=null,dstreet_lst=null,dlandmark_lst=null,darea_lst=null,dhno_lst=null,dcity_lst=null,lat_lst=null,
    long_lst=null,fchef_lst=null,fdboy_lst=null,vtype_lst=null,hotelname_lst=null,hmid_lst=null,delchrg_lst=null,totitems_lst=null;
    private  Date date,time;
   /**
    * Column lists from the per-order item query in jTable1MouseClicked, all indexed by row of that
    * result.
    */
   private List itemid_lst=null,itemname_lst=null,catname_lst=null,item_cost_lst=null,dscrp_lst=null,stat_lst=null,pakgid_lst=null,dboys_lst=null,qty_lst=null,itmcost_lst=null,itmname_lst=null,dscr_lst=null,doitemid_lst=null,pkgid_lst=null;
    private String item_name="",item_price="",item_qty="",total_cost="";
    private int k=1;
    /**
     * Modifier flags recomputed on every key event by the dispatcher set up in the constructor.
     */
    private boolean alt_pressed;
    private boolean ctl_pressed;
    private List pckid_lst=null,retLst=null,itemid_lst1=null,itemname_lst1=null,packname_lst=null,itemcost_lst=null;
        /**
         * Item catalogue keyed by the "item name + category" string, each value a list of
         * itemPackge entries (one per package row); it is static, so it is shared by all instances
         * and filled once per run by load_allItems.
         */
        public static Map<String,List> items=new HashMap<>();
    public itemPackge obj=null;
   /**
    * Delivery-person lists filled by load_dboys; list index i matches combo index i+1 because
    * index 0 holds the placeholder.
    */
   private List dbid_lst=null,usrids_lst=null,usrname_lst=null;
   private List pkid_list=new ArrayList();
   private List itmid_list=new ArrayList();
   private List itmname_lst1=new ArrayList();
   private List pkgname_lst=new ArrayList();
   private List packcost_lst=new ArrayList();
   private List qnty_lst=new ArrayList();    
    
    
    /**
     * The Load Orders click runs before load_dboys, so the orders table is filled while the
     * delivery-person combo still shows its design-time entry.
     */
    public Orders_Agents() {
        initComponents();
        jButton1.doClick();
        load_allItems();
        load_dboys();
        // The dispatcher sees every key event in the application before the focused component
        // does, not only events aimed at this frame.
        KeyboardFocusManager keyManager=KeyboardFocusManager.getCurrentKeyboardFocusManager();
        keyManager.addKeyEventDispatcher(new KeyEventDispatcher() {

            @Override
            public boolean dispatchKeyEvent(java.awt.event.KeyEvent e) {

               int id=e.getID();
                int keyCode = e.getKeyCode();

                char keyChar=e.getKeyChar();

                // Flags are cleared first so a modifier released since the last event does not
                // stay set.
                alt_pressed=false;
                ctl_pressed=false;
                  if (e.isAltDown())
                {
                   alt_pressed=true;
                   System.out.println("ALT PRESSED ..");
                }
                if (e.isControlDown())
                {
                   ctl_pressed=true;
                   System.out.println("CONTROL PRESSED ..");
                }

                String comb="";
                // Pressing Ctrl by itself sets the flag even though the event's own modifier mask
                // may not yet include Ctrl.
                if (keyCode==KeyEvent.VK_CONTROL)
                {
                    ctl_pressed=true;
                }

                // The combination string is built only for key-down events, as ALT+ then CTL+ then
                // the upper-cased key character, and is only printed.
                if (id==KeyEvent.KEY_PRESSED )
                {

                    if (alt_pressed)
                        comb+="ALT+";
                    if (ctl_pressed)
                        comb+="CTL+";
                    comb+=(keyChar+"").toUpperCase();


                    if (ctl_pressed)
                    {
                        System.out.println("Control Key="+keyChar);
                        boolean r=Character.isDigit(keyChar);
                        if (r)
                             Integer.parseInt(keyChar+"");
                         else
                        {
                            // With Ctrl held, an R or r key character makes the item table
                            // focusable.
                            if ((keyChar+"").equalsIgnoreCase("R"))
                            {
                              jTable3.setFocusable(true);
                            }
                        }
                    }

                              
                   System.out.println("comb="+comb+" ctl_pressed="+ctl_pressed);
                }

                // Returning false lets the event continue to its normal target, so these shortcuts
                // never swallow typing.
                return false;
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 36, 1410, 10));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/back_arrow_64px.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("ORDER SUMMARY");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(604, 0, 250, 30));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createSoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(51, 51, 51), new java.awt.Color(0, 102, 102), new java.awt.Color(102, 0, 0)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51))));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Only the item table gets a sorter; the orders table keeps view rows equal to model rows,
        // which the list lookups rely on.
        jTable3.setAutoCreateRowSorter(true);
        jTable3.setFont(new java.awt.Font("Courier New", 1, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Items", "Price", "Quantity", "Total"
            }
        ) {
            // Only the Quantity column of the item table can be edited by the user.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 640, 290));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Clear Table");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 110, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 40, 660, 650));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createSoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 102, 102), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 51, 51))));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Area", "Total Items", "Total Cost", "Order Status"
            }
        ) {
            // Only the Order Status column of the orders table can be edited.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 670, 320));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 51, 102));
        jLabel3.setText("Select Date");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 100, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 30, 190, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton1.setText("Load Orders");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 30, 100, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        jLabel2.setText("All Orders");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 0, -1, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(0, 0, 51));
        jLabel13.setText("...");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 410, 490, 20));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(0, 0, 51));
        jLabel18.setText("Customer Contact :");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 460, 130, 20));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(0, 0, 51));
        jLabel16.setText("Delivery Boy Name:  ");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 490, 140, 20));

        jComboBox2.setFont(new java.awt.Font("Courier New", 1, 14)); // NOI18N
        // This placeholder model is replaced by load_dboys once the delivery people load.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Deleivery boy" }));
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 520, 190, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 0, 51));
        jLabel12.setText("...");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 440, 140, 20));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 0, 51));
        jLabel11.setText("...");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 460, 140, 20));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 0, 51));
        jLabel17.setText("...");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 490, 130, 20));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Assign Order");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 520, 130, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Reject Order");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 520, 130, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 51));
        jLabel9.setText("Street Name :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 440, 100, 20));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("Land Mark   :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 460, 100, 20));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 51));
        jLabel10.setText("...");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 440, 200, 20));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(0, 0, 51));
        jLabel8.setText("...");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 460, 200, 20));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 0, 51));
        jLabel14.setText("Customer Name    :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 440, 130, 20));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(0, 0, 51));
        jLabel15.setText("Hotel Name           :");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 410, 130, 20));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 690, 650));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 790));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the welcome screen and hides this frame; the frame stays in memory.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        WelCome obj = new WelCome();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        // All order lists are dropped first so an error return below leaves no stale data behind
        // the cleared table.
        totitems_lst=null;
        delchrg_lst=null;
        hmid_lst=null;
        hotelname_lst=null;
        vtype_lst=null;
        fdboy_lst=null;
        fchef_lst=null;
        long_lst=null;
        lat_lst=null;
        dcity_lst=null;
        dhno_lst=null;
        darea_lst=null;
        dlandmark_lst=null;
        dstreet_lst=null;
        contact_lst=null;
        name_lst=null;
        usrid_lst=null;
        status_lst=null;
        dodate_lst=null;
        totprice_lst=null;
        fid_lst=null;
        hid_lst=null;
        doid_lst=null;
        
        
   // The chosen date, or today when none is picked, is formatted as yyyy-MM-dd to match the dodate
   // text in the query.
   SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");       
        date=jDate1.getDate();
        if (date==null)
            date=new Date();
        String dat=myformat.format(date);
        System.out.println("Date=="+dat);

      // Joins orders to their item rows and groups by order, so each result row is one order with
      // its cost as the sum of quantity*itemcost and its item count as the sum of quantities; e.g.
      // items 2 x 50 and 1 x 30 give 130 and 3.
      hotel.glbObj.tlvStr2="select tdotbl.doid,tdotbl.hid,fid,sum(tdoitemtbl.quantity*tdoitemtbl.itemcost),dodate,tdotbl.status,tdotbl.usrid,name,"
              + "tdotbl.contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,thmtbl.vtype,hotelname,tdotbl.hmid,delchrg,sum(tdoitemtbl.quantity)"
              + " from trueguide.tdotbl," +
"trueguide.thmtbl,trueguide.tdoitemtbl,trueguide.photeltbl  where  thmtbl.hid="
              + "photeltbl.hid and photeltbl.agentid='"+sqlText(hotel.glbObj.hid)+"' and dodate='"+dat+"'  and thmtbl.status='1' "
              + "and thmtbl.usrid=hmusrid and thmtbl.hmid=tdotbl.hmid and tdoitemtbl.doid=tdotbl.doid "
              + "group by tdotbl.doid,tdotbl.hid,fid,dodate,tdotbl.status,tdotbl.usrid,name,tdotbl.contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,thmtbl.vtype,hotelname,tdotbl.hmid,delchrg  ";
       // The query text travels through glbObj.tlvStr2; the string argument here is empty.
       hotel.get_generic_ex("");
       
       // Error code 101 is reported as no network connection.
       if (hotel.log.error_code==101) {
            ((DefaultTableModel)jTable1.getModel()).setRowCount(0);//the lists above are dropped, so are their rows
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
       }
      // Error code 2 means the query ran but returned no rows.
      if (hotel.log.error_code==2) {
         ((DefaultTableModel)jTable1.getModel()).setRowCount(0);
         JOptionPane.showMessageDialog(null,"No Orders Found");
        return;
     }
        
       // genMap keys are the 1-based positions of the select columns, so key "4" is the summed
       // cost and key "23" the summed quantity; changing the select list order requires changing
       // these keys.
       doid_lst=hotel.glbObj.genMap.get("1");
       hid_lst=hotel.glbObj.genMap.get("2");
       fid_lst=hotel.glbObj.genMap.get("3");
       totprice_lst=hotel.glbObj.genMap.get("4");
       dodate_lst=hotel.glbObj.genMap.get("5");
       status_lst=hotel.glbObj.genMap.get("6");
       usrid_lst=hotel.glbObj.genMap.get("7");
       name_lst=hotel.glbObj.genMap.get("8");
       contact_lst=hotel.glbObj.genMap.get("9");
       dstreet_lst=hotel.glbObj.genMap.get("10");
       dlandmark_lst=hotel.glbObj.genMap.get("11");
       darea_lst=hotel.glbObj.genMap.get("12");
       
       dhno_lst=hotel.glbObj.genMap.get("13");
       dcity_lst=hotel.glbObj.genMap.get("14");
       lat_lst=hotel.glbObj.genMap.get("15");
       long_lst=hotel.glbObj.genMap.get("16");
       fchef_lst=hotel.glbObj.genMap.get("17");
       fdboy_lst=hotel.glbObj.genMap.get("18");
       vtype_lst=hotel.glbObj.genMap.get("19");
       hotelname_lst=hotel.glbObj.genMap.get("20");
       hmid_lst=hotel.glbObj.genMap.get("21");
       delchrg_lst=hotel.glbObj.genMap.get("22");
       totitems_lst=hotel.glbObj.genMap.get("23");
       String stat="0";
       
       DefaultTableModel model1 = (DefaultTableModel)jTable1.getModel();   
        
       // Removing row 0 until none remain empties the model before the new rows are added.
       while (model1.getRowCount()>0)
       {
           model1.removeRow(0);
       }
        
        if (doid_lst!=null)
        for (int j=0;j<doid_lst.size();j++)
        {
        
        // Status codes map to labels: 0 Pending, 1 Assigned, 2 On the way, 3 Delivered, 4 Delivery
        // Confirmed, -1 Rejected.
        if (status_lst.get(j).toString().equalsIgnoreCase("0"))
            stat="Pending";
        if (status_lst.get(j).toString().equalsIgnoreCase("1"))
            stat="Assigned";
        if (status_lst.get(j).toString().equalsIgnoreCase("2"))
            stat="On the way";
        if (status_lst.get(j).toString().equalsIgnoreCase("3"))
            stat="Delivered";
        if (status_lst.get(j).toString().equalsIgnoreCase("4"))
            stat="Delivery Confirmed";
        if (status_lst.get(j).toString().equalsIgnoreCase("-1"))
            stat="Rejected";
        
       
         // The serial number is j+1, so the first order shows as 1 while still living at list
         // index 0.
         model1.addRow(new Object[]{j+1,darea_lst.get(j).toString(),totitems_lst.get(j).toString(),totprice_lst.get(j).toString(),stat});
        
           
        }
       
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Empties only the item table; the order lists and labels keep their values.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel)jTable3.getModel();   
        while (model1.getRowCount()>0)
        {
            model1.removeRow(0);
        }
     
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // getSelectedRow returns -1 when nothing is selected, which is caught here before any list
        // lookup.
        int row=jTable1.getSelectedRow();
        if (row<0)
        {
            
           JOptionPane.showMessageDialog(null, "Please Select Order From Table"); 
           return;
           
        }
        
        // The selected row number indexes the lists from the last Load Orders, so the labels
        // describe the order shown on that row.
        jLabel13.setText(hotelname_lst.get(row).toString());
        jLabel12.setText(name_lst.get(row).toString());
        jLabel11.setText(contact_lst.get(row).toString());
        jLabel10.setText(dstreet_lst.get(row).toString());
        jLabel8.setText(dlandmark_lst.get(row).toString());
        
        // When the delivery-person column list is absent the label shows a fixed not-assigned
        // message instead.
        if (fdboy_lst!=null)
        jLabel17.setText(fdboy_lst.get(row).toString());
        else
            jLabel17.setText("Delivery Not Yet Assigned");
        
        // The order id keys the item query below.
        String doid=doid_lst.get(row).toString();
       
       //load Items
        
        
       hotel.glbObj.tlvStr2="select quantity,itemcost,itemname,descrption,doitemid,pkgid from trueguide.tdoitemtbl where doid='"+sqlText(doid)+"'";
       // Runs the item query for the selected order; on error the labels above stay filled while
       // the item table keeps its previous rows.
       hotel.get_generic_ex("");
       if (hotel.log.error_code==101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
       }
      if (hotel.log.error_code==2) {
         JOptionPane.showMessageDialog(null,"No Items Found");
        return;
     }
        
      // The item lists are dropped and then rebound to the columns of this result, in select
      // order: quantity, cost, name, description, item row id, package id.
      pkgid_lst=null;
      doitemid_lst=null;
      dscr_lst=null;
      itmname_lst=null;
      itmcost_lst=null;
      qty_lst=null;
      qty_lst=hotel.glbObj.genMap.get("1");
      itmcost_lst=hotel.glbObj.genMap.get("2");
      itmname_lst=hotel.glbObj.genMap.get("3");
      dscr_lst=hotel.glbObj.genMap.get("4");
      doitemid_lst=hotel.glbObj.genMap.get("5");
      pkgid_lst=hotel.glbObj.genMap.get("6");
     
      double Total=0.0;
       int qty;
       
        // The item table is emptied before this order's items are added.
        DefaultTableModel model1 = (DefaultTableModel)jTable3.getModel();   
        while (model1.getRowCount()>0)
        {
            model1.removeRow(0);
        }
     
        if (doitemid_lst!=null)
        for (int j=0;j<doitemid_lst.size();j++)
        {
           qty= Integer.parseInt(qty_lst.get(j).toString());
           double cost=Double.parseDouble(itmcost_lst.get(j).toString());
           
           // Total is the line total for one item, not a running sum; e.g. quantity 3 at cost 40.0
           // gives 120.0.
           Total=qty*cost;

     // The Items cell joins the item name and its description with " - ".
     model1.addRow(new Object[]{j+1,itmname_lst.get(j).toString()+" - "+dscr_lst.get(j).toString(),itmcost_lst.get(j).toString(),qty_lst.get(j).toString(),Total});
        
           
        }
        
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
    }//GEN-LAST:event_jTable3MouseClicked

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // Rejecting needs a selected order row; -1 means no selection.
        int row=jTable1.getSelectedRow();
        if (row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Order from table");
                return; 
        }
        
      String doid=doid_lst.get(row).toString();
      // Status -1 is the code that Load Orders shows as Rejected; the orders table is not reloaded
      // here, so the new status shows after the next load.
      String q="update trueguide.tdotbl set status='-1' where doid='"+sqlText(doid)+"'";
      hotel.non_select(q);
      
      if (hotel.log.error_code==101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
       }
      
       // 101 is handled first; then 0 means the update succeeded and any other code is a failure.
       if (hotel.log.error_code==0) {
           JOptionPane.showMessageDialog(null, "Order Rejected Sucessfully");
       }
      if (hotel.log.error_code!=0) {
           JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
      }
      
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        
        String dbid="",fdboy="",dbusrid="";
        String doid="";
        // Both an order row and a delivery person must be chosen before the update is built.
        int row=jTable1.getSelectedRow();
        
         if (row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Order from table");
                return; 
        }
         doid=doid_lst.get(row).toString();
         
         int ind=jComboBox2.getSelectedIndex();
         
         // Index 0 is the placeholder and -1 means no selection, so both are refused.
         if (ind<=0)
         {
             JOptionPane.showMessageDialog(null, "Please Select Delivery Boy");
             return;
         }
         
         // The combo index is shifted by one to reach the list entry; e.g. combo index 2 picks
         // list index 1, the second delivery person.
         dbid=dbid_lst.get(ind-1).toString();
         fdboy=usrname_lst.get(ind-1).toString();
         dbusrid=usrids_lst.get(ind-1).toString();
         
         System.out.println("hmid=="+hotel.glbObj.hmid+"hmusrid=="+hotel.glbObj.usrid);
         
          // Sets status 1 (shown as Assigned), stores the delivery person's id, name and user id,
          // records the current hmid and user id from the session, and sets the chef fields to the
          // fixed values '-' and '-1'.
          String q="update trueguide.tdotbl set status='1' ,dbid='"+sqlText(dbid)+"' , chid='-1' , hmid='"+sqlText(hotel.glbObj.hmid)+"' , "
                  + "fchef='-' , fdboy='"+sqlText(fdboy)+"',dbusrid='"+sqlText(dbusrid)+"',cheffusrid='-1',hmusrid='"+sqlText(hotel.glbObj.usrid)+"' where doid='"+sqlText(doid)+"'";
          hotel.non_select(q);
          
          if (hotel.log.error_code==101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
       }
          
          // Only error code 0 counts as success; any other code shows the failure message and
          // skips the reload.
          if (hotel.log.error_code==0)
          {
              JOptionPane.showMessageDialog(null, "Order Assigned Sucessfully");
          }
           if (hotel.log.error_code!=0) {
           JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
          }
           
           // After a successful assignment the orders are reloaded so the row shows its new
           // status.
           this.jButton1.doClick();    
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Orders_Agents.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Orders_Agents.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Orders_Agents.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Orders_Agents.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires.
            public void run() {
                new Orders_Agents().setVisible(true);
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton3;
    private JButton jButton7;
    private JButton jButton8;
    private JComboBox<String> jComboBox2;
    private JDateChooser jDate1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JTable jTable1;
    private JTable jTable3;
    // End of variables declaration//GEN-END:variables

    private void load_allItems() {
        
        // The map is static, so once any instance has filled it later instances skip the query.
        if (items.size()>0)
            return;
        
            // Distinct rows of item name joined with category, description, package cost, item id
            // and package id for the session's hid, linked through item, package and category
            // tables.
            hotel.glbObj.tlvStr2="select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,"
                    + "titempackagetbl.pitemid,pkgid from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl where titempackagetbl.pitemid=titemtbl.pitemid and titemtbl.hid=titempackagetbl.hid "
              + "and titemtbl.hid='"+sqlText(hotel.glbObj.hid)+"' and thotelcategorytbl.categoryid=titemtbl.categoryid ";
       // The same error codes as the order query apply: 101 for no connection, 2 for no rows.
       hotel.get_generic_ex("");
       
       if (hotel.log.error_code==101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
       }
      if (hotel.log.error_code==2) {
         JOptionPane.showMessageDialog(null,"No Orders Found ");
        return;
     }
        
        itemcost_lst=null;
        packname_lst=null;
        itemname_lst1=null;
        itemid_lst1=null;
        pckid_lst=null;
        
        // Column 1 (the name plus category) goes into itemname_lst and column 2 (the description)
        // into packname_lst.
        itemname_lst=hotel.glbObj.genMap.get("1");
       packname_lst=hotel.glbObj.genMap.get("2");
       itemcost_lst=hotel.glbObj.genMap.get("3");
       itemid_lst1=hotel.glbObj.genMap.get("4");
       pckid_lst=hotel.glbObj.genMap.get("5");
       
       String iname="";
       String pname="";
       String itemid="";
       String pid="";
       double cost=0.0;
       
       // Each result row becomes one itemPackge and is appended under its name key, so several
       // packages of one item share a single list.
       for (int i=0;i<itemid_lst1.size();i++)
       {
           iname=itemname_lst.get(i).toString();
           pname=packname_lst.get(i).toString();
           String tmp=itemcost_lst.get(i).toString().trim();
           
           // A cost is parsed only when the text is not blank, NA or NONE; otherwise cost keeps
           // the value it already had.
           if (!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE"))
                cost=Double.parseDouble(tmp);
                  
           itemid=itemid_lst1.get(i).toString();
           pid=pckid_lst.get(i).toString();
           
           // When the name has no list yet a new one is made; the put stores it, and for an
           // existing key it stores the same list again.
           List pkg_lst=items.get(iname);
           itemPackge obj=new itemPackge();
           obj.desciption=pname;
           obj.cost=cost;
           obj.itemid=itemid;
           obj.pid=pid;
           obj.itemName=iname;
           
            if (pkg_lst==null)
            {
                pkg_lst=new ArrayList();
            }
           
            pkg_lst.add(obj);
            
            items.put(iname, pkg_lst);

       }   
       
       System.out.println("items="+items);
      
    }

    /**
     * Collects every package of every catalogue entry whose key contains the typed text, ignoring
     * case; e.g. "tea" matches "Green Tea Hot" and "Tea Hot" and returns all their packages.
     */
    private List getAllItems(String itm) { //itm means item name typed
        
        List retLst=new ArrayList();
        String key="";
        itm=itm.toLowerCase();
        
       // Map iteration order follows the HashMap, so the returned packages are not in any set
       // order.
       for (Map.Entry<String,List> entry:items.entrySet())
       {
           key=entry.getKey().toLowerCase(); // get all item name matches key
           
           if (key.contains(itm))
           {
               List value=entry.getValue(); //get packages available for key(itemname)
               
               for (int i=0;i<value.size();i++)
               {
                   retLst.add(value.get(i));
               }  
           }
       }
       
       // No match gives null rather than an empty list, so callers must check for null.
       if (retLst.size()==0)
       return null;
       
        return retLst;
    
    }

    private void addTbl(List retLst) {
        
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil; a null value becomes the text "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Fills the delivery-person lists and the combo for the session's hid; on error the combo
     * keeps whatever entries it had.
     */
    private void load_dboys() {
        
        hotel.glbObj.tlvStr2="select dbid,tdboytbl.usrid,usrname from trueguide.tdboytbl,trueguide.tusertbl "
                + "where tdboytbl.usrid=tusertbl.usrid and hid='"+sqlText(hotel.glbObj.hid)+"' ";
       hotel.get_generic_ex("");
       
       if (hotel.log.error_code==101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
       }
      if (hotel.log.error_code==2) {
         JOptionPane.showMessageDialog(null,"No Items Found");
        return;
     }
        
    usrname_lst=null;
    usrids_lst=null;
    dbid_lst=null;
    // The three columns are dbid, user id and user name, each list in result order.
    dbid_lst=hotel.glbObj.genMap.get("1");
    usrids_lst=hotel.glbObj.genMap.get("2");
    usrname_lst=hotel.glbObj.genMap.get("3");  
    
    // The combo is rebuilt from scratch so repeated loads do not stack entries.
    jComboBox2.removeAllItems();
 
       // The placeholder takes index 0, which jButton8ActionPerformed treats as no choice.
       jComboBox2.addItem("Select Delivery Boy");
       
       // Names are added in list order, keeping combo index i+1 aligned with list index i.
       for(int i=0;i<dbid_lst.size();i++)
       {
           jComboBox2.addItem(usrname_lst.get(i).toString());
       }       
        
    }

    
}
