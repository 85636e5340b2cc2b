/*
 * Collects a new room's details in a fixed-position form, checks that all eight text fields and
 * both drop-downs are filled, and sends one request through the shared OblaVel object taken from
 * Login. The create handler writes the request into hotel.glbObj as a request type and a
 * column#'value' string, then calls do_all_network(). That call takes no arguments, so the request
 * travels only through those shared fields. The outcome is read back from hotel.log.error_code and
 * reported in a dialog, while the back arrow swaps this window for a new BookRoom.
 */
package brarinix;

import oblavel.OblaVel;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Adds a room of the logged-in hotel (hid) to troomtbl, free (occupied '0'), with every column that
 * BookRoom's "Load Rooms" reads. Room type and beds offer the same items as BookRoom's filters.
 */
public class CreateRooms extends javax.swing.JFrame {

    /**
     * Copied from Login.hotel once, when this class is first initialized; if Login.hotel is later
     * replaced, this field still points at the earlier object. Create_room_user and Inventory hold
     * it the same way.
     */
    public static OblaVel hotel = Login.hotel;

    public CreateRooms() {
        // Builds the form but does not show it; callers call setVisible(true) themselves.
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        // EXIT_ON_CLOSE ends the whole application when this window is closed, not just this
        // frame; leaving through the back arrow keeps the program running.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // AbsoluteLayout places each component at the x, y, width and height given in its
        // AbsoluteConstraints; a width or height of -1 means the component's preferred size, as
        // for the back arrow below.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // getResource returns null when /img/Back Arrow.png is not on the classpath, and the
        // ImageIcon constructor then throws a NullPointerException, so the image must be packaged
        // for the window to open.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("Create New Room");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 220, 40));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Room Number           :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 70, 160, 30));
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 70, 200, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Room Name              :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 110, 160, 30));
        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 200, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Type Of Room            :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 150, 160, 30));
        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Item 0 is a prompt, not a room type; the handler rejects index 0 and sends the chosen
        // item's text, such as DELUX, unchanged as troomtbl.roomtype.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Room Type", "DELUX", "SIMPLE", "SEMIDELUX", "SWEET" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 150, 200, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("No Of Beds                :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 190, 160, 30));
        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // As with the room type, item 0 is a prompt; the chosen text, for example DOUBLE, is sent
        // as troomtbl.beds exactly as spelled here.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT", "SINGLE", "DOUBLE", "TRIPPPLE", "FOUR", "HALL" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 190, 200, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setText("Building Name           :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 230, 160, 30));
        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 230, 200, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setText("Floor                         :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 270, 160, 30));
        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 270, 200, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setText("Wing                         :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 310, 160, 30));
        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 310, 200, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setText("Price Per Hour           :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 350, 160, 30));
        jTextField6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 350, 200, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setText("Price Per 12 Hours     :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 390, 160, 30));
        jTextField7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 390, 200, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setText("Price Per 24 Hours     :");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 430, 160, 30));
        jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 430, 200, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Create Room");
        jButton1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 102), 2, true));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 480, 200, 30));

        // The panel is fixed at 600 by 540 pixels at the origin, and pack() below sizes the frame
        // around it.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 540));

        pack();
    }

    /**
     * Every field is required. The room goes in as a TLV insert, so each value is bound as a
     * parameter.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // names[i] labels fields[i], so the two arrays must keep the same order and length; an
        // empty fourth field, for example, gives the message "Please Enter Floor".
        String[] names = {"Room Number", "Room Name", "Building Name", "Floor", "Wing", "Price Per Hour", "Price Per 12 Hours", "Price Per 24 Hours"};
        javax.swing.JTextField[] fields = {jTextField1, jTextField2, jTextField3, jTextField4, jTextField5, jTextField6, jTextField7, jTextField8};
        // v keeps the trimmed text by position: v[0] room number, v[1] room name, v[2] building,
        // v[3] floor, v[4] wing, and v[5] to v[7] the three prices. The request string below
        // relies on that order.
        String[] v = new String[fields.length];
        for(int i = 0; i<fields.length; i++)
        {
            // Trimming first means a field holding only spaces counts as empty. The loop returns
            // at the first empty field, so only one message appears per click. Only emptiness is
            // checked; a price is not parsed as a number here.
            v[i] = fields[i].getText().trim();
            if(v[i].isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter "+names[i]);
                return;
            }
        }
        // getSelectedIndex() is 0 for the prompt item and -1 when nothing is selected, so <= 0
        // covers both. These checks run only after every text field is filled.
        if(jComboBox1.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Type Of Room");
            return;
        }
        if(jComboBox2.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select No Of Beds");
            return;
        }
        // do_all_network() reads nothing from its arguments, so req_type and tlvStr must both be
        // set on the shared glbObj before the call.
        hotel.glbObj.req_type = 31;
        // Each column is written as table.column#'value', and columns are joined by &. With room
        // number 101 and wing East, for example, the string contains &troomtbl.roomno#'101'& and
        // troomtbl.wing#'East'. hid comes from hotel.glbObj, not from the form.
        hotel.glbObj.tlvStr = "troomtbl.hid#'"+hotel.glbObj.hid+"'&troomtbl.roomno#'"+v[0]+"'&troomtbl.roomname#'"+v[1]
                +"'&troomtbl.roomtype#'"+jComboBox1.getSelectedItem().toString()+"'&troomtbl.beds#'"+jComboBox2.getSelectedItem().toString()
                +"'&troomtbl.building#'"+v[2]+"'&troomtbl.floor#'"+v[3]+"'&troomtbl.wing#'"+v[4]+"'&troomtbl.price#'"+v[5]
                +"'&troomtbl.price12#'"+v[6]+"'&troomtbl.price24#'"+v[7]+"'&troomtbl.occupied#'0'";
        try {
            // An IOException is only logged; control still falls through to the error_code checks,
            // which alone decide the dialog shown.
            hotel.do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(CreateRooms.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 101 gets its own message, any other non-zero code gets the generic one, and only 0
        // counts as success.
        if(hotel.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No internt access");
            return;
        }
        if(hotel.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
        // On success the window stays open and the fields keep their text.
        JOptionPane.showMessageDialog(null,"Room Created Successfully");
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        // Opens a fresh BookRoom rather than returning to an earlier one, and only hides this
        // frame, which is not disposed.
        BookRoom obj = new BookRoom();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
}
