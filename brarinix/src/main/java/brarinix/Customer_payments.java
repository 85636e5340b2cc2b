/*
 * Swing window for recording and reviewing customer payments in the ledger table
 * trueguide.userkhatatbl, using the shared OblaVel object taken from Login. Loading by mobile
 * number looks up the customer, fills the transaction table and the ledger sum, and keeps the
 * returned order and user ids in fields that follow the same row order as the table. Paying reads
 * the selected row's ids from those fields, inserts a negative ledger entry and then reloads
 * through the load button, so a load has to come before any payment. A separate panel builds an
 * HTML ledger report for a date range and opens it in a viewer. Each query is passed through
 * hotel.glbObj.tlvStr2 or non_select, and its outcome is read from hotel.log.error_code.
 */
package brarinix;

import oblavel.OblaVel;

import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Customer_payments extends javax.swing.JFrame{


  /**
   * Copied from Login.hotel when this class is initialised, so it holds whatever Login.hotel held
   * at that moment. The same object carries the query text (glbObj.tlvStr2), the hotel id
   * (glbObj.hid), the result map (glbObj.genMap) and the status code (log.error_code). Each
   * handler reads genMap right after its query and before it issues the next one.
   */
  public static OblaVel hotel = Login.hotel;;

    
    private java.util.List catid_lst        = null;
    private java.util.List tcatid_lst       = null;
    private java.util.List tcatname_lst     = null;
    private java.util.List status_lst2      = null;
    private java.util.List rem_catid_lst    = new java.util.ArrayList();
    private java.util.List rem_catname_lst  = new java.util.ArrayList();
    private java.util.List rem_itemid_lst   = new java.util.ArrayList();
    private java.util.List rem_itemname_lst = new java.util.ArrayList();
    
    private java.util.List pitemid_lst      = null;
    private java.util.List pitemname_lst    = null;
    private java.util.List titemid_lst      = null;
    private java.util.List titemname_lst    = null;
    private java.util.List popayid_lst      = null;
    private java.util.List  vendorid_lst    = null;
    private java.util.List payble_lst       = null;
    private java.util.List dsc_lst          = null;
    private java.util.List paymentdate_lst  = null;
    private java.util.List transamt_lst     = null;
    private java.util.List descrption_lst   = null;
    private java.util.List  status_lst      = null;
    private java.util.List pkgid_lst        = null;
    
    private java.util.List vendors_hid_lst    = null;  
    private java.util.List vendors_hname_lst  = null;
    private java.util.List vendors_hmid_lst   = null;
    private java.util.List usrname_lst        = null;
    private java.util.List mobno_lst          = null;
    private java.util.List itemid_lst         = null;
    private java.util.List itemname_lst       = null;
    private java.util.List catname_lst        = null;
    private java.util.List item_cost_lst      = null;
    private java.util.List dscrp_lst          = null;
    private java.util.List stat_lst           = null;
    private java.util.List pakgid_lst         = null;
 
    private boolean ctl_pressed = false;
    
    /**
     * khataid_lst through usrid_lst1 hold the columns returned by the last Load Transaction, one
     * entry per jTable2 row. The report handler declares local lists with some of the same names,
     * and these shadow the fields there, so running a report leaves these lists untouched.
     */
    private java.util.List khataid_lst    = null;
    /**
     * Order ids from the last load, in the same order as the jTable2 rows. PAY picks an entry by
     * the selected row index, so this is null until a load succeeds.
     */
    private java.util.List orderid_lst    = null;
    private java.util.List tdate_lst      = null;
    private java.util.List transtype_lst  = null;
    private java.util.List amount_lst     = null;
    /**
     * User ids from the last load, aligned with orderid_lst. PAY reads the selected row's entry as
     * the usrid of the row it inserts.
     */
    private java.util.List usrid_lst1     = null;
    private double  totalDue = 0.0;
    private double  totalPaid = 0.0;
    private double  totalBalance = 0.0;
    private int  counter  = 1;
    private int flag = 0;
    private boolean alt_pressed = false;
    private java.util.Date date;
    private java.util.Date time  ;
    /**
     * Date chosen for a payment. PAY formats it as yyyy-MM-dd and stores it as the tdate of the
     * inserted ledger row.
     */
    private java.util.Date date2;
    /**
     * Report range read from the khata panel. sdate comes from jDate4 (Start Date) and edate from
     * jDate3 (End Date). A missing edate makes the range a single day.
     */
    private java.util.Date sdate,edate;
    private String item_name = "", query = "",item_price="",item_qty="",total_cost=""; 
    private String vendorid="";
  
    private java.util.List pckid_lst        = null;
    private java.util.List retLst,itemid_lst1,itemname_lst1,packname_lst,itemcost_lst = null;
    /**
     * Maps a name key to a list of entries, and getAllItems searches it by key. Because it is
     * static, every instance of this frame shares the same map.
     */
    public static java.util.Map<String,java.util.List> items = new java.util.HashMap<String,java.util.List>();
    public itemPackge obj = null;
    private java.util.List pkid_list    = new java.util.ArrayList();
    private java.util.List itmid_list   = new java.util.ArrayList();
    private java.util.List itmname_lst1 = new java.util.ArrayList();
    private java.util.List pkgname_lst  = new java.util.ArrayList();
    private java.util.List packcost_lst = new java.util.ArrayList();
    private java.util.List qnty_lst     = new java.util.ArrayList();
    private java.util.List cityid_lst     = null;
    private java.util.List cityname_lst   = null;
    
    private java.util.List hid=null, hname=null,hmidlst=null, vname=null, contact=null;
    private java.util.List  prpoidvendid_lst=null, invoiceamt_lst=null;
    private String   budget="",pdsc="",itemid="", rem="";   
    private java.util.List prpoid_lst=null, budget_lst=null, realamt_lst=null, status_lst1=null, prdate_lst=null;
    private java.util.List unitid_lst       = null;
    private java.util.List unitname_lst     = null;
    private java.util.List multiplier       = null;
    private java.util.List stockid_lst      = null;
    private java.util.List itemname_lsts    = null;
    private java.util.List aproxqty_lst     = null;
    private java.util.List quantity_lst     = null;
    private java.util.List aproxcost_lst    = null;
    private java.util.List cost_lst         = null;
    
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDate2;
    private com.toedter.calendar.JDateChooser jDate3;
    private com.toedter.calendar.JDateChooser jDate4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration                   

    /**
     * Creates new form Customer_payments
     */
    public Customer_payments() {
        // The constructor only builds the widgets. No data is loaded until the user presses Load
        // Transaction or Get Khata Book.
        initComponents();
    }






    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Widgets are created first, then configured and placed with AbsoluteLayout. Each
        // AbsoluteConstraints gives x, y, width and height, and -1 keeps the preferred size, so
        // moving a widget means editing its constraint values.
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<String>();
        jButton3 = new javax.swing.JButton();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jLabel12 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jDate3 = new com.toedter.calendar.JDateChooser();
        jDate4 = new com.toedter.calendar.JDateChooser();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel23 = new javax.swing.JLabel();

        // Closing this window ends the whole JVM, not just this frame. The back arrow instead
        // hides the frame and opens Inventory.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        jLabel1.setText("PAYMENT MANAGEMENT");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, 330, 26));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The columns follow the order in which the load handler adds values: khata id, order id,
        // date, amount, description. The transaction type is fetched but not shown here.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Transaction ID", "Order Id", "Transaction Date", "Transacted Ammuont", "Discription"
            }
        ) {
            // Every cell is non-editable, so rows can only be selected. PAY depends on that
            // selection to find which order to pay against.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // The click handler is empty; PAY reads the selection directly, so clicking a row does
        // nothing else.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 700, 300));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Load Transaction");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, -1, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        jLabel2.setText("Payment Type     :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(16, 410, 120, 20));

        // Amount field read by PAY, placed beside the Enter Ammount label. Its action handler is
        // empty, so pressing Enter in it does not submit a payment.
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 360, 130, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("Payment Description :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 410, -1, 20));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 is a prompt that PAY rejects. PAY turns index 1 (ADVANCE) into transtype 2 and
        // index 2 (PART PAYMENT) into transtype 1, which are the codes the report decodes.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "SELECT", "ADVANCE", "PART PAYMENT" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 400, 180, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton3.setText("PAY");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 450, 120, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // This display format matches the yyyy-MM-dd SimpleDateFormat that PAY uses when it sends
        // the chosen date to the database.
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 360, 180, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 0, 51));
        jLabel12.setText("...");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 170, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Remaining Ammount :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 10, 150, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setText("...");
        // Shows the summed ledger amount for the loaded customer, which the load handler sets
        // after filling the table.
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 10, 90, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton4.setText("Reset");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 450, 120, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 0, 51));
        jLabel14.setText("Select Date        :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 110, 30));
        // Mobile number used by Load Transaction. PAY refreshes through that handler, so it also
        // reads whatever this field holds at that time.
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 170, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(0, 0, 51));
        jLabel15.setText("Enter Mobile Number :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 150, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(0, 0, 51));
        jLabel16.setText("Customer Name :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 10, 120, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 51));
        jLabel6.setText("Enter Ammount :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 370, -1, 20));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        // Payment description. PAY requires it to be non-empty and doubles any single quotes
        // before inserting it.
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 400, 230, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setText("...");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 10, 110, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel9.setText("Remaining Balance for Selected Order :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 10, 210, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 50, 600, 300));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 0, 51));
        jLabel17.setText(" End Date :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 150, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Mobile number for the report. It is separate from the load panel's field, so a report
        // can be run for a different customer than the one loaded.
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 180, 30));

        jDate3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate3.setDateFormatString("yyyy-MM-dd");
        jDate3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // jDate3 sits on the End Date row and jDate4 on the Start Date row. The report handler
        // reads them with those meanings.
        jPanel3.add(jDate3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 180, 30));

        jDate4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate4.setDateFormatString("yyyy-MM-dd");
        jDate4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 180, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(0, 0, 51));
        jLabel18.setText("Enter Mobile Number :");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 150, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(0, 0, 51));
        jLabel19.setText(" Start Date :");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 150, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Get Khata Book");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 130, 170, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 400, 360, 170));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1340, 650));

        // The icon is loaded from /img on the classpath. If getResource finds nothing it returns
        // null, and the icon cannot be built, so the image must ship with the classes.
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        // The content pane holds one panel at a fixed 1388 by 734 size, and pack() then sizes the
        // frame to fit it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 1388, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 734, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>                        

    /**
     * Collects the values of every items entry whose key contains itm, ignoring case, and appends
     * them in the map's iteration order, which HashMap leaves unspecified. For example, with keys
     * Tea and Green Tea, a search for tea returns both lists joined into one. An empty itm matches
     * every key, and a null itm throws at toLowerCase.
     */
    private java.util.List getAllItems(String itm){
        java.util.List retLst = new java.util.ArrayList();
        String key = "";
        itm = itm.toLowerCase();
        for (java.util.Map.Entry<String, java.util.List> entry : items.entrySet()) 
        {
            key = entry.getKey().toLowerCase();
            if(key.contains(itm)){
              java.util.List value =  entry.getValue();
              for(int i=0;i<value.size();i++){
                retLst.add(value.get(i));
              }  
            }

        }       
        // When no key matches, the method returns null rather than an empty list, so callers must
        // check for null before using the result.
        if(retLst.size() == 0){
            return null;
        }else return retLst;

    }   
              
    /**
     * Back navigation: opens a new Inventory frame and hides this one rather than disposing it.
     */
    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {                                      
  
         Inventory obj = new Inventory();
        obj.setVisible(true);
        setVisible(false);
    }                                     

    /**
     * Loads one customer's ledger. It first looks up the mobile number to get a user id, then
     * replaces jTable2's rows with that user's entries for the current hotel id, and finally
     * writes the sum of their amounts to jLabel7. The fields filled here are what PAY later
     * indexes by selected row. PAY calls this handler again after inserting, so the table, the
     * lists and the balance are refreshed together.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        
     DefaultTableModel model =(DefaultTableModel) jTable2.getModel();
      String mobno="";
    String usrid="";
    mobno = jTextField2.getText().toString();
    
    // An empty field stops here before any query runs. The input is not trimmed, so a field
    // holding only spaces is passed on to the lookup.
    if(mobno==null  || mobno.isEmpty() || mobno.equalsIgnoreCase("")){
        JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
        return;
    }
    // Single quotes in the input are doubled so they stay inside the SQL string literal. If
    // several users share the number, only the first returned row is used below.
    hotel.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='"+mobno.replace("'", "''")+"' ";
    hotel.get_generic_ex("");
    // Status 101 is reported as no connection and 2 as customer not found. Any other non-zero code
    // stops the handler with a generic message.
    if(hotel.log.error_code == 101){
        JOptionPane.showMessageDialog(null, "No Internet Connection");
        return;
    }
    if(hotel.log.error_code == 2){
        JOptionPane.showMessageDialog(null, "Customer Not found ");
        return ;
    }
    else if(hotel.log.error_code != 0){
        JOptionPane.showMessageDialog(null, "Something Went Wrong");
        return ;
    }

    
    if(hotel.log.error_code == 0){
        java.util.List usrid_lst = null;
        java.util.List custname_lst = null;
        // genMap is keyed by column position as a string, so "1" is usrid and "2" is usrname,
        // following the select order. Reordering the select list means changing these keys too.
        usrid_lst = hotel.glbObj.genMap.get("1");
        custname_lst = hotel.glbObj.genMap.get("2");
        usrid = usrid_lst.get(0).toString();
        jLabel12.setText(custname_lst.get(0).toString());
        
       // Joins users to their ledger rows, limited to the logged-in hotel id and this user. The
       // genMap keys 1 to 8 read below follow this column order.
       hotel.glbObj.tlvStr2 = "select usrname,khataid,orderid,tdate,transtype,dsc,amount,userkhatatbl.usrid  from trueguide.tusertbl,trueguide.userkhatatbl where "
                    + "userkhatatbl.usrid=tusertbl.usrid and hid='"+hotel.glbObj.hid+"' "
                            + "and userkhatatbl.usrid='"+usrid+"' ";
                   
                hotel.get_generic_ex("");
                if(hotel.log.error_code == 101){
                    JOptionPane.showMessageDialog(null, "No Internet Connection");
                    return;
                }
                // At this step, code 2 means the user exists but has no ledger rows for this
                // hotel, yet the same not-found message is shown.
                if(hotel.log.error_code == 2){
                    JOptionPane.showMessageDialog(null, "Customer Not found ");
                    return ;
                }
                else if(hotel.log.error_code != 0){
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return ;
                }
                
                if(hotel.log.error_code == 0){
                usrid_lst1 = null;
                amount_lst = null;
                dsc_lst = null;
                transtype_lst = null;
                tdate_lst = null;
                orderid_lst = null;
                khataid_lst = null;
                usrname_lst = null;
                usrname_lst = hotel.glbObj.genMap.get("1");
                khataid_lst = hotel.glbObj.genMap.get("2");
                orderid_lst = hotel.glbObj.genMap.get("3");
                tdate_lst = hotel.glbObj.genMap.get("4");
                transtype_lst = hotel.glbObj.genMap.get("5");
                dsc_lst = hotel.glbObj.genMap.get("6");
                amount_lst = hotel.glbObj.genMap.get("7");
                usrid_lst1 = hotel.glbObj.genMap.get("8");
             
             // Clearing before refilling keeps jTable2's rows one-to-one with the lists just read.
             // PAY's row index depends on that alignment.
             while(model.getRowCount()>0){
                        model.removeRow(0);
                    }
             // Row i takes index i from each list, so every column list must have the same length.
             // transtype_lst is kept but not displayed.
             for(int i=0; i<khataid_lst.size(); i++){
                    model.addRow(new Object[]{khataid_lst.get(i).toString(),orderid_lst.get(i).toString(),tdate_lst.get(i).toString(),amount_lst.get(i).toString(),  dsc_lst.get(i).toString()});
                }   
                
             // Sums every ledger amount for this user and hotel. Because PAY stores payments as
             // negatives, the sum is the net balance: a 1500 charge and a payment stored as -600
             // give 900.
             hotel.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where  hid='"+hotel.glbObj.hid+"' "
                     + "and userkhatatbl.usrid='"+usrid+"' ";
                   
                hotel.get_generic_ex("");
                java.util.List sumLst = null;
                // The aggregate comes back as the first entry of column "1", and that value goes
                // straight into the Remaining Ammount label.
                sumLst = hotel.glbObj.genMap.get("1");
                jLabel7.setText(sumLst.get(0).toString());
                
     } 
    }   

    }                                        

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Records a payment against the order in the selected jTable2 row. The button disables itself
     * first so a second click cannot post the same payment, and Reset is the only handler here
     * that turns it back on. Checks run in this order: date, row selection, amount, description,
     * payment type. Each failed check shows a message and returns before the insert.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton3.setEnabled(false);
       String orderid = "",usrid = "",typeid = "",pay = "", dsc = "",query = "";
       double ammount = 0.0; 
       java.text.SimpleDateFormat myformat = new java.text.SimpleDateFormat ("yyyy-MM-dd");
       date2 = jDate2.getDate();
       if(date2 == null){
           JOptionPane.showMessageDialog(null, "Please Select the Date");
           return ;
       }
       String  pdate = myformat.format(date2);
       // The selected row indexes straight into orderid_lst and usrid_lst1. After Reset empties
       // the table no row can be selected, so this check stops the payment until the next load.
       int row = jTable2.getSelectedRow();
       if(row < 0){
           JOptionPane.showMessageDialog(null, "Please Select The Order From Above Table");
           return;
       }
       orderid = orderid_lst.get(row).toString();
       usrid = usrid_lst1.get(row).toString();
    pay = jTextField1.getText().toString();
    if(pay.isEmpty() || pay.equalsIgnoreCase("")){
        JOptionPane.showMessageDialog(null, "Please Enter Ammount ");
        return;
    }
    // payments are stored as negative amounts in the khata
    try {
        // The sign is flipped after parsing. Entering 500 is stored as -500.0, and an entry of
        // -500 is stored as 500.0.
        ammount = Double.parseDouble(pay);
    } catch (NumberFormatException ex) {
        JOptionPane.showMessageDialog(null, "Please Enter Valid Ammount ");
        return;
    }
    ammount = ammount * (-1);
    dsc = jTextField3.getText().toString();
    if(dsc == null || dsc.isEmpty() || dsc.equalsIgnoreCase("")){
        JOptionPane.showMessageDialog(null, "Please Enter Description ");
        return;
    }
    // Index 0 is the SELECT prompt, and -1 would mean no selection, so both are rejected here.
    int ind = jComboBox1.getSelectedIndex();
    if(ind <=0){
        JOptionPane.showMessageDialog(null, "Please Select Payment Type ");
        return;
    }
    // ADVANCE becomes code 2 and PART PAYMENT becomes code 1, matching the labels the report
    // prints for those codes.
    if(ind==1)
        typeid = "2";
    if(ind==2)
       typeid = "1";
     // The amount goes in as Java's double text, such as -500.0. vtype and hid come from the
     // shared session object. Only the description has its quotes doubled.
     query = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('"+orderid+"','"+usrid+"','"+pdate+"','"+hotel.glbObj.hid+"',"
             + "'"+hotel.glbObj.vtype+"','"+typeid+"','"+dsc.replace("'", "''")+"','"+ammount+"') ;";
        // non_select reports through the same hotel.log.error_code as the queries, checked just
        // below.
        hotel.non_select(query);
    if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } 
    else if(hotel.log.error_code != 0){
        JOptionPane.showMessageDialog(null, "Something Went Wrong...");
        return;
    }
    if(hotel.log.error_code == 0){
        JOptionPane.showMessageDialog(null, "Ammount added Sucessfully...");
        // doClick reruns Load Transaction with the current contents of jTextField2. If that field
        // was edited since the last load, the refreshed table shows the newly entered number's
        // customer.
        jButton2.doClick();
        
    }
     
    }                                        

    /**
     * Re-enables PAY and clears the amount field and jTable2. The description, date, payment type,
     * loaded lists, customer name and balance labels all keep their values.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton3.setEnabled(true);
        jTextField1.setText(""); 
      DefaultTableModel model1 =(DefaultTableModel) jTable2.getModel();
         while(model1.getRowCount()>0){
                        model1.removeRow(0);
                    }
    }                                        

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Builds an HTML ledger report for one customer over a date range and opens it in a viewer.
     * The lists declared here shadow the fields of the same names, so the report never changes the
     * rows PAY relies on.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    String mobno="";
    String usrname ="",usrid="";
    String fdate= "",ldate="";
    java.util.List usrid_lst=null;
    java.util.List usrname_lst=null;
    java.util.List khataid_lst = null;
    java.util.List orderid_lst = null;
    java.util.List tdate_lst = null;
    java.util.List amount_lst = null;
    java.util.List dsc_lst = null;
    java.util.List transtype_lst = null;
    double tot=0.0;
    
    mobno = jTextField4.getText().toString();
    if(mobno == null || mobno.isEmpty() || mobno.equalsIgnoreCase("")){
        JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
        return;
    }
    java.text.SimpleDateFormat myformat = new java.text.SimpleDateFormat ("yyyy-MM-dd");
           
            sdate = jDate4.getDate();
            if(sdate == null){
                JOptionPane.showMessageDialog(null, "Please Select the Date");
                return;
            }
            // Both bounds use the same yyyy-MM-dd pattern as the stored tdate values, so comparing
            // them as strings follows date order.
            fdate = myformat.format(sdate);
            
            // With no end date, the range is the start day alone. An end date earlier than the
            // start matches no rows and leads to the no-transaction message.
            edate = jDate3.getDate();
            if(edate == null){
                ldate = fdate;
            }
            else {
                
                 ldate = myformat.format(edate);
            }
    
    // Same customer lookup as in Load Transaction, with quotes doubled. Only the first matching
    // user is taken.
    hotel.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='"+mobno.replace("'", "''")+"'";
    hotel.get_generic_ex("");
    if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } 
    if(hotel.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Please Enter Valid Mobile Number");
            return;
        }
    else if(hotel.log.error_code != 0){
        JOptionPane.showMessageDialog(null, "Something Went Wrong");
        return;
    }
    if(hotel.log.error_code == 0){
        usrid_lst = hotel.glbObj.genMap.get("1");
         usrname_lst =hotel.glbObj.genMap.get("2");
         usrid = usrid_lst.get(0).toString();
         usrname = usrname_lst.get(0).toString();
        
    }
      // Both bounds are inclusive, and the hotel id filter keeps other hotels' entries for the
      // same user out of the report.
      hotel.glbObj.tlvStr2 = "select khataid,orderid,tdate,amount,dsc,transtype from trueguide.userkhatatbl where usrid='"+usrid+"' and tdate >= '"+fdate+"' and tdate <='"+ldate+"' and hid='"+hotel.glbObj.hid+"'";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } 
       if(hotel.log.error_code == 2){
             JOptionPane.showMessageDialog(null, "No transaction found");
             return;
         }
        else if(hotel.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if(hotel.log.error_code == 0){
            transtype_lst = null;
            dsc_lst = null;
            amount_lst = null;
            tdate_lst = null;
            orderid_lst = null;
            khataid_lst = null;
            khataid_lst = hotel.glbObj.genMap.get("1");
            orderid_lst = hotel.glbObj.genMap.get("2");
            tdate_lst = hotel.glbObj.genMap.get("3");
            amount_lst = hotel.glbObj.genMap.get("4");
            dsc_lst = hotel.glbObj.genMap.get("5");
            transtype_lst = hotel.glbObj.genMap.get("6");
       }
        // stat is declared outside the loop, so a row whose transtype is not 0, 1 or 2 repeats the
        // previous row's label, or stays blank if it is the first row.
        String stat = "";
  // The header shows the range and customer name, then opens a seven-column table that the loop
  // fills row by row.
  String tableStr = "<br><br><center> <h1> KHATABOOK </h1> </center><br><center><tr><td>Between  "+fdate+" To "+ldate+" </td></tr></center> <tr><h2><td>Customer Name :</td> <td> "+usrname+"</td>  <td>  </td><td>  </td> </h2> </tr><br><br><table border=\"1\"> <tr><td>Sl.No</td><td>Transaction ID</td><td>Order ID</td><td>Transaction Date</td><td>Transated Ammount</td><td>Transaction Type</td> <td>Description</td></tr>";
         tot=0;
        for(int j=0;j<khataid_lst.size();j++){
            if(transtype_lst.get(j).toString().equalsIgnoreCase("0"))
                stat = "Payable Amount";
            if(transtype_lst.get(j).toString().equalsIgnoreCase("1"))
                stat = "Partial Amount Paid";
            if(transtype_lst.get(j).toString().equalsIgnoreCase("2"))
                stat = "Advance Amount Paid";
            // The serial number counts from 1 in query order, separate from the khata id.
            int serial = j+1;
            tableStr += "<tr><td>"+serial+"</td><td>"+khataid_lst.get(j).toString()+"</td><td>"+orderid_lst.get(j).toString()+"</td><td>"+tdate_lst.get(j).toString()
                    +"</td><td>"+amount_lst.get(j).toString()+"</td><td>"+stat+"</td><td>"+dsc_lst.get(j).toString()+"</td></tr>";
            // Every stored amount is added as is, so charges raise the total and negative payments
            // lower it. Rows of 1000, -300 and -200 give a total row of 500.0.
            tot = tot + Double.parseDouble(amount_lst.get(j).toString());
          
      } 
        // The label spans six cells, so the total value sits in the seventh, Description, column.
        tableStr += "<tr><center><td colspan=\"6\">Total Balance</td><td>"+tot+"</td></center><tr></table>";
        
        
         // The report is written as khatabook.html under ./khatabook, relative to the working
         // directory, and each run asks for that same file name.
         String fileName = "khatabook.html";
         hotel.glbObj.filepath = "./khatabook";
           hotel.createReport(tableStr, fileName);
        
        try {
            // HtmlEditorKitTest is given the report's path to display. A URISyntaxException is
            // logged, and the written file is left in place.
            new HtmlEditorKitTest(hotel.glbObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
  
        try {
            // Nimbus is applied if installed; otherwise the default look and feel stays. Any
            // failure to set it is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Customer_payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                 
                // The frame is created and shown on the event dispatch thread. When started from
                // here, hotel holds whatever Login.hotel held when this class was initialised.
                new Customer_payments().setVisible(true);
            }
        });
        
    }

}
