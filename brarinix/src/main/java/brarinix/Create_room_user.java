/*
 * Collects a new customer's name, mobile number, gender, age, date of birth, PAN and password in a
 * small form, then submits them with hotel.insert_user(). The click handler checks the required
 * inputs in screen order and copies every value into fields of the shared hotel.glbObj. Only then
 * does it make the call, which takes no arguments and so depends on those fields being set first.
 * hotel.log.error_code decides between the two failure dialogs and success, and only success
 * closes the window.
 */
package brarinix;

import oblavel.OblaVel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Adds a customer to tusertbl through hotel.insert_user() ("user table"). BookRoom stays open
 * behind this window and finds the customer on its next mobile number search.
 */
public class Create_room_user extends javax.swing.JFrame {

    /**
     * Taken from Login.hotel once at class initialization, so this window writes into the same
     * glbObj that the other windows use.
     */
    public static OblaVel hotel = Login.hotel;

    public Create_room_user() {
        // Builds the form without showing it; the opener calls setVisible(true).
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        // JDateChooser comes from the JCalendar library; getDate() returns null until a date is
        // picked, which the handler checks.
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();

        // Closing this window leaves BookRoom running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 204, 204));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("Create New User");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 200, 40));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Name                 :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 70, 130, 30));
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 70, 200, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Mobile Number   :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 110, 130, 30));
        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 110, 200, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Gender               :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 150, 130, 30));
        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Gender", "MALE", "FEMALE", "OTHER" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 150, 200, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Age                    :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 190, 130, 30));
        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 190, 200, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setText("Date Of Birth      :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 230, 130, 30));
        // This pattern only sets how the chooser shows and parses text; the handler formats the
        // Date again itself with the same pattern.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jDateChooser1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 230, 200, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setText("PAN                    :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 270, 130, 30));
        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 270, 200, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setText("Password            :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 310, 130, 30));
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 310, 200, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Create User");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 360, 200, 30));

        // The panel is fixed at 460 by 420 pixels, and pack() fits the frame to it.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 460, 420));

        pack();
    }

    /**
     * Name, mobile number, gender, age and date of birth are required; PAN and password may stay
     * empty. The new customer is active (status 1).
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // The trimmed values are the ones tested, so input made only of spaces is rejected as
        // empty.
        String name = jTextField1.getText().trim();
        String mobno = jTextField2.getText().trim();
        String age = jTextField3.getText().trim();
        // Checks run in screen order and stop at the first failure; with the name filled and the
        // mobile number blank, only "Please Enter Mobile Number" appears.
        if(name.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Name");
            return;
        }
        if(mobno.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Mobile Number");
            return;
        }
        // Index 0 is the "Select Gender" prompt and -1 means no selection, so both are refused.
        if(jComboBox1.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Gender");
            return;
        }
        // Age is only tested for emptiness, not parsed, so any non-blank text is stored in
        // glbObj.age as text.
        if(age.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Age");
            return;
        }
        if(jDateChooser1.getDate() == null)
        {
            JOptionPane.showMessageDialog(null,"Please Select Date Of Birth");
            return;
        }
        // insert_user() takes no arguments, so everything it needs is placed in these glbObj
        // fields first.
        hotel.glbObj.insert_into = "user table";
        hotel.glbObj.name = name;
        hotel.glbObj.contact_no = mobno;
        hotel.glbObj.gender = jComboBox1.getSelectedItem().toString();
        hotel.glbObj.age = age;
        // A new SimpleDateFormat on each click turns the chosen date into text; 5 March 1990, for
        // example, becomes 1990-03-05.
        hotel.glbObj.dob = new SimpleDateFormat("yyyy-MM-dd").format(jDateChooser1.getDate());
        // PAN is trimmed, but the password below is copied from the char[] exactly, so spaces at
        // either end stay part of it.
        hotel.glbObj.pan = jTextField4.getText().trim();
        hotel.glbObj.password = new String(jPasswordField1.getPassword());
        hotel.glbObj.status = "1";
        try {
            // An IOException is only logged, and the checks below then rely on error_code alone.
            hotel.insert_user();
        } catch (IOException ex) {
            Logger.getLogger(Create_room_user.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 101 gets its own message and any other non-zero code gets the generic one. Either
        // way the window stays open with the entries kept for another try.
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
        JOptionPane.showMessageDialog(null,"User Created Successfully");
        // Only the success path closes the window from code, releasing its resources.
        this.dispose();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
}
