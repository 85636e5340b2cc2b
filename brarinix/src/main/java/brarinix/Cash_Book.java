/*
 * Shows either the cash book or the book of one bank account over a chosen span of dates, and lets
 * the user tag, transfer or withdraw the untagged balance of a single day. Every server call goes
 * through the shared central object. Fields of central.glbObj are set as inputs before a call and
 * read as outputs after it, and central.log.error_code reports the outcome, with 2 read as no
 * rows. The constructor loads the banks and accounts. Submit sums entries before the span into an
 * opening balance and entries within it into four category rows, then builds the table. For a
 * single day it also runs the cash or bank untagged lookup, which enables tagging and transfers.
 */
package brarinix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgcentralizelib.TGCentralizeLib;

/**
 * The fields below carry the last submit's sums and lists from Submit to the table builder. The
 * widgets also carry figures between handlers: the untagged lookups parse the balance labels back
 * as numbers, and Add Tag and the transfer buttons parse the untagged labels.
 */
public class Cash_Book extends javax.swing.JFrame {
    /**
     * Shared with the login screen, and every query here is issued through it. Parameters go in
     * and results come back through central.glbObj, so a handler must set every field a call reads
     * before calling it, and must read the outputs before the next call overwrites them.
     */
    public TGCentralizeLib central=Login.central;
    private HtmlEditorKitTest htmlPane;     
    /**
     * Account numbers and IFSC codes of the bank chosen in the bank combo, taken from maps keyed
     * by bank id. Entry k of accont and entry k of ifsc belong to the same account, because the
     * account combo index minus one picks the IFSC.
     */
    public List ifsc=null,accont=null;            //bank account and ifsc
    /**
     * Parallel lists filled by Submit, one entry per category row. particular names the row, and
     * credit_lst and debit_lst hold its amounts as strings, with "0" when there are no entries.
     * The table builder reads all three at the same index, so they must stay the same length.
     */
    public List credit_lst=new ArrayList<>(),debit_lst=new ArrayList<>(),particular=new ArrayList<>();
    /**
     * True when the from and till dates fall on the same day. Only then are the untagged lookups
     * run, and only then do transfers and withdrawals get through to their forms.
     */
    public boolean till_date=false;
    /**
     * After Submit these hold the totals from before the chosen span. The table builder then
     * reduces them to a one-sided opening balance and adds each row to them, so they end up as the
     * column totals.
     */
    public float sum_credit=0.0F,sum_debit=0.0F;
    /**
     * Creates new form Cash_Book
     */
    public Cash_Book() {
        // Must run first, because every widget touched below is created in it.
        initComponents();
        // Fills the screen, replacing the size that pack() gave inside initComponents.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());//set new size
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // The untagged lookups, transfers, withdrawal and the institution and petty cash boxes
        // stay off until a successful single-day Submit turns on one side of them.
        jButton9.setEnabled(false);
        jButton11.setEnabled(false);
        jButton2.setEnabled(false);
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jCheckBox6.setEnabled(false);
        jCheckBox3.setEnabled(false);
        jCheckBox5.setEnabled(false);
        // Index 0 is a placeholder in both combos. Every handler reads index 0 or -1 as nothing
        // chosen, and subtracts one from any other index to reach the backing lists.
        jComboBox3.addItem("Select");
        //getall bank name
        central.glbObj.ids_only=true;//get ids only is true
        // First pass, with ids_only set, only needs the bank ids in cbank_id_lst. Names and
        // accounts are fetched only when this pass finds some.
        try {
            central.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Error code 2 is read as no banks. The id list is set to null and the names are cleared
        // so add_into_bank_combo shows only Select, and the code is reset so it does not leak into
        // the next check.
        if(central.log.error_code==2){
            central.glbObj.cbank_id_lst=null;
            central.glbObj.cbank_name_lst.clear();
            central.log.error_code=0;
        }
        if(central.glbObj.cbank_id_lst!=null){
            //get the bank names first 
            central.glbObj.ids_only=false;//get names as well
            // Second pass, with ids_only cleared, for the names. The combo builder and the
            // handlers take entry i of cbank_name_lst as belonging to entry i of cbank_id_lst.
            try {
                central.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code==2){
                central.log.error_code=0;
            }
            //get the bank account names
            try {
                // The bank combo handler later reads accont_lst_map and ifsc_list_map by bank id.
                // A code of 2 from this call is cleared like the others.
                central.get_all_bank_account_names();
            } catch (IOException ex) {
                Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(central.log.error_code==2){
                central.log.error_code=0;
            }
        }
        // Runs even when no banks were found, so the bank combo always has its Select entry.
        add_into_bank_combo();
    }
    
    /**
     * Rebuilds the bank combo from central.glbObj: Select at index 0, then one name per id. Combo
     * index i+1 therefore stands for entry i of both cbank_id_lst and cbank_name_lst. The loop
     * runs over the id list, so the name list must be at least as long.
     */
    public void add_into_bank_combo(){
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        //no banks found
        if(central.glbObj.cbank_id_lst==null){
            // A null id list is how the constructor marks that there are no banks.
            return;
        }
        for(int i=0;i<central.glbObj.cbank_id_lst.size();i++){
            String bank_name=central.glbObj.cbank_name_lst.get(i).toString();
            jComboBox2.addItem(bank_name);
        }
        
    }
    
    
    

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel29 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel32 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jLabel54 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jLabel44 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel51 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jCheckBox5 = new javax.swing.JCheckBox();
        jButton6 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel36 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel57 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jCheckBox6 = new javax.swing.JCheckBox();
        jLabel18 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();

        // Replaced by the constructor's DO_NOTHING_ON_CLOSE once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // Absolute layout: each widget below sits at the fixed pixel x, y, width and height given
        // in its AbsoluteConstraints. A width or height of -1 keeps the widget's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setText("jLabel1");
        // The back-arrow icon label works as a button through this mouse listener.
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 54));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1968, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("CASH / BANK BOOK");
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 11, 211, 33));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Bank Name:");
        jPanel1.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 80, 87, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Choosing a bank refills the account combo with that bank's accounts.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(137, 84, 200, -1));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel1.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(377, 80, 80, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Choosing an account shows its IFSC and stores it for bank-side tags.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(467, 80, 200, 30));

        jCheckBox1.setText("Cash Book");
        // Cash Book mode resets both bank combos to Select and locks them.
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 117, 150, 30));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("From Date:");
        jPanel1.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 157, 80, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Till Date:");
        jPanel1.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(387, 157, 70, 30));

        jCheckBox2.setText("Reverse View");
        // The listener body is empty. Reverse View is read only when the table is rebuilt, so
        // toggling it takes effect at the next Submit.
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(687, 157, 110, 30));

        jButton4.setText("SUBMIT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(807, 157, 90, 30));

        jButton5.setText("Daily Report");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(927, 157, 170, 30));

        // Three read-only columns. In normal view the builder writes credit amounts in the second
        // column and debit amounts in the third; Reverse View swaps them.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Particular", "Debit", "Credit"
            }
        ) {
            // No cell is editable; the table only displays figures.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A row click picks which category the ledger report shows.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 200, 1050, 232));

        // Cash side row: cash in hand, then the tagged total, spent, remaining and untagged cash,
        // all filled by the cash untagged lookup.
        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Cash In Hand:");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 87, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        // Cash in hand. The cash untagged lookup parses this text as a number, so it must hold the
        // balance, not the dash, when that lookup runs.
        jLabel30.setText("-");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(109, 13, 93, 30));

        jButton9.setText("Get Untagged Cash");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 14, -1, 30));

        jLabel54.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel54.setForeground(new java.awt.Color(255, 255, 255));
        jLabel54.setText("Total:");
        jPanel2.add(jLabel54, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 10, 40, 30));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("-");
        jPanel2.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 59, 30));

        jLabel50.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel50.setForeground(new java.awt.Color(255, 255, 255));
        jLabel50.setText("Untagged Cash:");
        jPanel2.add(jLabel50, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 10, 100, 30));

        jLabel55.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("Spent:");
        jPanel2.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 40, 30));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("-");
        // jLabel39 holds the cash untagged amount. Cash Transfer, and Add Tag in cash mode, parse
        // it as their amount.
        jPanel2.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 10, 120, 30));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("-");
        jPanel2.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 10, 100, 30));

        jLabel56.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Remaining:");
        jPanel2.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 70, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("-");
        jPanel2.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 60, 30));

        jButton2.setText("Cash Transfer");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1162, 10, 100, 30));

        jCheckBox3.setText("Institution");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1072, 11, 80, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 479, 1275, 50));

        // Bank side row, mirroring the cash side. jLabel34 is cash in bank, jLabel43 tagged,
        // jLabel44 spent, jLabel45 remaining and jLabel46 untagged. Bank Transfer and Withdrawal
        // parse jLabel46.
        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("Cash In Bank:");
        jPanel3.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 12, 87, 30));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("-");
        // Cash in bank. The bank untagged lookup parses it, so it must hold the balance when that
        // lookup runs.
        jPanel3.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 110, 30));

        jButton11.setText("Get Untagged Cash");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 140, 30));

        jLabel44.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("-");
        jPanel3.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 70, 30));

        jLabel46.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("-");
        jPanel3.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 10, 110, 30));

        jLabel52.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel52.setForeground(new java.awt.Color(255, 255, 255));
        jLabel52.setText("Total:");
        jPanel3.add(jLabel52, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 40, 30));

        jLabel51.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel51.setForeground(new java.awt.Color(255, 255, 255));
        jLabel51.setText("Untagged Cash:");
        jPanel3.add(jLabel51, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 100, 30));

        jLabel53.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Spent:");
        jPanel3.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 40, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("-");
        jPanel3.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 10, 90, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("-");
        jPanel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 10, 90, 30));

        jLabel48.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("Remaining:");
        jPanel3.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 80, 30));

        jCheckBox5.setText("Institution");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 10, 80, 30));

        jButton6.setText("Bank Transfer");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1159, 10, 100, 30));

        // Withdrawal sits below Bank Transfer and uses the same bank untagged amount.
        jButton3.setText("Withdrawl ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 50, 100, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 593, 1275, 93));

        // Ledger report for the category row last clicked in the table.
        jButton1.setText("Get Ledger Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 440, 210, 30));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("IFSC:");
        jPanel1.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(703, 80, 50, 30));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("-");
        // IFSC of the chosen account, or a dash. Withdrawal and Bank Transfer copy this text as
        // the source IFSC.
        jPanel1.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(763, 80, 200, 30));

        // Tag entry row. The bank, account, IFSC and date are filled by whichever untagged lookup
        // ran last; the amount and purpose fields and Petty Cash feed Add Tag.
        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel57.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Bank:");
        jPanel4.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 40, 30));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("-");
        jPanel4.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 70, 30));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("A/c:");
        jPanel4.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 30, 30));

        jLabel47.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel47.setForeground(new java.awt.Color(255, 255, 255));
        jLabel47.setText("-");
        jPanel4.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 100, 30));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("IFSC:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 50, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("-");
        jPanel4.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 100, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Date:");
        jPanel4.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 10, 40, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("-");
        // jLabel17 shows the tag date, and Add Tag sends its text as the transaction date.
        jPanel4.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 130, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 10, 95, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("purpose:");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 10, 50, 30));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 10, 165, 30));

        jCheckBox6.setText("Petty Cash");
        jPanel4.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 10, 90, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("New Tag Amount:");
        jPanel4.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 10, 110, 30));

        jButton7.setText("Add Tag");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 10, 90, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 534, 1275, 54));

        // Read by the ledger button to set more_info.
        jCheckBox4.setText("More Information");
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 440, 120, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/tag.png"))); // NOI18N
        // The tag icon label opens the tag report.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 240, 150, 120));

        jLabel49.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Reports");
        jPanel1.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 330, 70, 30));

        jDateChooser1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Both choosers show yyyy-MM-dd, the same pattern the handlers use to format the dates
        // they send.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jDateChooser1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 160, 190, 30));

        jDateChooser2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 160, 190, 30));

        // The content panel sits in two nested scroll panes; the GroupLayout below lays out the
        // outer one.
        jScrollPane2.setViewportView(jPanel1);

        jScrollPane3.setViewportView(jScrollPane2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 1418, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 795, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 142, Short.MAX_VALUE))
        );

        // Packs to the preferred sizes. The constructor then resizes the frame to the screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        // Guards against repeated clicks opening more than one Welcome_Screen. This frame is
        // disposed, as the Finance tile builds a new one.
        if(jLabel6.isEnabled()==false){
            return;
        }
        jLabel6.setEnabled(false);
        WelCome obj=new WelCome();
        obj.setVisible(true);
        this.dispose();
        
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Rebuilds the account combo for the chosen bank. Index 0 (Select) or -1 (empty combo) leaves
     * only Select, so no accounts of another bank remain.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind=jComboBox2.getSelectedIndex();
        if(ind==0||ind==-1){
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            return;
        }
        jComboBox3.removeAllItems();
        // Combo index minus one picks the bank id. With banks A and B listed, choosing B at index
        // 2 reads id entry 1.
        String id=central.glbObj.cbank_id_lst.get(ind-1).toString();
        central.log.println("id=="+id);
        central.log.println("central.glbObj.inst_bank_id_lst=="+central.glbObj.cbank_id_lst);
        // accont and ifsc are kept in fields so the account combo handler can read the IFSC at the
        // same index.
        accont=(List) central.glbObj.accont_lst_map.get(id);
        central.log.println("accont=="+accont);
        central.log.println("central.glbObj.accont_lst_map"+central.glbObj.accont_lst_map);
        central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.accont_lst_map.get(id));
        ifsc=(List) central.glbObj.ifsc_list_map.get(id);
        central.log.println("central.glbObj.=="+ifsc);
        central.log.println("central.glbObj.accont_lst_map"+central.glbObj.ifsc_list_map);
        central.log.println("central.glbObj.accont_lst_map.get(i)=== "+central.glbObj.ifsc_list_map.get(id));
        // Select goes first, so account combo index k stands for accont entry k-1.
        jComboBox3.addItem("Select");
        for(int i=0;i<accont.size();i++){
            jComboBox3.addItem(accont.get(i).toString());
        }
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // Index 0 or -1 only resets the shown IFSC; cash_ifsc_code keeps the value from the last
        // account chosen.
        int ind=jComboBox3.getSelectedIndex();
        if(ind==0||ind==-1){
            jLabel35.setText("-");
            return;
        }
        String ifsc_code=ifsc.get(ind-1).toString();
        // Kept in glbObj so the bank untagged lookup can show it and copy it into ifsc_code_cur
        // for a bank tag.
        central.glbObj.cash_ifsc_code=ifsc_code;
        jLabel35.setText(central.glbObj.cash_ifsc_code);
        
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
       // Checked: both bank combos go to Select and are locked, so Submit runs in cash mode.
       // Unchecked: both are unlocked and still sit at Select.
       if(jCheckBox1.isSelected()){
           //deselect the bank details and account details 
           jComboBox2.setEnabled(true);
           // Setting index 0 fires the bank combo handler, which cuts the account combo down to
           // Select.
           jComboBox2.setSelectedIndex(0);
           jComboBox2.setEnabled(false);
           jComboBox3.setEnabled(true);
           jComboBox3.setSelectedIndex(0);
           jComboBox3.setEnabled(false);
           //selct the combo 2 and 3 and pass 0 to it     
       }
       else{
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
          //set enabled true to combo2 and combo3
       }
       
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Submit checks the inputs, runs sixteen sum queries, fills the category lists and builds the
     * table. Each input check returns before any query and before the wait dialog, leaving the
     * last table on screen. cash_book_report is set first, so it changes even when a check then
     * fails.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int bank_ind=-1;
        if(jCheckBox1.isSelected()){
            central.glbObj.cash_book_report=true;
        }
        else{
            central.glbObj.cash_book_report=false;
            bank_ind=jComboBox2.getSelectedIndex();
            //get the bank name 
            if(bank_ind==0||bank_ind==-1){
                JOptionPane.showMessageDialog(null,"Please select the bank");
                return;
            }
            // bank_name_cur and account_cur are set only in bank mode; the bank untagged lookup
            // later shows them on the tag row.
            central.glbObj.bank_name_cur=central.glbObj.cbank_name_lst.get(bank_ind-1).toString();
            int acnt_ind=jComboBox3.getSelectedIndex();
            //get the account 
            if(acnt_ind==0||acnt_ind==-1){
                JOptionPane.showMessageDialog(null,"Please select the account");
                return;
            }
            central.glbObj.account_cur=jComboBox3.getSelectedItem().toString();
        }
        Date dt=jDateChooser1.getDate();
        Date dt2=jDateChooser2.getDate();
        String from_dt="";
        String till_dt="";
        if(dt==null){
            JOptionPane.showMessageDialog(null,"Please select the from date");
            return;
        }
        if(dt2==null){
            JOptionPane.showMessageDialog(null,"Please select the till date");
            return;
        }
        DateFormat tdf=new SimpleDateFormat("yyyy-MM-dd");
        from_dt=tdf.format(dt);
        till_dt=tdf.format(dt2);
        //get Todays date
        Date tdate=new Date();
        // Today is cut to midnight the same way as the chosen dates, so picking today does not
        // count as a future date.
        String today_dt=tdf.format(tdate);
        try {
            tdate=new SimpleDateFormat("yyyy-MM-dd").parse(today_dt);
        } catch (ParseException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        //convert from_date into date format
        try {
            // Parsing the formatted string back sets the time to midnight. Two picks of the same
            // day, at 09:30 and at 17:00, therefore compare equal below.
            dt=new SimpleDateFormat("yyyy-MM-dd").parse(from_dt);
        } catch (ParseException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        //convert to date into date format
        try {
            dt2=new SimpleDateFormat("yyyy-MM-dd").parse(till_dt);
        } catch (ParseException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Same day gives single-day mode. A from or till date after today, or a till date before
        // the from date, is refused with a message. Anything else is a span and clears till_date.
        if(dt.equals(dt2)){
            till_date=true;
        }else if(tdate.before(dt)||tdate.before(dt2)){
            JOptionPane.showMessageDialog(null,"Future date not allowed");
            return;
        }else if(dt2.before(dt)){
            JOptionPane.showMessageDialog(null,"Reverse date not allowed");
            return;
        }
        else{
            till_date=false;
            
        }
        //set wait message here
        JDialog dlg=new JDialog();
        // The modal dialog is shown from thread t because setVisible on a modal dialog does not
        // return until the dialog is closed. Meanwhile this handler goes on with the queries.
        final JPanel sliderPanel=new JPanel();
        java.awt.Label lb=new java.awt.Label("Please wait fetching data from server");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        // BorderLayout keeps one component per region, so the label added second takes the centre
        // in place of sliderPanel.
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        // setLocationRelativeTo below replaces this position.
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        final Thread t=new Thread(() -> {
        dlg.setVisible(true);
        });
        
        t.start();
        
        
        System.out.println("till_date=="+till_date);
        
        //get the till date amount for
        //cash or bank transactions
        sum_credit=0.0F;
        // Both sums restart at zero on each Submit, and the opening block adds into them.
        sum_debit=0.0F;
        // frm_dt and tll_dt are the span sent with each query. In single-day mode they are reused
        // later as the deposit, withdrawal and tag date.
        central.glbObj.frm_dt=from_dt;
        central.glbObj.tll_dt=till_dt;
        // Set by any query that fails (error_code 2 only means no entries), whose sum is then
        // not the book's.
        boolean failed=false;
        // Opening block: with opening_balance set, each query result is added to sum_credit when
        // entry_type is 1 and to sum_debit when it is 0. Four kinds are summed this way: transfers
        // first, then expenses with exp_typ_cur 1, 0 and 2.
        central.glbObj.opening_balance=true;
        central.glbObj.entry_type="1";
        central.glbObj.particular="Cash/Bank Transfer";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        // A query counts as failed when it throws or leaves any error code other than 0 or 2. A
        // code of 2 with a None or null sum simply adds nothing.
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        System.out.println("central.glbObj.sum_amount============="+central.glbObj.sum_amount);
        // None or null from the server means no rows, so the sum becomes "0" and nothing is added.
        // Example: a credit of 1200.5 and a debit of None leave sum_credit at 1200.5 and sum_debit
        // at 0.
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================credit==="+central.glbObj.sum_amount);
            // Any other non-numeric text makes parseFloat throw NumberFormatException.
            sum_credit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_credit=="+sum_credit);
            
        }
        // The same transfer kind with entry_type 0; its result goes to sum_debit.
        central.glbObj.entry_type="0";
        central.glbObj.particular="Cash/Bank Transfer";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================debit==="+central.glbObj.sum_amount);
            sum_debit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_debit=="+sum_debit);
            
        }
        //get direct expense details
        central.glbObj.particular="exp";
        central.glbObj.entry_type="1";//income
        // exp_typ_cur picks the expense kind: 1 in this pair, 0 in the next and 2 in the last.
        // Each pair uses entry_type 1 for the credit side and 0 for the debit side.
        central.glbObj.exp_typ_cur="1";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================credit==="+central.glbObj.sum_amount);
            sum_credit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_credit--"+sum_credit);
        }
        central.glbObj.particular="exp";
        central.glbObj.entry_type="0";//expense
        central.glbObj.exp_typ_cur="1";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================debit==="+central.glbObj.sum_amount);
            sum_debit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_debit="+sum_debit);
        }
        //get indirct expense details
        central.glbObj.particular="exp";
        central.glbObj.entry_type="1";//income
        // Indirect expenses, opening side.
        central.glbObj.exp_typ_cur="0";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================credit==="+central.glbObj.sum_amount);
            sum_credit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_credit="+sum_credit);
        }
        central.glbObj.particular="exp";
        central.glbObj.entry_type="0";//expense
        central.glbObj.exp_typ_cur="0";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================debit==="+central.glbObj.sum_amount);
            sum_debit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_debit="+sum_debit);
        }
        
          //get petty cash expense details
        central.glbObj.particular="exp";
        central.glbObj.entry_type="1";//income
        // Petty cash, opening side. After this pair the opening sums are complete.
        central.glbObj.exp_typ_cur="2";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================credit==="+central.glbObj.sum_amount);
            sum_credit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_credit="+sum_credit);
        }
        central.glbObj.particular="exp";
        central.glbObj.entry_type="0";//expense
        central.glbObj.exp_typ_cur="2";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        else{
            System.out.println(central.glbObj.particular+"================debit==="+central.glbObj.sum_amount);
            sum_debit+=Float.parseFloat(central.glbObj.sum_amount);
            System.out.println("sum_debit="+sum_debit);
        }
        // Cleared so a second Submit does not append to the rows of the first.
        credit_lst.clear();
        debit_lst.clear();
        particular.clear();
        //item names and amount 
        central.glbObj.opening_balance=false;
        // Period block: opening_balance is cleared and the same four kinds are queried again. Each
        // result is appended as a string instead of summed, "0" when empty, so every kind gets
        // exactly one credit and one debit entry.
        central.glbObj.entry_type="1";
        central.glbObj.particular="Cash/Bank Transfer";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        credit_lst.add(central.glbObj.sum_amount);
        central.glbObj.entry_type="0";
        central.glbObj.particular="Cash/Bank Transfer";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        debit_lst.add(central.glbObj.sum_amount);
        // The row label is added after both amounts. It must match the text jTable1MouseClicked
        // compares against.
        particular.add("Cash/Bank Transfer");
        //get the income 
        central.glbObj.particular="exp";
        central.glbObj.entry_type="1";
        central.glbObj.exp_typ_cur="0";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        credit_lst.add(central.glbObj.sum_amount);
        central.glbObj.particular="exp";
        central.glbObj.entry_type="0";//expense
        central.glbObj.exp_typ_cur="0";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        debit_lst.add(central.glbObj.sum_amount);
        // Rows come out in the order transfers, indirect, direct, petty cash, each label at the
        // same index as its two amounts.
        particular.add("Indirect Expenses");
        //get the income 
        central.glbObj.particular="exp";
        central.glbObj.entry_type="1";
        central.glbObj.exp_typ_cur="1";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        credit_lst.add(central.glbObj.sum_amount);
        central.glbObj.particular="exp";
        central.glbObj.entry_type="0";//expense
        central.glbObj.exp_typ_cur="1";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        debit_lst.add(central.glbObj.sum_amount);
        particular.add("Direct Expenses");
        //get the income 
        central.glbObj.particular="exp";
        central.glbObj.entry_type="1";
        central.glbObj.exp_typ_cur="2";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        credit_lst.add(central.glbObj.sum_amount);
        central.glbObj.particular="exp";
        central.glbObj.entry_type="0";//expense
        central.glbObj.exp_typ_cur="2";
        try {
            central.get_cashbook_details();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        if(central.glbObj.sum_amount.equals("None")||central.glbObj.sum_amount.equals("null")){
            central.glbObj.sum_amount="0";
        }
        debit_lst.add(central.glbObj.sum_amount);
        particular.add("Petty Cash Expenses");
        System.out.println("sum credit==="+sum_credit);
        System.out.println("sum debit----"+sum_debit);
        // After a failed query no balance is shown, and nothing can be tagged or transferred
        // until a submit succeeds.
        if(failed){
            ((DefaultTableModel) jTable1.getModel()).setRowCount(0);
            // On failure the table is emptied and both balance labels are set to a dash, so no
            // half-summed figures stay on screen.
            jLabel34.setText("-");
            unset_cash_side_components();
            unset_bank_side_components();
            jButton7.setEnabled(false);
            jButton9.setEnabled(false);
            jButton11.setEnabled(false);
            dlg.dispose();
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }
        // Withdrawal is turned on only for a single day. The table builder and the untagged
        // lookups may turn it off again.
        if(till_date){
            jButton3.setEnabled(true);
        }
        else{
            jButton3.setEnabled(false);
        }
        //add into table by calculating 
        add_into_cash_book_tbl();
        // Disposing the modal dialog lets the setVisible call on thread t return.
        dlg.dispose();
        
    }//GEN-LAST:event_jButton4ActionPerformed
    
    /**
     * Builds the table from the sums and lists Submit left, and sets the balance labels and side
     * buttons. Normal view example: an opening credit of 1000 and debit of 400 give an opening
     * balance of 600 on the credit side. Period credits of 200 and debits of 400 bring the totals
     * to 800 and 400. The closing balance, 400, is added to the debit total so the last row shows
     * 800 and 800. That 400 becomes cash in hand or cash in bank.
     */
    public void add_into_cash_book_tbl(){
        boolean reverse=false;
        // Read here, once per rebuild.
        reverse=jCheckBox2.isSelected();
        DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
        // Emptied row by row before refilling.
        while(model.getRowCount()>0){
            model.removeRow(0); // to delete rows from
        }
        //add the opening balance here !
        float opening_balance=0.0F;
        //check for the opening blance 
        if(sum_debit<sum_credit){
            // The opening sums collapse to one side: the smaller side is zeroed and the larger
            // becomes the difference, so the totals row counts the opening balance once.
            opening_balance=sum_credit-sum_debit;
            sum_debit=0.0F;                         //erase debit
            sum_credit=opening_balance;
            if(reverse){
               model.addRow(new Object[]{ "Opening Balance", "-",opening_balance});
            }
            else{
                model.addRow(new Object[]{ "Opening Balance", opening_balance,"-"});
            }
        }
        else if(sum_debit>sum_credit){
            // Debit-heavy opening: the balance sits on the debit side and goes in the column
            // opposite a credit-side opening.
            opening_balance=sum_debit-sum_credit;
            sum_credit=0.0F;
            sum_debit=opening_balance;
            if(reverse){
               model.addRow(new Object[]{ "Opening Balance", opening_balance,"-"});
            }else{
                model.addRow(new Object[]{ "Opening Balance", "-",opening_balance});
            }
        }
        else if(sum_debit==sum_credit){
            //no opening blanace
            opening_balance=0.0F;
        }
        System.out.println("particular======"+particular);
        System.out.println("credit_lst======"+credit_lst);
        System.out.println("debit_lst====="+debit_lst);
        // Each category's string amounts are parsed and added to the running sums, so a "0" adds
        // nothing.
        for(int z=0;z<particular.size();z++){
            //add into model
            String ptr=particular.get(z).toString();
            // Read at the same index z as particular, which relies on Submit appending to all
            // three lists in step.
            String credit=credit_lst.get(z).toString();
            String debit=debit_lst.get(z).toString();
            sum_debit=sum_debit+Float.parseFloat(debit);
            sum_credit=sum_credit+Float.parseFloat(credit);
            if(reverse){
                model.addRow(new Object[]{ptr, debit,credit});
            }
            else{
                model.addRow(new Object[]{ptr, credit,debit});
            }
            
        }
        //main sum here
        if(reverse){
            // Totals row before balancing, in the same column order as the category rows.
            model.addRow(new Object[]{"-", sum_debit,sum_credit});
        }
        else{
            model.addRow(new Object[]{"-", sum_credit,sum_debit});
        }
        //check for the debit and credits
        if(sum_debit<sum_credit){
            // Credit exceeds debit. The difference is the closing balance, and it is added to the
            // debit side so the final row shows equal totals. The variable opening_balance is
            // reused here for the closing figure.
            opening_balance=sum_credit-sum_debit;
            sum_debit=sum_debit+opening_balance;
            if(reverse){
                model.addRow(new Object[]{ "Closing Balance", opening_balance,"-"});
                model.addRow(new Object[]{"-", sum_debit,sum_credit});
            }
            else{
                model.addRow(new Object[]{ "Closing Balance","-",opening_balance});
                model.addRow(new Object[]{"-", sum_credit,sum_debit});
            }
            //set the closing balance 
            if(jCheckBox1.isSelected()){
                //set cash in hand 
                jLabel30.setText(opening_balance+"");
                // In cash mode the balance goes to cash in hand. For a single day the cash lookup
                // runs at once: doClick runs the handler before returning and parses the jLabel30
                // text set above, so the label must be set first. The button is enabled just
                // before, because doClick fires nothing on a disabled button.
                jLabel34.setText("-");
                //enable the cash side untagged button only
                if(till_date){
                    jButton9.setEnabled(true);
                    jButton11.setEnabled(false);
                    jButton9.doClick();//get the untagged cash
                }
                else{
                    //date range selected 
                    jButton9.setEnabled(false);
                    jButton11.setEnabled(false);
                }
            }
            else{
                //set cash in bank and enable the bank side untagged button only
                jLabel34.setText(opening_balance+"");
                // Bank mode: the balance goes to cash in bank, and for a single day the bank
                // lookup runs at once on that label.
                jLabel30.setText("-");
                System.out.println("till_date++++++++"+till_date);
                if(till_date){
                    jButton11.setEnabled(true);
                    jButton9.setEnabled(false);
                    jButton11.doClick();
                }
                else{
                    //date range selected
                     jButton11.setEnabled(false);
                    jButton9.setEnabled(false);
                }
            }
        }
        else if(sum_debit>sum_credit){
            // Debit exceeds credit, so the balance is negative. It is shown with a leading minus,
            // such as -250.0, and no tagging, transfer or untagged lookup is offered for it.
            jButton2.setEnabled(false);
            opening_balance=sum_debit-sum_credit;
            sum_credit=sum_credit+opening_balance;
            if(reverse){
                 model.addRow(new Object[]{ "Closing Balance", "-",opening_balance});
                 model.addRow(new Object[]{"-", sum_debit,sum_credit});
            }
            else{
                 model.addRow(new Object[]{ "Closing Balance", opening_balance,"-"});
                 model.addRow(new Object[]{"-", sum_credit,sum_debit});
            }
            //set amount in hand negative
            if(jCheckBox1.isSelected()){
               //cash in hand negative
               jLabel30.setText("-"+opening_balance+"");
               jLabel34.setText("-");
            }
            else{
               jLabel34.setText("-"+opening_balance+"");
               jLabel30.setText("-");
               // In bank mode Withdrawal is turned off as well.
               jButton3.setEnabled(false);
            }
            jButton9.setEnabled(false);
            jButton11.setEnabled(false);
        }
        else if(sum_debit==sum_credit){
            // Equal sides give a balance of 0 and no closing row. For a single day the untagged
            // lookup still runs; untagged is then 0 minus remaining, so tagging stays off unless
            // remaining is negative.
            jButton2.setEnabled(false);
            opening_balance=0.0F;
            if(jCheckBox1.isSelected()){
                //cash in hand 
                jLabel30.setText(opening_balance+"");
                jLabel34.setText("-");
                if(till_date){
                    jButton9.setEnabled(true);
                    jButton11.setEnabled(false);
                    jButton9.doClick();
                }
                else{
                    jButton9.setEnabled(false);
                    jButton11.setEnabled(false);
                }
            }
            else{
                //cash in bank                                             
                jLabel34.setText(opening_balance+"");
                jLabel30.setText("-");
                //enable the bank side untagged button only
                if(till_date){
                    jButton9.setEnabled(false);
                    jButton11.setEnabled(true);
                    jButton11.doClick();
                }
                else{
                    jButton9.setEnabled(false);
                    jButton11.setEnabled(false);
                }
                
            }
        }
    }
    
    
    

    /**
     * Daily report, which needs both dates on the same day. The dates are checked and cut to
     * midnight as in Submit. A span, a future date or a reversed span gets a message and no
     * report.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        Date dt=jDateChooser1.getDate();
        Date dt2=jDateChooser2.getDate();
        if(dt==null){
            JOptionPane.showMessageDialog(null,"Please select the from date");
            return;
        }
        if(dt2==null){
            JOptionPane.showMessageDialog(null,"Please select the till date");
            return;
        }
        DateFormat tdf=new SimpleDateFormat("yyyy-MM-dd");
        String from_dt=tdf.format(dt);
        String till_dt=tdf.format(dt2);
        //get Todays date
        Date tdate=new Date();
        String today_dt=tdf.format(tdate);
        try {
            tdate=new SimpleDateFormat("yyyy-MM-dd").parse(today_dt);
        } catch (ParseException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        //convert from_date into date format
        try {
            dt=new SimpleDateFormat("yyyy-MM-dd").parse(from_dt);
        } catch (ParseException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        //convert to date into date format
        try {
            dt2=new SimpleDateFormat("yyyy-MM-dd").parse(till_dt);
        } catch (ParseException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(dt.equals(dt2)){
            // The transfers, tags and ledger report act on the submitted figures, so the
            // submit's till_date and dates are put back once the report is written.
            boolean sub_till_date=till_date;
            String sub_frm_dt=central.glbObj.frm_dt,sub_tll_dt=central.glbObj.tll_dt;
            till_date=true;
            System.out.println("till_date=="+till_date);
            central.glbObj.frm_dt=from_dt;
            central.glbObj.tll_dt=till_dt;
            // The report builder first clears the daily cash report and then writes it. The
            // returned HTML string is passed to HtmlEditorKitTest below.
            central.Reports_Lib.delete_create_daily_cash_report_html();
            String daily_report_html=central.Reports_Lib.create_daily_cash_report_html();
            till_date=sub_till_date;
            central.glbObj.frm_dt=sub_frm_dt;
            central.glbObj.tll_dt=sub_tll_dt;
            // Checked after the submit state is put back, so a failure leaves the same state as a
            // success.
            if(central.log.error_code!=0&&central.log.error_code!=2){
                JOptionPane.showMessageDialog(null,"Something went wrong");
                return;
            }
            //show the html opage
            try {
                // A URISyntaxException from the viewer is only logged.
                htmlPane =new HtmlEditorKitTest(daily_report_html);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        }
        else if(tdate.before(dt)||tdate.before(dt2)){
            JOptionPane.showMessageDialog(null,"Future date not allowed");
            return;
        }
        else if(dt2.before(dt)){
            JOptionPane.showMessageDialog(null,"Reverse date not allowed");
            return;
        }
        else{
            // A span of several days is refused here, after the future and reverse checks.
            JOptionPane.showMessageDialog(null,"Please select the same date");
            return;
        }
        
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // The text in the first column of the clicked row decides which category the ledger report
        // shows.
        int row_ind=jTable1.rowAtPoint(evt.getPoint());//get the row index when clicking 
        String value=jTable1.getModel().getValueAt(row_ind, 0).toString();//get the value
        System.out.println("value======"+value);
        //enable and disable the buttons here
        if(value.equals("Cash/Bank Transfer")){
            //enable details button here 
            jButton1.setEnabled(true);
            //to get the main report don't get the other details
            central.glbObj.particular="Cash/Bank Transfer";
            // Sets the particular, Rep_particular and exp_typ_cur values the ledger button sends.
            // The strings compared here must match those Submit writes as row labels.
            central.glbObj.Rep_particular="Cash/Bank Transfer";
        }
        else if(value.equals("Indirect Expenses")){
            //get the indirect expense details
            central.glbObj.exp_typ_cur="0";
            jButton1.setEnabled(true);
            // The codes set here (indrctexpns, drctexpns, pettyexpns) differ from the exp that
            // Submit uses, and Submit sets its own value before each query.
            central.glbObj.particular="indrctexpns";
            central.glbObj.Rep_particular="Indirect Expenses";
        }
        else if(value.equals("Direct Expenses")){
            //get the direct expense details
            central.glbObj.exp_typ_cur="1";
            jButton1.setEnabled(true);
            central.glbObj.particular="drctexpns";
            central.glbObj.Rep_particular="Direct Expenses";
        }
        else if(value.equals("Petty Cash Expenses")){
            //get the petty cash expense details
            central.glbObj.exp_typ_cur="2";
            jButton1.setEnabled(true);
            central.glbObj.particular="pettyexpns";
            central.glbObj.Rep_particular="Pettycash Expenses";
        }
        else{
            //default disble this button
            jButton1.setEnabled(false);
            // Opening Balance, Closing Balance and the total rows land here, which turns the
            // ledger button off and clears particular.
            central.glbObj.particular="";
            
        }
       
        
        
    }//GEN-LAST:event_jTable1MouseClicked

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Cash Transfer sends the cash-side untagged amount to the deposit form as cash that comes
        // from no bank.
        String amnt=jLabel39.getText().toString();
        // parseFloat throws NumberFormatException on the dash shown before any lookup has run,
        // which stops the handler before any shared field is set.
        Float.parseFloat(amnt);//validate the amount
        central.glbObj.dep_amount=amnt;
        //open the cash deposit management form
        if(till_date){
            // In single-day mode the from and till dates are the same day, so frm_dt is that day.
            central.glbObj.dep_date=central.glbObj.frm_dt;
            //to inst_unit=false or true
            central.glbObj.central_unit=jCheckBox3.isSelected();//to_inst
            // cash_deposit true and tby "Cash" mark the source as cash. The from-bank fields are
            // NA because cash has no source account.
            central.glbObj.cash_deposit = true;
            central.glbObj.tby = "Cash";
            central.glbObj.from_bank_name_cur = "NA";
            central.glbObj.from_account_cur = "NA";
            central.glbObj.from_ifsc_cur = "NA";
            Center_Deposite_Managemet obj=new Center_Deposite_Managemet();
            obj.setVisible(true);
            
        }
        else{
            //date range selected
            JOptionPane.showMessageDialog(null, "Deposite not allowed");
        }
        
         
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Withdrawal takes the bank-side untagged amount. For a single day it sends the chosen
        // bank, account and shown IFSC to the withdrawal form as the source.
        String amnt=jLabel46.getText().toString();
        Float.parseFloat(amnt);//validate the amount
        central.glbObj.dep_amount=amnt;
        if(till_date){
            central.glbObj.dep_date=central.glbObj.frm_dt;
            //get the bank name and ifsc code and account details
            int bank_ind=jComboBox2.getSelectedIndex();
            //get the bank name 
            if(bank_ind==0||bank_ind==-1){
                JOptionPane.showMessageDialog(null,"Please select the bank");
                return;
            }
            // Bank and account are read again from the combos now rather than from the submit, so
            // the selection at the moment of clicking is what gets sent.
            central.glbObj.from_bank_name_cur=central.glbObj.cbank_name_lst.get(bank_ind-1).toString();
            int acnt_ind=jComboBox3.getSelectedIndex();
            //get the account 
            if(acnt_ind==0||acnt_ind==-1){
                JOptionPane.showMessageDialog(null,"Please select the account");
                return;
            }
            central.glbObj.from_account_cur=jComboBox3.getSelectedItem().toString();
            //get the ifsc code 
            central.glbObj.from_ifsc_cur=jLabel35.getText().toString();
            // The IFSC sent is the label text, which was set when the account was chosen.
            central.glbObj.cash_withdrawal=true;
            //show the withdrawal form 
            Center_Withdrawl_management obj=new Center_Withdrawl_management();
            obj.setVisible(true);
        }
        else{
            //withdrawal not allowed for a date range
            JOptionPane.showMessageDialog(null, "Withdrawal not allowed");
        }
         
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if(jCheckBox4.isSelected()){
            // more_info follows the More Information box at the moment of clicking.
            central.glbObj.more_info=true;
        }
        else{
            central.glbObj.more_info=false;
        }
        //checked or not 
        central.log.error_code=0;
        // Re-read from the checkbox because it may have changed since the last submit. The
        // submit's mode is put back after the report, as Add Tag and its refresh read it.
        boolean sub_cash_book_report=central.glbObj.cash_book_report;
        central.glbObj.cash_book_report=jCheckBox1.isSelected();
        System.out.println("central.glbObj.cash_book_report===="+central.glbObj.cash_book_report);
        try {
            // An exception is only logged here; the error code checks below decide the outcome.
            central.get_cashbook_and_bank_book_entries();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Error code 2 means no entries and any other non-zero code a failure. Both put the
        // submit's mode back before returning.
        if(central.log.error_code==2){
            central.glbObj.cash_book_report=sub_cash_book_report;
            JOptionPane.showMessageDialog(null,"Sorry No data found");
            return;
        }
        if(central.log.error_code!=0){
            central.glbObj.cash_book_report=sub_cash_book_report;
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }
        // Clears and rewrites the ledger report, then hands the returned HTML to the viewer. The
        // submit's mode is put back before the viewer is built.
        central.Reports_Lib.delete_create_cashbook_ledger_report_html();
        String ledger_report_html=central.Reports_Lib.create_cashbook_ledger_report_html();
        central.glbObj.cash_book_report=sub_cash_book_report;
        //show the html opage
        try {
            htmlPane =new HtmlEditorKitTest(ledger_report_html);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Empty: the table reads Reverse View only when it is rebuilt.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        //deposit from the bank
        String amnt=jLabel46.getText().toString();
        // Same amount check as Withdrawal. The dash in jLabel46 throws NumberFormatException and
        // stops the handler.
        Float.parseFloat(amnt);//validate the amount
        central.glbObj.dep_amount=amnt;
        if(till_date){
            central.glbObj.dep_date=central.glbObj.frm_dt;
            //get the bank name and ifsc code and account details
            int bank_ind=jComboBox2.getSelectedIndex();
            //get the bank name 
            if(bank_ind==0||bank_ind==-1){
                JOptionPane.showMessageDialog(null,"Please select the bank");
                return;
            }
            // Bank and account are read again from the combos, as in Withdrawal.
            central.glbObj.from_bank_name_cur=central.glbObj.cbank_name_lst.get(bank_ind-1).toString();
            int acnt_ind=jComboBox3.getSelectedIndex();
            //get the account 
            if(acnt_ind==0||acnt_ind==-1){
                JOptionPane.showMessageDialog(null,"Please select the account");
                return;
            }
            central.glbObj.from_account_cur=jComboBox3.getSelectedItem().toString();
            //get the ifsc code 
            central.glbObj.from_ifsc_cur=jLabel35.getText().toString();
            //from inst or not
            central.glbObj.central_unit=jCheckBox5.isSelected();//to_inst
            //to bank
            central.glbObj.cash_deposit=false;
            // cash_deposit false and tby "Bank" mark a move out of the chosen bank account. The
            // bank Institution box goes to central_unit.
            central.glbObj.tby="Bank";
            //show the deposit form 
            Center_Deposite_Managemet obj=new Center_Deposite_Managemet();
            obj.setVisible(true);
        }
        else{
            //deposite not allowed for a date range
            JOptionPane.showMessageDialog(null, "Deposite not allowed");
        }
         
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Empty: Cash Transfer reads the cash Institution box when it is pressed.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        
            
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Empty: Bank Transfer reads the bank Institution box when it is pressed.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Bank untagged lookup. Three queries give the tagged total and the debit and credit spent
     * against tags. Spent is debit minus credit, remaining is tagged minus spent, and untagged is
     * cash in bank minus remaining. Example: tagged 1000, debit 700 and credit 100 give spent 600
     * and remaining 400; with 1500 in the bank, 1100 is untagged. That turns on tagging, Bank
     * Transfer and Withdrawal.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        // set by any query that fails (error_code 2 only means none found)
        boolean failed=false;
        //get total tagged amount form tags
        central.glbObj.total_tagged_amount=true;
        // total_tagged_amount picks the tagged-total query. It is cleared right after, so the next
        // call runs the spent query instead.
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        central.glbObj.total_tagged_amount=false;
        // None or null means no tags, which counts as 0.
        if(central.glbObj.total_tag_amount.equals("None")||central.glbObj.total_tag_amount.equals("null")){
            central.glbObj.total_tag_amount="0";
        }                                               
        //get the total debit and credit spent against the tags
        central.glbObj.entry_type="0";//0 for cash spent
        // entry_type 0 with total_spent_tag gives the debit spent, and the same query with
        // entry_type 1 gives the credit. Both are read from spent_tag_amount, so each must be
        // copied out before the next call.
        central.glbObj.total_spent_tag=true;
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        central.glbObj.total_spent_tag=false;
        String spent_debit="";
        if(central.glbObj.spent_tag_amount.equals("None")||central.glbObj.spent_tag_amount.equals("null")){
            spent_debit="0";
        }
        else{
            spent_debit=central.glbObj.spent_tag_amount;
        }
        //change the entry type to get the credited amount
        central.glbObj.entry_type="1";//1 for credit
        central.glbObj.total_spent_tag=true;
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        central.glbObj.total_spent_tag=false;
        String spent_credit="";
        if(central.glbObj.spent_tag_amount.equals("None")||central.glbObj.spent_tag_amount.equals("null")){
            spent_credit="0";
        }
        else{
            spent_credit=central.glbObj.spent_tag_amount;
        }
        System.out.println("spent_debit======"+spent_debit);
        System.out.println("spent_credit======"+spent_credit);
        // After a failed query the untagged cash is not known, so nothing can be tagged or moved.
        if(failed){
            // After a failure both sides are cleared and tagging is turned off.
            unset_bank_side_components();
            unset_cash_side_components();
            jButton7.setEnabled(false);
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }
        //get total tagged amount form tags
        jLabel43.setText(central.glbObj.total_tag_amount);
        // Example: debit 700 minus credit 100 gives spent 600.0.
        float spent=Float.parseFloat(spent_debit)-Float.parseFloat(spent_credit);
        jLabel44.setText(spent+"");
        //get remaining amount here
        float remaining=Float.parseFloat(central.glbObj.total_tag_amount)-spent;
        jLabel45.setText(remaining+"");
        //subtract from cash in bank and get the untagged amount             
        String tot_cash_in_bank=jLabel34.getText().toString();
        float untag_cash=Float.parseFloat(tot_cash_in_bank)-remaining;
         jLabel46.setText(untag_cash+"");
        //check for the condfition here 
        if(untag_cash<=0.0){
            // Nothing untagged, with zero counting as nothing: tagging and every bank-side move
            // are turned off.
            jCheckBox6.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField2.setEnabled(false);
            jTextField1.setEnabled(false);
            jCheckBox5.setEnabled(false);
            jButton6.setEnabled(false);
            jButton3.setEnabled(false);
        }
        else{
            //remaining amount make it enabled and proceed
            jCheckBox6.setEnabled(false);
            // Petty Cash stays off for bank tags.
            jButton7.setEnabled(true);
            jTextField2.setEnabled(true);
            jTextField1.setEnabled(true);
            //set the bank name and ifsc code for the tag
            central.glbObj.via="Bank";
            // The tag row shows the submit's bank and account and the IFSC from the account combo.
            // The same values are copied to bank_account_no and ifsc_code_cur.
            jLabel38.setText(central.glbObj.bank_name_cur);
            jLabel47.setText(central.glbObj.account_cur);
            central.glbObj.bank_account_no=central.glbObj.account_cur;
            jLabel37.setText(central.glbObj.cash_ifsc_code);
            central.glbObj.ifsc_code_cur=central.glbObj.cash_ifsc_code;
            // The tag date is the single submitted day.
            jLabel17.setText(central.glbObj.frm_dt);
            jCheckBox5.setEnabled(true);
            jButton6.setEnabled(true);
            jButton3.setEnabled(true);
            
        }
        // The cash side is cleared so only bank figures stay on screen.
        unset_cash_side_components();
        
        
    }//GEN-LAST:event_jButton11ActionPerformed
    
    /**
     * Resets the cash side: its figures go to dashes, its Institution box is unchecked and locked,
     * and Cash Transfer is turned off. Cash in hand is cleared as well.
     */
    public void unset_cash_side_components(){
        //unselect all cash components only 
        jLabel30.setText("-");
        jLabel40.setText("-");
        jLabel41.setText("-");
        jLabel42.setText("-");
        jLabel39.setText("-");
        //unset or disable 
        jCheckBox3.setEnabled(true);
        // Unchecked between enabling and locking, so the box starts unchecked the next time it is
        // turned on.
        jCheckBox3.setSelected(false);
        jCheckBox3.setEnabled(false);
        jButton2.setEnabled(false);
        
    }
    
    /**
     * Cash untagged lookup, measured against cash in hand in the same way the bank lookup is
     * measured against cash in bank. Example: tagged 500, debit 300 and credit 0 give remaining
     * 200; with 800 in hand, 600 is untagged. That turns on tagging with Petty Cash, Cash Transfer
     * and the cash Institution box.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        // set by any query that fails (error_code 2 only means none found)
        boolean failed=false;
        //get total tagged amount form tags
        central.glbObj.total_tagged_amount=true;
        try {
            // Same three-query order and flag resets as the bank lookup.
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        central.glbObj.total_tagged_amount=false;
        if(central.glbObj.total_tag_amount.equals("None")||central.glbObj.total_tag_amount.equals("null")){
            central.glbObj.total_tag_amount="0";
        }
        //get the total debit and credit spent against the tags
        central.glbObj.entry_type="0";//0 for cash spent
        central.glbObj.total_spent_tag=true;
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        central.glbObj.total_spent_tag=false;
        String spent_debit="";
        if(central.glbObj.spent_tag_amount.equals("None")||central.glbObj.spent_tag_amount.equals("null")){
            spent_debit="0";
        }
        else{
            spent_debit=central.glbObj.spent_tag_amount;
        }
        //change the entry type to get the credited amount
        central.glbObj.entry_type="1";//1 for credit
        central.glbObj.total_spent_tag=true;
        try {
            central.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
            failed=true;
        }
        failed|=central.log.error_code!=0&&central.log.error_code!=2;
        central.glbObj.total_spent_tag=false;
        String spent_credit="";
        if(central.glbObj.spent_tag_amount.equals("None")||central.glbObj.spent_tag_amount.equals("null")){
            spent_credit="0";
        }
        else{
            spent_credit=central.glbObj.spent_tag_amount;
        }
        // After a failed query the untagged cash is not known, so nothing can be tagged or moved.
        if(failed){
            // After a failure the cash figures go to dashes and Cash Transfer and tagging are
            // turned off.
            jLabel40.setText("-");
            jLabel41.setText("-");
            jLabel42.setText("-");
            jLabel39.setText("-");
            jButton2.setEnabled(false);
            jButton7.setEnabled(false);
            unset_bank_side_components();
            JOptionPane.showMessageDialog(null,"Something went wrong");
            return;
        }
        //get total tagged amount form tags
        jLabel40.setText(central.glbObj.total_tag_amount);
        // Example: debit 300 minus credit 0 gives spent 300.0.
        float spent=Float.parseFloat(spent_debit)-Float.parseFloat(spent_credit);
        jLabel41.setText(spent+"");
        //get remaining amount here
        float remaining=Float.parseFloat(central.glbObj.total_tag_amount)-spent;
        jLabel42.setText(remaining+"");
        //subtract from cash in hand and get the untagged amount             
        String tot_cash_in_hand=jLabel30.getText().toString();
        // Parses cash in hand from jLabel30, which the table builder sets before its doClick.
        float untag_cash=Float.parseFloat(tot_cash_in_hand)-remaining;
         jLabel39.setText(untag_cash+"");
        //check for the condfition here 
        if(untag_cash<=0.0){
            // Zero or less untagged: tagging, Petty Cash and Cash Transfer are turned off and the
            // tag date is cleared.
            jCheckBox6.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField2.setEnabled(false);
            jTextField1.setEnabled(false);
            
            jCheckBox3.setEnabled(false);
            jButton2.setEnabled(false);
            jLabel17.setText("-");
            
        }
        else{
            //remaining amount make it enabled and proceed
            jCheckBox6.setEnabled(true);
            // Tagging is turned on with Petty Cash available, because there is cash left to tag.
            jButton7.setEnabled(true);
            jTextField2.setEnabled(true);
            jTextField1.setEnabled(true);
            //cash tag has no bank details
            central.glbObj.via="Cash";
            // Cash tags carry NA for bank, account and IFSC, both on screen and in the glbObj
            // fields.
            central.glbObj.bank_name_cur="NA";
            jLabel38.setText("NA");
            central.glbObj.bank_account_no="NA";
            jLabel47.setText("NA");
            central.glbObj.ifsc_code_cur="NA";
            jLabel37.setText("NA");
            jLabel17.setText(central.glbObj.frm_dt);
            jCheckBox3.setEnabled(true);
            jButton2.setEnabled(true);
            jLabel17.setText(central.glbObj.frm_dt);
            //unset or clear the components
            jTextField2.setText("");
            // The amount, purpose and Petty Cash inputs are cleared so each new tag starts empty.
            jTextField1.setText("");
            jCheckBox6.setSelected(false);
        }
        // The bank side is cleared so only cash figures stay on screen.
        unset_bank_side_components();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * unset the bank side components
     */
    public void unset_bank_side_components(){
        //unselect all bank components only 
        jLabel43.setText("-");
        // Also turns off Bank Transfer and Withdrawal, so neither can be pressed until the bank
        // lookup finds untagged money.
        jLabel44.setText("-");
        jLabel45.setText("-");
        jLabel46.setText("-");
        //unset or disable 
        jCheckBox5.setEnabled(true);
        // Unchecked between enabling and locking, as on the cash side.
        jCheckBox5.setSelected(false);
        jCheckBox5.setEnabled(false);
        jButton6.setEnabled(false);
        jButton3.setEnabled(false);
        
    }
    /**
     * Adds an expense tag. The amount must parse as a float above zero. It may equal the
     * untagged amount but not exceed it: with 600 untagged, 600 is accepted and 700 is rejected.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String new_tg_amount=jTextField2.getText().toString();                       
        // Empty text stops here. Non-numeric text makes parseFloat below throw
        // NumberFormatException, which ends the handler without a tag.
        if(new_tg_amount.length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the tag amount");
            return;
        }
        float tg_amount=Float.parseFloat(new_tg_amount);
        if(tg_amount<=0){
            JOptionPane.showMessageDialog(null,"Please enter a valid tag amount");
            return;
        }
        //check for exceed
        String max_tg_amnt="";
        // The limit follows the submit's mode in cash_book_report: the cash untagged label in cash
        // mode, the bank one otherwise. The ledger button puts this flag back after its report, so
        // it still matches the side on screen.
        if(central.glbObj.cash_book_report){
          //cash book
          max_tg_amnt=jLabel39.getText().toString();
        }
        else{
           //bank book
           max_tg_amnt=jLabel46.getText().toString(); 
        }
        //check for more amount  
        float mx_tg_amnt=Float.parseFloat(max_tg_amnt);
        //check for exeeds
        if(tg_amount>mx_tg_amnt){
            JOptionPane.showMessageDialog(null,"Sorry amount exceeded");
            return;
        }
        // Stored as the float's text, so an entry of 250 becomes "250.0".
        central.glbObj.tag_amount=tg_amount+"";
        //from date to to date
        central.glbObj.transdate_cur=jLabel17.getText().toString();
        
        String purpose=jTextField1.getText().toString();
        //set the purpose, NA when empty
        if(purpose.length()==0){
            // An empty purpose is sent as NA.
            central.glbObj.purpose="NA";
        }
        else{
            central.glbObj.purpose=purpose;
        }
        //check for the petty cahs
        boolean petty=jCheckBox6.isSelected();
        // Petty cash is sent as "1" or "0".
        if(petty){
            central.glbObj.petty_cash_tg="1";
        }
        else{
            central.glbObj.petty_cash_tg="0";
        }
        //store the expense tag
        central.glbObj.add_buyee = false;
                // add_expns_tag is the one flag set for this call. It is cleared afterwards so a
                // later call through add_buyee_and_vendor does not carry it.
                central.glbObj.add_vendor = false;
                central.glbObj.add_expns_tag = true;
                try {
                    central.add_buyee_and_vendor();
                } catch (IOException ex) {
                    Logger.getLogger(Cash_Book.class.getName()).log(Level.SEVERE, null, ex);
                }
                central.glbObj.add_buyee = false;
                central.glbObj.add_expns_tag = false;
        // Any non-zero code, 2 included, counts as a failure. The inputs are kept so the user can
        // try again.
        if(central.log.error_code!=0){
            //error while inserting data
           JOptionPane.showMessageDialog(null,"Something went wrong");
           return;
        }
        //refresh the untagged amounts of the cash book or bank book
        if(central.glbObj.cash_book_report){
            // The lookup runs again, so the untagged figure, and with it the next tag's limit,
            // drops by the new tag: 600 untagged and a 250 tag leave 350.
            jButton9.doClick();
        }
        else{
            jButton11.doClick();
        }
        //set the fileds to unset 
        jTextField2.setText("");
        // Inputs are cleared only after a stored tag.
        jTextField1.setText("");
        //uncheck the check box here  
        if(jCheckBox6.isSelected()){
            // Unchecks Petty Cash so the next tag does not inherit it.
            jCheckBox6.setSelected(false);
        }
        
        
    }//GEN-LAST:event_jButton7ActionPerformed
                                         

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        //show the tag report
        Center_Tag_Report obj=new Center_Tag_Report();
        // The tag report opens in its own window, and this one stays open.
        obj.setVisible(true);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed. Otherwise the default look stays, and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Cash_Book.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Cash_Book.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Cash_Book.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Cash_Book.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread.
                new Cash_Book().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * jButton11 runs the bank untagged lookup and jButton9 the cash one. The table builder and Add
     * Tag also click both in code.
     */
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    /**
     * jCheckBox1 is Cash Book mode. It decides Submit's mode, which balance label is filled and
     * the ledger report's mode.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * jCheckBox2 is Reverse View, read only by the table builder.
     */
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * jCheckBox3 and jCheckBox5 are the cash and bank Institution boxes. Cash Transfer and Bank
     * Transfer copy them to central_unit.
     */
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    /**
     * jCheckBox6 is Petty Cash, offered only for cash tags.
     */
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    /**
     * jLabel30, cash in hand, is parsed as a number by the cash lookup.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    /**
     * jLabel34, cash in bank, is parsed as a number by the bank lookup.
     */
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    /**
     * jLabel39, the cash untagged amount, is the limit and amount for cash tags and Cash Transfer.
     */
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    /**
     * jLabel46, the bank untagged amount, is the limit and amount for bank tags, Bank Transfer and
     * Withdrawal.
     */
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel51;
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    /**
     * jTextField1 holds the tag purpose.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * jTextField2 holds the new tag amount.
     */
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
