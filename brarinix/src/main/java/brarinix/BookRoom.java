/*
 * Runs a Swing front-desk screen for a hotel: staff look up a customer by mobile number, list
 * rooms by occupancy and filters, check a customer into a room with an estimated charge and an
 * advance, and later check them out with a final charge and an HTML receipt. Every database call
 * goes through the shared OblaVel object. A select is placed in hotel.glbObj.tlvStr2 and run by
 * get_generic_ex, and each result column is read back from glbObj.genMap under the keys "1", "2",
 * … in select order; writes go through non_select, and hotel.log.error_code is checked after each
 * call. Result columns are kept in parallel list fields whose positions match the table rows they
 * fill, so a selected row index picks the matching id or price. Check-in needs a room row and a
 * customer row. Check-out needs a booked row, loaded for the selected room, plus that same room
 * row for its prices. Charges and payments go into a ledger table: costs as positive amounts,
 * payments as negated amounts.
 */
package brarinix;

import oblavel.OblaVel;

import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * One frame holds all the widgets and all the query state. The list fields start null and are
 * filled only by the search and load handlers, so those handlers must run before any handler that
 * indexes the lists.
 */
public class BookRoom extends javax.swing.JFrame {

    /**
     * Assigned from Login.hotel when the class is initialised, so it is the same object Login
     * holds, and glbObj values such as hid, vtype and genMap are shared with it.
     */
    public static OblaVel hotel = Login.hotel;
    /**
     * Filled by the customer search from genMap keys "1" to "6" (usrid, usrname, city, cityid,
     * gender, age); position j matches row j of jTable1.
     */
    private List usrid_lst = null;
    private List usrname_lst = null;
    /**
     * Check-in epoch seconds of each active booking, filled by the booked-room load from key "11";
     * check-out subtracts it from the exact check-out time.
     */
    private List epochin_lst = null;
    private List city_lst = null;
    private List cityid_lst = null;
    private List gender_lst = null;
    private List age_lst = null;
    /**
     * Per-12-hour and per-24-hour prices from the room load (keys "10" and "11"); together with
     * price_lst they give the three rates used by the format choice.
     */
    private List price12_lst = null;
    private List price24_lst = null;
    /**
     * Room columns from the room load, keys "1" to "9" in select order; position j matches row j
     * of jTable2, which check-in and check-out both read by selected row.
     */
    private List roomid_lst = null;
    private List roomname_lst = null;
    private List roomtype_lst = null;
    private List beds_lst = null;
    private List building_lst = null;
    private List floor_lst = null;
    private List price_lst = null;
    private List wing_lst = null;
    private List roomno_lst = null;
    /**
     * Columns of the active bookings for one room, filled by the booked-room load; position j
     * matches row j of jTable3, which check-out reads by selected row.
     */
    private List ralocid_lst = null;
    private List usrname_lst1 = null;
    private List usrid_lst1 = null;
    private List totalcost_lst = null;
    private List checkin_lst = null;
    private List aproxcheckout_lst = null;
    private List identy_lst = null;
    private List identyno_lst = null;
    /**
     * Ledger sums per booking. remaining is the plain sum of amounts, and paid is the flipped sum
     * of the negative amounts.
     */
    private List remaining_lst = null;
    private List paid_lst = null;
    /**
     * Set only by the booked-room load; check-in and check-out declare locals with the same names
     * and read the room id from roomid_lst instead.
     */
    String roomid = "";
    String roomno = "";
    /**
     * Receipt ledger columns from the check-out query (usrname, tdate, dsc, amount), ordered by
     * khataid.
     */
    private List name_lst = null;
    private List date_lst = null;
    private List dsc_lst = null;
    private List amt_lst = null;

    
    /**
     * Builds the widgets, then fills the six time combos. Each gets a placeholder at index 0 and
     * then the numbers 0–23 or 0–59, so index i holds the value i-1; the handlers reject index 0
     * as "not chosen". For example, choosing hour "7" selects index 8.
     */
    public BookRoom() {
        initComponents();
      
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Hour");
        for(int i =0; i<=23;i++)
        {
            jComboBox4.addItem(i+"");
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Min");
        for(int i =0; i<=59;i++)
        {
            jComboBox5.addItem(i+"");
        }
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Hour");
        for(int i =0; i<=23;i++)
        {
            jComboBox6.addItem(i+"");
        }
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Min");
        for(int i =0; i<=59;i++)
        {
            jComboBox7.addItem(i+"");
        }
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Hour");
        for(int i =0; i<=23;i++)
        {
            jComboBox8.addItem(i+"");
        }
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Min");
        for(int i =0; i<=59;i++)
        {
            jComboBox9.addItem(i+"");
        }
    }
    /**
     * Doubles each single quote so the value can sit inside a quoted SQL string literal; for
     * example a'b becomes a''b. A null value is returned as null. It is applied to the mobile
     * number, the room-number filter and the identity type and number.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Lays out every widget with absolute positions and wires each listener to the handler methods
     * below. The time combos are created empty here and are filled by the constructor afterwards.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jComboBox8 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel13 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();

        // Closing this frame ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Create New Room");
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 180, 30));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("Approx Check Out Date :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 280, -1, 30));

        // Room table columns, in order: serial number, then roomno, roomname, roomtype, beds,
        // building, floor, wing, price, price12 and price24, matching the row the room load adds.
        // Only the 12-hour price column (index 9) is editable.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl NO", "Room No", "Room Name", "Room Type", "Capacity", "Building Name", "Floor", "Wing ", "Price Per Hour", "Price Per 12 hour", "Price 24 Hour"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTable2MouseEntered(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);
        // Re-sets the headers of the last two columns and fixes the width of the 24-hour column;
        // the guard skips this when the model has no columns.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(9).setHeaderValue("Price Per 12 hour");
            jTable2.getColumnModel().getColumn(10).setResizable(false);
            jTable2.getColumnModel().getColumn(10).setHeaderValue("Price 24 Hour");
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 1320, 150));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton5.setText("Check Out");
        jButton5.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 280, 100, 30));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jDateChooser2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 280, 160, 30));

        jDateChooser1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jDateChooser1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 240, 160, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // The placeholder text "Select Room Type" is matched by the room load to decide whether to
        // add a roomtype filter, so renaming it changes the query.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Room Type", "DELUX", "SIMPLE", "SEMIDELUX", "SWEET" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 150, 180, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // The placeholder "SELECT" is matched the same way for the beds filter; the other entries
        // are sent as the beds value exactly as spelled.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT", "SINGLE", "DOUBLE", "TRIPPPLE", "FOUR", "HALL" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 200, 180, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Select Type Of Room :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 150, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setText("Select No Of Beds      :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 150, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("Load  Rooms");
        jButton4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 102), 2, true));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 110, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setText("Room Number           :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 150, 30));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField5.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 110, 180, 30));

        jSeparator1.setBackground(new java.awt.Color(0, 51, 102));
        jSeparator1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 102), 2, true));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1370, -1));

        jPanel2.setBackground(new java.awt.Color(0, 204, 204));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 51, 102)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Customer search results. Contact No always shows the number that was searched rather
        // than a stored column, because the search does not select the mobile number.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No", "Name", "Contact No", "Gender", "Age", "City"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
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

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 950, 100));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Create New User");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, -1, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 153), new java.awt.Color(0, 0, 102)));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 145, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Search");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 10, -1, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Search By Mobile Number");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 70, 970, 160));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton7.setText("Check In");
        jButton7.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 280, 120, 30));

        jDateChooser3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jDateChooser3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 240, 170, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Charging format read by index: 1 bills whole hours at price, 2 bills whole 12-hour
        // blocks at price12, 3 bills whole 24-hour blocks at price24. Index 0 is refused.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Format", "Hours", "12 Hours", "24  Hours" }));
        jComboBox3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox3MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jComboBox3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jComboBox3MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBox3MousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jComboBox3MouseReleased(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 240, 120, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setText("Time");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 240, 40, 30));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 240, 60, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 240, 60, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setText("Time");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 280, 40, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 280, 60, 30));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 280, 60, 30));

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 240, 60, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1270, 240, 60, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setText("Time");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 240, 40, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setText("Exact Check Out Date");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 240, -1, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 102));
        jLabel2.setText("Room Booking");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 170, 40));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Load  Booked Room Details");
        jButton8.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 102), 2, true));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, 190, 30));

        // Active bookings of the selected room. Only the Paid Amount column (index 7) is editable,
        // and the edit is not read back by any handler here.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl NO", "Room No", "Customer Name", "ID Proof", "Check IN", "Check Out", "Total Cost", "Paid Amount", "Remaining Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTable3MouseEntered(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 530, 1320, 150));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setText("Check In Date               :");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 240, 160, 30));

        jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(0, 0, 102));
        jCheckBox1.setText("  Occupied ?");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 110, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1365, 730));

        pack();
    }

    /**
     * Opens the room creation screen and hides this frame instead of disposing it.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        CreateRooms obj = new CreateRooms();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton1MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Looks up customers by exact mobile number and lists them in jTable1. The table is cleared on
     * "not found" and on any other error, so a stale match can't be picked for check-in.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        String mobno = "";
        mobno = jTextField2.getText().toString().trim();
        if(mobno.isEmpty() || mobno.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null,"Please Enter customer Mobile Number");
            return;
        }
        
        // Columns map to genMap keys "1" to "6" in this select order. The code treats error_code
        // 101 as no connection and 2 as no rows, as the messages below show.
        hotel.glbObj.tlvStr2 ="select usrid,usrname,city,cityid,gender,age from trueguide.tusertbl where mobno='"+sqlLiteral(mobno)+"' ";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code == 2)
        {
            DefaultTableModel model1 = (DefaultTableModel)jTable1.getModel();
            while (model1.getRowCount() > 0){
                model1.removeRow(0);
            }
           JOptionPane.showMessageDialog(null,"Customer Not Found For Entered Mobile Number");
           return;
        }
        if(hotel.log.error_code != 0)
        {
            DefaultTableModel model1 = (DefaultTableModel)jTable1.getModel();
            while (model1.getRowCount() > 0){
                model1.removeRow(0);
            }
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
        if(hotel.log.error_code ==0)
        {
           // Resets the column lists before taking new ones from genMap. usrid_lst must line up
           // with the table rows, because check-in reads it by jTable1's selected row.
           age_lst = null;
           gender_lst = null;
           cityid_lst = null;
           city_lst = null;
           usrid_lst = null;
            
        usrid_lst = hotel.glbObj.genMap.get("1");
        usrname_lst = hotel.glbObj.genMap.get("2");
        city_lst = hotel.glbObj.genMap.get("3");
        cityid_lst = hotel.glbObj.genMap.get("4");
        gender_lst = hotel.glbObj.genMap.get("5");
        age_lst = hotel.glbObj.genMap.get("6");
        
        DefaultTableModel model1 = (DefaultTableModel)jTable1.getModel();
        while (model1.getRowCount() > 0){
                     model1.removeRow(0);
                }
        for(int j =0; j<usrid_lst.size();j++)
        {
            model1.addRow(new Object[]{j+1,usrname_lst.get(j).toString(),mobno,gender_lst.get(j).toString(),age_lst.get(j).toString(),city_lst.get(j).toString()});
        }
        }
    }

    /**
     * Runs on each click on the customer table and copies the selection into glbObj for use
     * outside this class.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int indx = jTable1.getSelectedRow();
        TableModel model = jTable1.getModel();
        System.out.println("indx="+indx);
        // Copies the selected customer's usrid (usrid_lst, in row order) and name (column 1) into
        // glbObj.b_userid and b_name, and column 3 into b_adhaar. Check-in in this class reads
        // usrid_lst itself.
        hotel.glbObj.b_userid = usrid_lst.get(indx).toString();
        hotel.glbObj.b_name = model.getValueAt(indx, 1).toString();
        hotel.glbObj.b_adhaar = model.getValueAt(indx, 3).toString();
    }

    /**
     * Checks out the booking selected in jTable3. It recomputes the charge from the stored
     * check-in epoch and the exact check-out date and time, asks for the final payment, closes the
     * allocation, rewrites the ledger cost row, records the payment, frees the room, and builds an
     * HTML receipt. jTable3 must have been loaded by the booked-room handler and a room must still
     * be selected in jTable2.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        String ehour = "";
        String emin = "";
        String roomid = "";
        int shours = 0;
        int ehours = 0;
        int emins = 0;
        int format = -1;
        double cost = 0;
        double p1 = 0;
        double p2 = 0;
        double p3 = 0;
        String ralloc = "";
        String remen = "";
        String paid = "";
        String usrid = "";
        String epoch1 ="";
        int row = jTable3.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Room From Last Table");
            return;
        }
        // row indexes the lists filled by the booked-room load, so jTable3 must not be reordered
        // or filtered out of step with them.
        ralloc = ralocid_lst.get(row).toString();
        remen = remaining_lst.get(row).toString();
        usrid = usrid_lst1.get(row).toString();
        // This stored estimate is replaced below by the charge recomputed for formats 1 to 3,
        // since format 0 returns early.
        cost = Double.parseDouble(totalcost_lst.get(row).toString());
        epoch1 = epochin_lst.get(row).toString();

        
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        
        
        Date sdt = jDateChooser3.getDate();
        if(sdt ==null)
        {
            JOptionPane.showMessageDialog(null,"Please Select Exact Check_Out Date");
            return;
        }
        int ind1 = -1 ;
        ind1 = jComboBox8.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Exact Check_Out Hours");
            return;
        }
        int ind2 = -1 ;
        ind2 = jComboBox9.getSelectedIndex();
        if(ind2<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Exact Check_Out Mins");
            return;
        }
       
        ehour = jComboBox8.getSelectedItem().toString().trim();
        emin = jComboBox9.getSelectedItem().toString().trim();
        
        String t2 = "";
        
        t2 = " "+ehour+":"+emin+"";
        
        ehours = Integer.parseInt(ehour);
        emins = Integer.parseInt(emin);
        
       
        // Date's getYear counts from 1900 and getMonth from 0, so these convert them to a calendar
        // year and month. Only the day part of the chooser is used, and the hour and minute come
        // from the combos.
        int d1 = sdt.getDate();
        int m1 = sdt.getMonth()+1;
        int y1 = sdt.getYear()+1900;
        // Builds text such as "5-3-<year> 14:5:00". SimpleDateFormat's numeric fields accept fewer
        // digits than the pattern shows, so single-digit day, month or minute still parse.
        String dtStr = d1+"-"+m1+"-"+y1+" "+ehour+":"+emins+":00";
        Date date1 = null;
        try {
            date1 = sdf.parse(dtStr);
        } catch (ParseException ex) {
            Logger.getLogger(BookRoom.class.getName()).log(Level.SEVERE, null, ex);
        }
        // epochin is stored in seconds; the difference is multiplied by 1000 below to get
        // milliseconds for the hour division.
        long epoch = Long.parseLong(epoch1);
        
        long epoch2 = date1.getTime()/1000;
        System.out.println(date1+" Epoch1="+epoch1+"\n");
        System.out.println("sd=="+shours);
        System.out.println("\ned=="+ehours);
        long epochdiff = epoch2-epoch;
        epochdiff = epochdiff*1000;
         System.out.println("sd=="+shours);
        System.out.println("\ned=="+ehours);
        // first get the prices of this room
              
        int row1 = jTable2.getSelectedRow();
        // The prices come from the row selected in the room table, not from the booking, so the
        // same room has to stay selected in jTable2.
        if(row1<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Room From Second Table");
            return;
        }
        p1 = Double.parseDouble(price_lst.get(row1).toString());
        p2 = Double.parseDouble(price12_lst.get(row1).toString());
        p3 = Double.parseDouble(price24_lst.get(row1).toString());
        roomid = roomid_lst.get(row1).toString();
        
        format = jComboBox3.getSelectedIndex();
        if(format == 0)
        {
            JOptionPane.showMessageDialog(null,"Please Confirm Check_In Format");
            return;
        }
        
       
        // Integer division drops partial blocks. For example, a stay of 26.5 hours gives
        // 95,400,000 ms, and dividing by 3,600,000 gives 26: format 1 charges 26×price, format 2
        // charges (26/12=2)×price12, and format 3 charges (26/24=1)×price24.
        if(format ==1)
        {
            long fnl = 0;
            fnl = epochdiff/(1000*60*60);
            cost = fnl*p1;
            System.out.println("\nepoch converted="+fnl);
            System.out.println("\ncost="+cost);
        }
        if(format ==2)
        {
            long fnl = 0;
            fnl = ((epochdiff/(1000*60*60)))/12;
            cost = fnl*p2;
            System.out.println("\nepoch converted="+fnl);
            System.out.println("\ncost="+cost);
        }
        if(format ==3)
        {
            long fnl = 0;
            fnl = ((epochdiff/(1000*60*60)))/24;
            cost = fnl*p3;
            System.out.println("\nepoch converted="+fnl);
            System.out.println("\ncost="+cost);
        }
        
        
        // paid_lst holds the positive sum already paid, so the prompt shows cost minus that sum as
        // the balance. For example, a cost of 1000 with 300 paid shows 700.
        double paid1=0;double remen1 = 0;double p =0;
        paid1 = Double.parseDouble(paid_lst.get(row).toString());
        remen1 = cost-paid1;
        paid= JOptionPane.showInputDialog(this,"Total Bill is "+cost+" Paid Amount "+paid_lst.get(row).toString()+"  Remaining Amount "+remen1+"\n Enter Final Settlement");
        if(paid == null || paid.trim().isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Last Final Amount Paid");
            return;
        }
        // The settlement is stored negated, like the advance, so ledger sums treat it as a
        // payment.
        p = Double.parseDouble(paid.trim());
        p = p*-1;
        paid = p+"";
        // Setting checkinstat to '0' drops this booking from the booked-room query, which only
        // lists checkinstat '1'. checkout gets Date.toString() text and cotime the " H:M" string.
        String q = "update trueguide.troomallocationtbl set checkout='"+date1+"',checkinstat='0',cotime='"+t2+"' where ralocid='"+ralloc+"';";
        hotel.non_select(q);
       
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrongt");
            return;
        }
        if(hotel.log.error_code ==0)
        {
            // Rewrites the check-in estimate row of this booking in place with the final cost and
            // a new description; the match on the old description means it applies only while that
            // row still carries it.
            q ="update trueguide.userkhatatbl set amount='"+cost+"',dsc='Total Cost While Check-Out' where orderid='"+ralloc+"' and dsc='Approximate Total Cost of Room' ;";
            hotel.non_select(q);
            if(hotel.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"No internt access");
                return;
            }
            if(hotel.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Something Went Wrongt");
                return;
            }
             if(hotel.log.error_code ==0)
             {
        
                    // Adds the negated settlement as a ledger row with transtype '1', where
                    // check-in rows use '0'. Each write here runs only after the one before it
                    // reported error_code 0, and a failure stops the chain with earlier rows left
                    // as written.
                    q = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount,roomsflg)"
                                + " values ('"+ralloc+"','"+usrid+"','"+date1+"','"+hotel.glbObj.hid+"','"+
                                hotel.glbObj.vtype+"','1','Final settelment','"+paid+"','1')";
               hotel.non_select(q);
                if(hotel.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null,"No internt access");
                    return;
                }
                if(hotel.log.error_code != 0)
                {
                    JOptionPane.showMessageDialog(null,"Something Went Wrongt");
                    return;
                }
             
            if(hotel.log.error_code ==0)
             {
                 // set the occupied status back to 0
                 q = "update trueguide.troomtbl set occupied='0' where roomid='"+roomid+"' ;";
                 // Freeing the room means the room load lists it again when the Occupied box is
                 // unchecked.
                 hotel.non_select(q);
                 if(hotel.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null,"No internt access");
                    return;
                }
                 if(hotel.log.error_code != 0)
                 {
                    JOptionPane.showMessageDialog(null,"Something Went Wrongt");
                    return;
                 }
                 if(hotel.log.error_code ==0)
                 {
                         JOptionPane.showMessageDialog(null,"Check Out Completed ");
                         
                          // Reads every ledger row of this booking with the customer name, in
                          // khataid order, for the receipt lines.
                          hotel.glbObj.tlvStr2 = "select usrname,tdate,dsc,amount from trueguide.userkhatatbl,trueguide.tusertbl where orderid='"+ralloc+"' and tusertbl.usrid=userkhatatbl.usrid order by khataid";
                 hotel.get_generic_ex("");
         
         if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code == 2)
        {
           JOptionPane.showMessageDialog(null,"NO data found");
           return;
        }
         if(hotel.log.error_code != 0)
         {
             JOptionPane.showMessageDialog(null,"Something Went Wrongt");
            return;
         }
         
         
         
         
         if(hotel.log.error_code ==0)
         {
           amt_lst =  null;
           dsc_lst = null;
           date_lst = null;
           name_lst = null;
           name_lst = hotel.glbObj.genMap.get("1");
           date_lst = hotel.glbObj.genMap.get("2");
           dsc_lst = hotel.glbObj.genMap.get("3");
           amt_lst = hotel.glbObj.genMap.get("4");
            
          // Column 1 is the sum of all amounts (the balance), column 2 the sum of negative amounts
          // and column 3 the sum of positive amounts. Here paid keeps its negative sign, unlike in
          // the booked-room query. For example, +1200, -300 and -900 give 0, -1200 and 1200.
          hotel.glbObj.tlvStr2 = "select sum(amount),"
                  + "(select sum(amount) from trueguide.userkhatatbl where "
                  + " orderid='"+ralloc+"' and roomsflg='1' and amount < 0) as paid,"
                  + " (select sum(amount) from trueguide.userkhatatbl where "
                  + " orderid='"+ralloc+"' and roomsflg='1' and amount > 0) as total"
                  + " from trueguide.userkhatatbl where orderid='"+ralloc+"' and roomsflg='1'";
          hotel.get_generic_ex("");
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code == 2)
        {
           JOptionPane.showMessageDialog(null,"NO data found");
           return;
        }
         if(hotel.log.error_code != 0)
         {
             JOptionPane.showMessageDialog(null,"Something Went Wrongt");
            return;
         }
         if(hotel.log.error_code ==0)
         {
            // These locals shadow the fields of the same name, so the lists loaded for jTable3 are
            // not replaced by this single-row result.
            List remaining_lst = null;
            List paid_lst = null;
            List total_lst =  null;
            remaining_lst = hotel.glbObj.genMap.get("1");
            paid_lst = hotel.glbObj.genMap.get("2");
            total_lst = hotel.glbObj.genMap.get("3");
            
            // The receipt is an HTML string: a header row with the customer name from the first
            // ledger row, one row per ledger entry numbered from 1, then total, paid and remaining
            // rows.
            String tableStr = "<br><br><center> <h1> Hotel - Recipt </h1> </center><br><br><table border=\"1\">"+
                "<h2><tr><td> Customer Name </td> <td> '"+name_lst.get(0).toString()+"'</td></tr>"+
                "<tr><td>Sl.No</td>" +
	      "<td>Transaction Date</td>" +
	      "<td>Description</td>" +
	      "<td>Transacted Amount</td>"+
               "</h2></tr>";
           for(int j = 0; j<date_lst.size();j++)
           {
               int k = j+1;
                tableStr = tableStr + "<tr>" + 
	      "<td>"+k+"</td>"+
	      "<td>" + date_lst.get(j).toString() + "</td>" +
	      "<td>" + dsc_lst.get(j).toString() + "</td>" +
	      "<td>" + amt_lst.get(j).toString() + "</td>" +
	    "</tr>";  
           }
           
           
           tableStr = tableStr + "<tr><td colspan=\"3\"><center>Total Amount</center></td><td>"+total_lst.get(0).toString()+"</td><tr>";
           tableStr = tableStr + "<tr><td colspan=\"3\"><center>Paid Amount</center></td><td>"+paid_lst.get(0).toString()+"</td><tr>";
            tableStr = tableStr + "<tr><td colspan=\"3\"><center>Remening Amount</center></td><td>"+remaining_lst.get(0).toString()+"</td><tr></table>";
          
         // The receipt is written by createReport under the name roomrcpt.html in ./HotelLodge,
         // and that joined path is passed to HtmlEditorKitTest; each check-out reuses the same
         // file name.
         String fileName = "roomrcpt.html";
         hotel.glbObj.filepath = "./HotelLodge";
         hotel.createReport(tableStr, fileName);

        try {
            // show the generated receipt
            new HtmlEditorKitTest(hotel.glbObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }
         }
            
                 }
             }
            }
        }
     }
    }

    /**
     * Uses the row under the mouse rather than the selection, and copies that row's entries from
     * the glbObj lists rid_lst, rno_lst, price_lst and capacity_lst, not from this frame's room
     * lists.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        int indx = jTable2.rowAtPoint(evt.getPoint());
        hotel.glbObj.b_rid = hotel.glbObj.rid_lst.get(indx).toString();
        hotel.glbObj.b_rno = hotel.glbObj.rno_lst.get(indx).toString();
        hotel.glbObj.b_price = hotel.glbObj.price_lst.get(indx).toString();
        hotel.glbObj.b_capacity = hotel.glbObj.capacity_lst.get(indx).toString();

    }

    /**
     * Returns to the WelCome screen and hides this frame.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        WelCome obj = new WelCome();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jTable2MouseEntered(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * Opens the customer creation window while this frame stays visible, so a new customer can
     * then be found with the mobile number search.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        Create_room_user obj = new Create_room_user();
        obj.setVisible(true);
    }

    /**
     * Checks the customer selected in jTable1 into the room selected in jTable2. It validates both
     * dates and all four time combos, prices the stay by the chosen format, asks for identity
     * details and an advance, then writes the allocation, a cost ledger row and an advance ledger
     * row, and marks the room occupied, in that order.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        String shour = "";
        String smin = "";
        String ehour = "";
        String emin = "";
        String roomid = "";
        String roomno = "";
        String usrid = "";
        String advance = "";
        String allocationid = "";
        String identy = "";
        String identyno = "";
        int shours = 0;
        int smins = 0;
        int ehours = 0;
        int emins = 0;
        int format = -1;
        double cost = 0;
        double p1 = 0;
        double p2 = 0;
        double p3 = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        
        // jDateChooser1 holds the check-in date and jDateChooser2 the approximate check-out date;
        // the times come from combos 4/5 and 6/7.
        Date sdt = jDateChooser1.getDate();
        if(sdt ==null)
        {
            JOptionPane.showMessageDialog(null,"Please Select Check_In Date");
            return;
        }
        Date edt = jDateChooser2.getDate();
        if(edt ==null)
        {
            JOptionPane.showMessageDialog(null,"Please Select Approximate Check_Out Date");
            return;
        }
        
        
        
        int ind1 = -1 ;
        ind1 = jComboBox4.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Check_In Hours");
            return;
        }
        int ind2 = -1 ;
        ind2 = jComboBox5.getSelectedIndex();
        if(ind2<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Check_In Mins");
            return;
        }
        int ind3 = -1 ;
        ind3 = jComboBox6.getSelectedIndex();
        if(ind3<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Approximate Check_Out Hours");
            return;
        }
        int ind4 = -1 ;
        ind4 = jComboBox7.getSelectedIndex();
        if(ind4<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Approximate Check_Out Mins");
            return;
        }
        shour = jComboBox4.getSelectedItem().toString().trim();
        smin = jComboBox5.getSelectedItem().toString().trim();
        ehour = jComboBox6.getSelectedItem().toString().trim();
        emin = jComboBox7.getSelectedItem().toString().trim();
        
        String t1 ="";
        String t2 = "";
        
        // t1 and t2 keep the times as " H:M" text with a leading space; they are stored as citime
        // and coatime next to the parsed dates.
        t1 = " "+shour+":"+smin+"";
        t2 = " "+ehour+":"+emin+"";
        
        shours = Integer.parseInt(shour);
        smins = Integer.parseInt(smin);
        ehours = Integer.parseInt(ehour);
        emins = Integer.parseInt(emin);
        
       
        int d1 = sdt.getDate();
        int m1 = sdt.getMonth()+1;
        int y1 = sdt.getYear()+1900;
        int d2 = edt.getDate();
        int m2 = edt.getMonth()+1;
        int y2 = edt.getYear()+1900;
        
        String dtStr = d1+"-"+m1+"-"+y1+" "+shour+":"+smins+":00";
        String dtStr1 = d2+"-"+m2+"-"+y2+" "+ehour+":"+emins+":00";
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(dtStr);
        } catch (ParseException ex) {
            Logger.getLogger(BookRoom.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            date2 = sdf.parse(dtStr1);
        } catch (ParseException ex) {
            Logger.getLogger(BookRoom.class.getName()).log(Level.SEVERE, null, ex);
        }
        // epoch1 is stored as epochin in seconds, and check-out later measures the real stay from
        // it.
        long epoch1 = date1.getTime()/1000;
        long epoch2 = date2.getTime()/1000;
        System.out.println(date1+" Epoch1="+epoch1+"\n");
        System.out.println(date2+" Epoch2="+epoch2+"\n");
        long epochdiff = epoch2-epoch1;
        epochdiff = epochdiff*1000;
         System.out.println("sd=="+shours);
        System.out.println("\ned=="+ehours);
        // first get the prices of this room
              
        int row = jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Room From Below Table");
            return;
        }
        // The three rates and the room id are read from the room lists at the selected jTable2
        // row, so the room table must have been loaded by the room load handler.
        p1 = Double.parseDouble(price_lst.get(row).toString());
        p2 = Double.parseDouble(price12_lst.get(row).toString());
        p3 = Double.parseDouble(price24_lst.get(row).toString());
        roomid = roomid_lst.get(row).toString();
        roomno = roomno_lst.get(row).toString();
 
        format = jComboBox3.getSelectedIndex();
       
        if(format ==0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Check_In Format");
            return;
        }
        
       
        // Same pricing as check-out but against the approximate check-out. For example, check-in
        // at 10:00 and approximate check-out two days later at 10:00 gives 48 hours: format 3
        // charges 2×price24 and format 2 charges 4×price12.
        if(format ==1)
        {
            long fnl = 0;
            
            fnl = epochdiff/(1000*60*60);
            cost = fnl*p1;
            System.out.println("\nepoch converted="+fnl);
            System.out.println("\ncost="+cost);
        }
        if(format ==2)
        {
            long fnl = 0;
            fnl = ((epochdiff/(1000*60*60)))/12;
            cost = fnl*p2;
            System.out.println("\nepoch converted="+fnl);
            System.out.println("\ncost="+cost);
        }
        if(format ==3)
        {
            long fnl = 0;
            fnl = ((epochdiff/(1000*60*60)))/24;
            cost = fnl*p3;
            System.out.println("\nepoch converted="+fnl);
            System.out.println("\ncost="+cost);
        }
        
        // insert a row in database
        
       
        int rw = jTable1.getSelectedRow();
        if(rw<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Customer from table");
            return;
        }
        // Row rw of jTable1 matches usrid_lst, because the search added rows in list order.
        usrid = usrid_lst.get(rw).toString();
        identy = JOptionPane.showInputDialog(this,"Please Enter Identy Type Name");
        if(identy == null || identy.isEmpty() || identy.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null,"Please Select Identy Type Name");
            return;
        }
        identyno = JOptionPane.showInputDialog(this,"Please Identy Number");
        if(identyno == null || identyno.isEmpty() || identyno.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null,"Please Select Identy Number");
            return;
        }
        // The bill shown is the approximate cost; a blank answer becomes an advance of 0. Cancel
        // (null) or an answer that is not a number stops here, before any write.
        advance = JOptionPane.showInputDialog(this,"Total Bill is "+cost+"\n Enter Advance Ammount");
        if(advance == null)
        {
            JOptionPane.showMessageDialog(null,"Please Enter Advance Amount");
            return;
        }
        if(advance.isEmpty() || advance.equalsIgnoreCase(""))
        {
            advance = "0";
        }
        try {
            Double.parseDouble(advance);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null,"Please Enter Advance Amount");
            return;
        }
        // "returning ralocid" makes the insert yield the new allocation id, and the value
        // non_select returns is used as that id in both ledger rows. checkin and aproxcheckout get
        // Date.toString() text.
        String q = "insert into trueguide.troomallocationtbl (roomid,usrid,totalcost,checkin,aproxcheckout,checkinstat,roomno,identy,identyno,citime,coatime,epochin)"
                + " values ('"+roomid+"','"+usrid+"','"+cost+"','"+date1+"','"+date2+"','1','"+roomno+"','"+sqlLiteral(identy)+"','"+sqlLiteral(identyno)+"','"+t1+"','"+t2+"','"+epoch1+"') returning ralocid; ";
        allocationid = hotel.non_select(q);
       
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrongt");
            return;
        }
        
        if(hotel.log.error_code ==0)
        {
            // insert the account table entry
            q = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount,roomsflg)"
                                + " values ('"+allocationid+"','"+usrid+"','"+date1+"','"+hotel.glbObj.hid+"','"+
                                hotel.glbObj.vtype+"','0','Approximate Total Cost of Room','"+cost+"','1');";
            hotel.non_select(q);
            if(hotel.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"No internt access");
                return;
            }
            if(hotel.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Something Went Wrongt");
                return;
            }
             if(hotel.log.error_code ==0)
             {
        
                // The advance is negated, so the plain sum of a booking's ledger rows is its
                // balance. For example, a cost of 1000 and an advance of 300 give +1000 and -300,
                // a sum of 700.
                double adv = Double.parseDouble(advance)*-1;
                    q = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount,roomsflg)"
                                + " values ('"+allocationid+"','"+usrid+"','"+date1+"','"+hotel.glbObj.hid+"','"+
                                hotel.glbObj.vtype+"','0','First Payment/Advance','"+adv+"','1');";
               hotel.non_select(q);
                if(hotel.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null,"No internt access");
                    return;
                }
                if(hotel.log.error_code != 0)
                {
                    JOptionPane.showMessageDialog(null,"Something Went Wrongt");
                    return;
                }
             
            if(hotel.log.error_code ==0)
             {
                 // set the occupied status to true/1
                 q = "update trueguide.troomtbl set occupied='1' where roomid='"+roomid+"' ;";
                 hotel.non_select(q);
                 if(hotel.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null,"No internt access");
                    return;
                }
                 if(hotel.log.error_code != 0)
                 {
                    JOptionPane.showMessageDialog(null,"Something Went Wrongt");
                    return;
                 }
                 if(hotel.log.error_code ==0)
                 {
                    JOptionPane.showMessageDialog(null,"Check In Completed You Can Give Keys To The Customer");
                    return;
                     
                 }
            }
          }
        }
    }

    /**
     * Lists rooms of the current hotel (hid) whose occupied flag matches the checkbox, narrowed by
     * room number, type and bed count when those are set. It fills the room lists and jTable2 in
     * the same order.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        
        String rno = "";
        String rtype = "";
        String bedno = "";
        String fltr = "";
        String occu="";
        // The checkbox decides the occupied value: ticked gives '1' (checked-in rooms, needed
        // before loading bookings), unticked gives '0' (free rooms, for check-in).
        if(jCheckBox1.isSelected())
        {
            occu = "1";
        }
        if(!jCheckBox1.isSelected())
        {
            // un check
            occu = "0";
        }
        rno = jTextField5.getText().toString().trim();
        if(rno.isEmpty() || rno.equalsIgnoreCase(""))
        {
            fltr = "";
        }
        else
        {
            fltr = " and roomno='"+sqlLiteral(rno)+"'";
        }
        rtype = jComboBox2.getSelectedItem().toString();
        if(rtype.equalsIgnoreCase("Select Room Type"))
        {
            fltr = fltr+"";
        }
        else
        {
            fltr = fltr +" and roomtype='"+jComboBox2.getSelectedItem().toString()+"' ";
        }
        bedno = jComboBox1.getSelectedItem().toString();
        if(bedno.equalsIgnoreCase("SELECT"))
        {
            fltr = fltr+"";
        }
        else
        {
            fltr = fltr +"and beds='"+jComboBox1.getSelectedItem().toString()+"' ";
        }
        
        
        // Columns map to genMap keys "1" to "11" in this select order: roomid, roomname, roomtype,
        // beds, building, floor, price, wing, roomno, price12, price24.
        hotel.glbObj.tlvStr2 = "select roomid,roomname,roomtype,beds,building,floor,price,wing,roomno,price12,price24 from trueguide.troomtbl where occupied = '"+occu+"' and hid='"+hotel.glbObj.hid+"' "+ fltr+" ";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code == 2)
        {
           // On "no rows" or any other error the table is emptied, so no row from an earlier load
           // can be selected against lists that no longer match.
           DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
           while (model1.getRowCount() > 0){
                     model1.removeRow(0);
            }
           JOptionPane.showMessageDialog(null,"No Rooms Not Found");
           return;
        }
        if(hotel.log.error_code != 0)
        {
             DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
            while (model1.getRowCount() > 0){
                model1.removeRow(0);
            }
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
        if(hotel.log.error_code ==0)
        {
            price24_lst = null;
            price12_lst = null;
            roomno_lst = null;
            wing_lst = null;
            price_lst = null;
            floor_lst = null;
            building_lst = null;
            beds_lst = null;
            roomtype_lst = null;
            roomname_lst = null;
            roomid_lst = null;
            roomid_lst =  hotel.glbObj.genMap.get("1");
            roomname_lst = hotel.glbObj.genMap.get("2");
            roomtype_lst = hotel.glbObj.genMap.get("3");
            beds_lst = hotel.glbObj.genMap.get("4");
            building_lst = hotel.glbObj.genMap.get("5");
            floor_lst = hotel.glbObj.genMap.get("6");
            price_lst = hotel.glbObj.genMap.get("7");
            wing_lst = hotel.glbObj.genMap.get("8");
            roomno_lst = hotel.glbObj.genMap.get("9");
            price12_lst = hotel.glbObj.genMap.get("10");
            price24_lst = hotel.glbObj.genMap.get("11");
            
            DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
            while (model1.getRowCount() > 0){
                     model1.removeRow(0);
            }
            for(int j =0; j<roomid_lst.size();j++)
            {
                    // The row's column order differs from the select order, for example roomno
                    // comes second here but is key "9"; the lists, not the table cells, are what
                    // the other handlers read.
                    model1.addRow(new Object[]{j+1,roomno_lst.get(j).toString(),
                            roomname_lst.get(j).toString(),
                            roomtype_lst.get(j).toString(),beds_lst.get(j).toString(),
                            building_lst.get(j).toString(),
                            floor_lst.get(j).toString(),wing_lst.get(j).toString(),
                            price_lst.get(j).toString(),price12_lst.get(j).toString(),price24_lst.get(j).toString()});
            }
        }
    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        
        
    }

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
       
    }

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
       
    }

    private void jComboBox3MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private void jComboBox3MouseEntered(java.awt.event.MouseEvent evt) {
       
    }

    private void jComboBox3MouseExited(java.awt.event.MouseEvent evt) {
        
    }

    private void jComboBox3MousePressed(java.awt.event.MouseEvent evt) {
       
    }

    private void jComboBox3MouseReleased(java.awt.event.MouseEvent evt) {
       
    }

    /**
     * Loads the open bookings (checkinstat '1') of the room selected in jTable2 into jTable3 and
     * the booking lists, and stores that room's id and number in the roomid and roomno fields.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
       int row = jTable2.getSelectedRow();
       if(row <0)
       {
           JOptionPane.showMessageDialog(null,"Please Select The Room From Table");
            return; 
       }
       roomid = roomid_lst.get(row).toString();
       roomno = roomno_lst.get(row).toString();
       // remaining is the plain sum of the booking's ledger amounts, and paid is the negative
       // amounts summed and flipped, with coalesce giving 0 when there are none. For example,
       // +1000 and -300 give remaining 700 and paid 300.
       hotel.glbObj.tlvStr2 = " select ralocid,usrname,troomallocationtbl.usrid,totalcost,checkin,aproxcheckout,identy,identyno,"
               + "(select sum(amount) from trueguide.userkhatatbl where orderid=ralocid) as remaining,"
               + "(select coalesce(sum(amount)*-1,0) from trueguide.userkhatatbl where orderid=ralocid and amount < 0)as paid,epochin from trueguide.troomallocationtbl,trueguide.tusertbl where roomid='"+roomid+"' and checkinstat='1' and tusertbl.usrid=troomallocationtbl.usrid";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code == 2)
        {
           DefaultTableModel model1 = (DefaultTableModel)jTable3.getModel();
           while (model1.getRowCount() > 0){
                     model1.removeRow(0);
            }
           JOptionPane.showMessageDialog(null,"Not Data Found");
           return;
        }
        if(hotel.log.error_code != 0)
        {
             DefaultTableModel model1 = (DefaultTableModel)jTable3.getModel();
            while (model1.getRowCount() > 0){
                model1.removeRow(0);
            }
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
        if(hotel.log.error_code ==0)
        {
           epochin_lst = null;
           paid_lst = null;
           remaining_lst = null;
           identyno_lst = null;
           identy_lst = null;
           aproxcheckout_lst = null;
           checkin_lst = null;
           totalcost_lst = null;
           usrid_lst1 = null;
           usrname_lst1 = null;
           ralocid_lst = null;
           // Keys "1" to "11" follow the select order; epochin comes last, as key "11", and is
           // what check-out reads.
           ralocid_lst = hotel.glbObj.genMap.get("1");
           usrname_lst1 = hotel.glbObj.genMap.get("2");
           usrid_lst1 = hotel.glbObj.genMap.get("3");
           totalcost_lst = hotel.glbObj.genMap.get("4");
           checkin_lst = hotel.glbObj.genMap.get("5");
           aproxcheckout_lst = hotel.glbObj.genMap.get("6");
           identy_lst = hotel.glbObj.genMap.get("7");
           identyno_lst = hotel.glbObj.genMap.get("8");
           remaining_lst = hotel.glbObj.genMap.get("9");
           paid_lst = hotel.glbObj.genMap.get("10");
           epochin_lst = hotel.glbObj.genMap.get("11");
           
            DefaultTableModel model1 = (DefaultTableModel)jTable3.getModel();
            while (model1.getRowCount() > 0){
                     model1.removeRow(0);
            }
            for(int j =0; j<ralocid_lst.size();j++)
            {
                // The room number column repeats the selected room for every row, and the ID Proof
                // column joins the identity type and number with "-".
                model1.addRow(new Object[]{j+1,roomno,usrname_lst1.get(j).toString(),identy_lst.get(j).toString()+"-"+identyno_lst.get(j).toString()
                ,checkin_lst.get(j).toString(),aproxcheckout_lst.get(j).toString(),
                totalcost_lst.get(j).toString(),paid_lst.get(j).toString(),remaining_lst.get(j).toString()
                });
            }
        }
    }

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
       
    }

    private void jTable3MouseEntered(java.awt.event.MouseEvent evt) {
       
    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
       
    }
    /**
     * Applies the Nimbus look and feel when it is installed; otherwise the failure is only logged
     * and the default look is used. The frame is then created on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(BookRoom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(BookRoom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(BookRoom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(BookRoom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new BookRoom().setVisible(true);
            }
        });
    }

    /**
     * Rebuilds jTable2 with one row per room in glbObj.rid_lst, summarising on which dates in
     * glbObj.dates the room appears in rid_map. For each date, a room listed under that date adds
     * the date itself if it is the first entry and "-date" after that, while a missing date adds
     * "&" only once something has been added. For example, over d1, d2, d3 with the room listed on
     * d1 and d2 only, the summary is [d1, -d2, &].
     */
    private void add_into_avail_table(Map<String,List> rid_map)   
    {
           DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
           while (model.getRowCount() > 0){
               model.removeRow(0);
           }
       for(int k = 0; k<hotel.glbObj.rid_lst.size();k++)
       {
           List date_tuples = new ArrayList();
           String room_id = hotel.glbObj.rid_lst.get(k).toString();
           String rno = hotel.glbObj.rno_lst.get(k).toString();
           String cap = hotel.glbObj.capacity_lst.get(k).toString();
           String price = hotel.glbObj.price_lst.get(k).toString();
          
           // check in each date is the room available
           for(int m = 0; m<hotel.glbObj.dates.size();m++)
           {
               // hole is reset to false for every date and never set to true, so the "-date"
               // branch runs for every listed date after the first.
               boolean hole = false;
               String dt = hotel.glbObj.dates.get(m).toString();
               List rid = rid_map.get(dt);
               if(rid ==null)
               {
                   if(date_tuples.size() !=0)
                   {
                       date_tuples.add("&");
                   }
               }
               else
               {
                   int r_ind = rid.indexOf(room_id);
                   if(r_ind == -1)
                   {
                       // not available in this date
                       if(date_tuples.size() !=0)
                       {
                       date_tuples.add("&");
                       }
                   }
                   else
                   {
                        // available
                        if(date_tuples.size() == 0)
                        {
                            date_tuples.add(dt);
                        }
                        else if(date_tuples.size() >0 && hole ==false)
                        {
                            date_tuples.add("-"+dt);
                        }
                   }
               }
           }
           
           // Only four values are given per row (room number, price, capacity and the date
           // summary), and they fill the first four columns of jTable2's model.
           model.addRow(new Object[]{rno,price,cap,date_tuples.toString()});
       }
     }         
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * jComboBox1 is the bed-count filter, jComboBox2 the room-type filter and jComboBox3 the
     * charging format.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Combos 4/5 are the check-in hour and minute, 6/7 the approximate check-out hour and minute,
     * and 8/9 the exact check-out hour and minute used at check-out.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JComboBox<String> jComboBox9;
    /**
     * Chooser 1 is the check-in date, chooser 2 the approximate check-out date and chooser 3 the
     * exact check-out date.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * jTable1 lists customers, jTable2 rooms and jTable3 active bookings; each table's row order
     * matches the list fields filled by its loading handler.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    /**
     * jTextField2 is the mobile number searched, and jTextField5 the optional room-number filter
     * for the room load.
     */
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField5;
}
