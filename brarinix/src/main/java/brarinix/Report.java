/*
 * Builds a reports window in which each button runs one SQL query through the shared OblaVel
 * object, turns the result into an HTML table and opens it in an HtmlEditorKitTest viewer. The
 * query handlers all follow the same call order on hotel.glbObj. They put the SQL in tlvStr2, call
 * get_generic_ex, check hotel.log.error_code and read the columns from genMap. Then they set
 * filepath, pass the markup to createReport and open the written file. The two date choosers give
 * the range for the query-based reports. The Earning button instead calls OblaVel's own report
 * methods, and the back arrow returns to the WelCome frame.
 */
package brarinix;

import oblavel.OblaVel;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Frame laid out with absolute pixel positions. Its own state is the Swing components and the
 * htmlPane reference, while query text and results live in the shared hotel.glbObj.
 */
public class Report extends javax.swing.JFrame {

    /**
     * Refers to the OblaVel instance held in Login.hotel, read once when this class is
     * initialised. Login must have set it before Report is first used, because the report handlers
     * dereference it.
     */
    public static OblaVel hotel = Login.hotel;

    /**
     * Only builds the components; nothing is queried until a button is pressed.
     */
    public Report() {
        initComponents();

    }

    /**
     * Holds the viewer opened by the Earning Report button only; the other handlers create their
     * viewer without keeping a reference.
     */
    private HtmlEditorKitTest htmlPane;

    /**
     * Creates every component and places it at fixed coordinates in NetBeans AbsoluteLayout.
     * Moving or resizing one means editing its AbsoluteConstraints (x, y, width, height, where -1
     * keeps the preferred size). The listeners registered here are the only link from each button
     * to its handler.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();

        // Closing this frame ends the whole application, not just the reports window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(204, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 1, true), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102))));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Icons are loaded from the classpath under /img, so these image files must be packaged
        // with the classes.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back-arrow label acts as a button through a mouse listener.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 62));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(51, 0, 0), new java.awt.Color(51, 0, 0), new java.awt.Color(51, 0, 0), new java.awt.Color(51, 0, 0)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 51));
        jLabel4.setText("From");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 50, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 51));
        jLabel3.setText("Select Date :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, 30));

        jDateChooser1.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        // jDateChooser1 is the From date and jDateChooser2, placed next to the To label, is the To
        // date; every dated report reads these two.
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 170, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 51));
        jLabel2.setText("To");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 20, 50, 30));

        jDateChooser2.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 20, 170, 30));

        jButton1.setBackground(new java.awt.Color(204, 204, 255));
        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 51));
        jButton1.setText("Earning Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 100, 250, 40));

        jButton3.setBackground(new java.awt.Color(204, 204, 255));
        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setForeground(new java.awt.Color(0, 0, 51));
        jButton3.setText("Itemwise  Reports");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 270, 250, 42));

        jButton4.setBackground(new java.awt.Color(204, 204, 255));
        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setForeground(new java.awt.Color(0, 0, 51));
        jButton4.setText("Orderwise Reports");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 150, 250, 42));

        jButton5.setBackground(new java.awt.Color(204, 204, 255));
        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setForeground(new java.awt.Color(0, 0, 51));
        // This button runs jButton5ActionPerformed, which builds the customerwise khata table.
        jButton5.setText("Orderwise Transaction  Reports");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 210, 250, 42));

        jButton2.setBackground(new java.awt.Color(204, 204, 255));
        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setForeground(new java.awt.Color(0, 0, 51));
        jButton2.setText("Turn Over Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 100, 250, 40));

        jButton6.setBackground(new java.awt.Color(204, 204, 255));
        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setForeground(new java.awt.Color(0, 0, 51));
        jButton6.setText("Consumption Report");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 150, 250, 40));

        jButton7.setBackground(new java.awt.Color(204, 204, 255));
        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setForeground(new java.awt.Color(0, 0, 51));
        jButton7.setText("Inventory Consumption Report");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 210, 250, 40));

        // The inner button panel sits at (310,160) inside the outer panel, and its own children
        // are positioned relative to it.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 160, 750, 370));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 51));
        jLabel5.setText("REPORTS");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 10, 150, 50));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Reports.png"))); // NOI18N
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 160, -1, -1));

        jSeparator1.setBackground(new java.awt.Color(0, 0, 102));
        jSeparator1.setForeground(new java.awt.Color(0, 0, 51));
        jSeparator1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 51)));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 78, 1350, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1350, 730));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds a per-customer khata table for the chosen range from two grouped queries on
     * userkhatatbl. Negative amounts, summed and negated, give what each user paid; positive
     * amounts give what was payable. Both results merge into a TreeMap keyed by user name, so a
     * name found in only one query still gets a row. Example: a user with entries +1000 and -300
     * gets payable 1000, paid 300 and balance 700.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        Map<String, khataObj> repObj = new TreeMap<>();

        // Query strings need year-month-day while the heading shows day-month-year; both are
        // formatted from the same Date.
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat myformat1 = new SimpleDateFormat("dd-MM-yyyy");

        Date fdate = jDateChooser1.getDate();
        // An unset From or To date falls back to the current day, so with neither set the report
        // covers today only.
        if (fdate == null) {
            fdate = new Date();
        }
        String fdat = myformat.format(fdate);
        String fdat1 = myformat1.format(fdate);
        Date tdate = jDateChooser2.getDate();
        if (tdate == null) {
            tdate = new Date();
        }
        String tdat = myformat.format(tdate);
        String tdat1 = myformat1.format(tdate);

        // amount*(-1) turns the negative payment entries into positive paid totals, one row per
        // user within the hotel hid and the inclusive tdate range.
        hotel.glbObj.tlvStr2 = "  " + "select usrname,sum(amount*(-1)) from trueguide.userkhatatbl,trueguide.tusertbl where hid='" + hotel.glbObj.hid + "'"
                + " and tusertbl.usrid=userkhatatbl.usrid and amount < 0 and tdate >= '" + fdat + "' and tdate <= '" + tdat + "' " + "group by userkhatatbl.usrid,usrname ";

        hotel.get_generic_ex("");

        // Error code 101 is treated as a lost connection. An empty result is not rejected here;
        // the loop below tests the list for null instead.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // a range in which nobody paid still lists what was payable
        List usrname_lst = null;
        List cust_paid_lst = null;
        // Column 1 is usrname and column 2 the summed payment, matched by the same index i.
        usrname_lst = hotel.glbObj.genMap.get("1");
        cust_paid_lst = hotel.glbObj.genMap.get("2");

        for (int i = 0; usrname_lst != null && i < usrname_lst.size(); ++i) {
            khataObj khata = repObj.get(usrname_lst.get(i).toString());

            if (khata == null) {
                khata = new khataObj();
            }

            // remaining_amt is computed with whatever payable_amt the new object holds; the second
            // loop recomputes it once the payable sum is known.
            khata.paid_amt = Double.parseDouble(cust_paid_lst.get(i).toString());
            khata.remaining_amt = khata.payable_amt - khata.paid_amt;
            repObj.put(usrname_lst.get(i).toString(), khata);
        }

        // The positive entries of the same users and range are the amounts payable.
        hotel.glbObj.tlvStr2 = "  " + "select usrname,sum(amount) from trueguide.userkhatatbl,trueguide.tusertbl where hid='" + hotel.glbObj.hid + "'"
                + " and tusertbl.usrid=userkhatatbl.usrid and amount > 0 and tdate >= '" + fdat + "' and tdate <= '" + tdat + "' " + "group by userkhatatbl.usrid,usrname ";

        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // Code 2 here means no payable entries at all, and the report is abandoned even if
        // payments were found.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }

        cust_paid_lst = null;
        usrname_lst = null;
        usrname_lst = hotel.glbObj.genMap.get("1");
        cust_paid_lst = hotel.glbObj.genMap.get("2");

        // Unlike the first loop, this one has no null test and depends on the code-2 return above.
        for (int i = 0; i < usrname_lst.size(); ++i) {
            khataObj khata = repObj.get(usrname_lst.get(i).toString());

            if (khata == null) {
                khata = new khataObj();
            }

            // Entries already in the map keep their paid_amt, so the balance set here is the final
            // payable minus paid.
            khata.payable_amt = Double.parseDouble(cust_paid_lst.get(i).toString());
            khata.remaining_amt = khata.payable_amt - khata.paid_amt;
            repObj.put(usrname_lst.get(i).toString(), khata);
        }

        String row = "";

        int i = 0;

        // TreeMap iteration gives names in ascending String order; i numbers the rows from 1.
        for (Map.Entry<String, khataObj> entry : repObj.entrySet()) {
            String uname = entry.getKey();
            khataObj value = entry.getValue();
            ++i;
            row += "<tr><td>" + i + "</td><td>" + uname + "</td><td>" + value.payable_amt + "</td><td>" + value.paid_amt + "</td><td>" + value.remaining_amt + "</td></tr>";
        }

        String tableStr = "<br><br>";
        tableStr += "<center> <h1> Customerwise Khata Report </h1> </center>";
        tableStr += "<br><center><tr><td>Between  " + fdat1 + " to " + tdat1 + " </td></tr> <br><br>";
        tableStr += "<br><table border=\"1\"><h2> <tr><td>Sl.No</td><td>CUSTOMER NAME</td><td>TOTAL PAYBLE </td><td>TOTAL PAID</td><td>BALANCE AMOUNT</td></h2></tr>";
        tableStr += row + "</table>";
        // Written under ./ExamSummary with the same file name as the itemwise report.
        String fileName = "itemwise.html";
        hotel.glbObj.filepath = "./ExamSummary";
        // filepath must be set before createReport, and the viewer path is rebuilt from the same
        // filepath and fileName.
        hotel.createReport(tableStr, fileName);

        try {
            // The viewer is created from the written file's relative path and not kept; a
            // URISyntaxException from that path is only logged.
            new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
        }
        catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Lists each item sold in orders dated within the range, for the current hotel hid and manager
     * usrid with an active (status '1') thmtbl link. Each row shows the summed quantity, unit cost
     * and line total, followed by a grand total. The inner query collects the matching order ids.
     * The outer query groups the item rows of those orders by id, name and cost, so one item sold
     * at two costs appears on two rows.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat myformat1 = new SimpleDateFormat("dd-MM-yyyy");
        Date fdate = jDateChooser1.getDate();
        if (fdate == null) {
            fdate = new Date();
        }
        String fdat = myformat.format(fdate);
        String fdat1 = myformat1.format(fdate);
        Date tdate = jDateChooser2.getDate();
        if (tdate == null) {
            tdate = new Date();
        }
        String tdat = myformat.format(tdate);
        String tdat1 = myformat1.format(tdate);

        hotel.glbObj.tlvStr2 = "  select itemid,itemname,sum(quantity),itemcost,(itemcost*sum(quantity)) from trueguide.tdoitemtbl "
                + "where doid in (select tdotbl.doid from trueguide.tdotbl,trueguide.thmtbl,trueguide.tdoitemtbl where   dodate >= '"
                + fdat + "' and dodate <= '" + tdat + "' and thmtbl.hid='" + hotel.glbObj.hid + "' and hmusrid='" + hotel.glbObj.usrid + "' and thmtbl.status='1' "
                + "and thmtbl.hmid=tdotbl.hmid and tdoitemtbl.doid=tdotbl.doid group by tdotbl.doid) " + "group by itemid,itemname,itemcost ";

        hotel.get_generic_ex("");
        // Code 101 means no connection and code 2 means no rows; either one ends the handler
        // before the lists are read.
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }

        List itmid_lst = null;
        List itmname_lst = null;
        List qty_lst = null;
        List price_lst = null;
        List cost_lst = null;
        // Columns by select position: 1 itemid, 2 itemname, 3 summed quantity, 4 itemcost, 5
        // itemcost times quantity; cost_lst and price_lst take 4 and 5 in that order.
        itmid_lst = hotel.glbObj.genMap.get("1");
        itmname_lst = hotel.glbObj.genMap.get("2");
        qty_lst = hotel.glbObj.genMap.get("3");
        cost_lst = hotel.glbObj.genMap.get("4");
        price_lst = hotel.glbObj.genMap.get("5");

        double total = 0;

        String tableStr = "<br><br>";
        tableStr += "<center> <h1> ITEMWISE REPORT </h1> </center>";
        tableStr += "<br><center><tr><td>Between  " + fdat1 + " to " + tdat1 + " </td></tr> <br><br>";
        tableStr += "<br><table border=\"1\"><h2> <tr><td>Sl.No</td><td>ITEM NAME</td><td>QUANTITY</td><td>Cost Per Item</td><td>Total Cost</td></h2></tr>";

        // itmid_lst only sets the row count; the id itself is not printed.
        for (int j = 0; j < itmid_lst.size(); j++) {
            int k = j + 1;
            tableStr += "<tr><td>" + k + "</td><td>" + itmname_lst.get(j).toString() + "</td><td>" + qty_lst.get(j).toString() + "</td><td>" + cost_lst.get(j).toString() + "</td><td>" + price_lst.get(j).toString() + "</td></tr>";
            // The grand total adds column 5 of each row; for example, cost 20 and quantity 3 add
            // 60.
            total = total + (Double.parseDouble(price_lst.get(j).toString()));
        }

        tableStr += "<tr><td colspan=\"4\"><center>GRAND TOTAL</center></td><td>" + total + "</td><tr>";
        tableStr += "</table>";

        String fileName = "itemwise.html";
        hotel.glbObj.filepath = "./ExamSummary";
        hotel.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
        }
        catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Runs OblaVel's three user-report calls in this order and opens the path returned by the last
     * one. Unlike the other reports, it ignores the date choosers.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        hotel.user_report();
        hotel.delete_user_report_html();
        String report_path = hotel.create_user_report_html();
        try {
            htmlPane = new HtmlEditorKitTest(report_path);
        }
        catch (URISyntaxException ex) {
            Logger.getLogger(Report.class
                .getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Shows a new WelCome frame and hides this one; the Report frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        WelCome obj = new WelCome();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Lists one row per order in the range for the current hotel and manager. The order total is
     * quantity times itemcost, summed over the order's item rows. Column 2, tdotbl.hid, is part of
     * the select and group but never read.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        List doid_lst = null;
        List totprice_lst = null;
        List dodate_lst = null;
        List status_lst = null;
        List name_lst = null;
        List hotelname_lst = null;

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat myformat1 = new SimpleDateFormat("dd-MM-yyyy");
        Date fdate = jDateChooser1.getDate();
        if (fdate == null) {
            fdate = new Date();
        }
        String fdat = myformat.format(fdate);
        String fdat1 = myformat1.format(fdate);
        Date tdate = jDateChooser2.getDate();
        if (tdate == null) {
            tdate = new Date();
        }
        String tdat = myformat.format(tdate);
        String tdat1 = myformat1.format(tdate);

        hotel.glbObj.tlvStr2 = " select tdotbl.doid,tdotbl.hid,sum(tdoitemtbl.quantity*tdoitemtbl.itemcost),dodate,tdotbl.status,name,hotelname "
                + "from trueguide.tdotbl,trueguide.thmtbl,trueguide.tdoitemtbl where   dodate >= '" + fdat + "' and dodate <= '" + tdat + "' and thmtbl.hid='" + hotel.glbObj.hid + "' and hmusrid='" + hotel.glbObj.usrid + "' and thmtbl.status='1' "
                + "and thmtbl.hmid=tdotbl.hmid and tdoitemtbl.doid=tdotbl.doid group by tdotbl.doid,tdotbl.hid,dodate,tdotbl.status,name,hotelname  ";

        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        doid_lst = hotel.glbObj.genMap.get("1");
        totprice_lst = hotel.glbObj.genMap.get("3");
        dodate_lst = hotel.glbObj.genMap.get("4");
        status_lst = hotel.glbObj.genMap.get("5");
        name_lst = hotel.glbObj.genMap.get("6");
        hotelname_lst = hotel.glbObj.genMap.get("7");
        String stat = "";
        String tableStr = "<br><br>";
        tableStr += "<center> <h1> ORDERWISE REPORT </h1> </center>";
        tableStr += "<br><center><tr><td>Between  " + fdat1 + " to " + tdat1 + " </td></tr> <br><table border=\"1\"> "
                + "<tr><td>Sl.No</td><td>Order Date</td><td>Customer Nmae</td><td>Order Status</td><td>Order Ammount</td><td>Hotel Name</td> </tr>";
        // Status codes 0 to 4 and -1 map to text. stat is declared outside the loop, so any other
        // code repeats the previous row's text, or an empty string on the first row.
        for (int j = 0; j < doid_lst.size(); j++) {
            if (status_lst.get(j).toString().equalsIgnoreCase("0")) {
                stat = "Pending";
            }
            if (status_lst.get(j).toString().equalsIgnoreCase("1")) {
                stat = "Assigned";
            }
            if (status_lst.get(j).toString().equalsIgnoreCase("2")) {
                stat = "On the way";
            }
            if (status_lst.get(j).toString().equalsIgnoreCase("3")) {
                stat = "Delivered";
            }
            if (status_lst.get(j).toString().equalsIgnoreCase("4")) {
                stat = "Delivery Confirmed";
            }
            if (status_lst.get(j).toString().equalsIgnoreCase("-1")) {
                stat = "Rejected";
            }
            int k = j + 1;
            tableStr += "<tr><td>" + k + "</td><td>" + dodate_lst.get(j).toString() + "</td><td>"
                    + name_lst.get(j).toString() + "</td><td>" + stat
                    + "</td><td>" + totprice_lst.get(j).toString() + "</td><td>" + hotelname_lst.get(j).toString() + "</td></tr>";
        }
        tableStr += "</table>";
        String fileName = "orderwise.html";
        hotel.glbObj.filepath = "./ExamSummary";
        // Saved as orderwise.html under ./ExamSummary.
        hotel.createReport(tableStr, fileName);

        try {
            new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
        }
        catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Builds a per-day turnover table from userkhatatbl for the hotel. Positive amounts per tdate
     * are the turnover, negative amounts per tdate are what was paid, and the balance is turnover
     * minus paid. A start date is required; without an end date the range is that single day.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String fdate = "";
        String ldate = "";
        List date_lst = null;
        List payable_lst = null;
        List paid_lst = null;
        // Starts empty rather than null, so the merge loop below runs zero times when no payments
        // are found.
        List tdate_lst = new java.util.ArrayList();

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        Date sdate = jDateChooser1.getDate();
        if (sdate == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        fdate = myformat.format(sdate);

        Date edate = jDateChooser2.getDate();

        // without an end date the report covers only the start date
        if (edate == null) {
            ldate = fdate;
        }
        else {
            ldate = myformat.format(edate);
        }

        // Turnover query: one row per date with the sum of positive amounts.
        hotel.glbObj.tlvStr2 = "select tdate,sum(amount) from trueguide.userkhatatbl where amount > 0 and hid='" + hotel.glbObj.hid + "' and tdate >= '" + fdate + "' and tdate <= '" + ldate + "' group by tdate";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }

        // No turnover rows ends the report, even if payments exist in the range; any other
        // non-zero code is a general failure.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data found");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null,
                "Something Went Wrong");
            return;
        }

        // Always true after the returns above, so the second query always runs on success.
        if (hotel.log.error_code == 0) {
            paid_lst = null;
            date_lst = null;
            payable_lst = null;
            date_lst = hotel.glbObj.genMap.get("1");
            payable_lst = hotel.glbObj.genMap.get("2");

            // Payment query for the same dates; its sums are negative.
            hotel.glbObj.tlvStr2 = "select tdate,sum(amount) from trueguide.userkhatatbl where amount < 0 and hid='" + hotel.glbObj.hid + "' and tdate >= '" + fdate + "' and tdate <= '" + ldate + "' group by tdate ";
            hotel.get_generic_ex("");

            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }

            // a range without payments (code 2) shows its turnover with nothing paid
            if (hotel.log.error_code != 0 && hotel.log.error_code != 2) {
                JOptionPane.showMessageDialog(null,
                    "Something Went Wrong");
                return;
            }

            if (hotel.log.error_code == 0) {
                paid_lst = null;
                // tdate_lst and paid_lst are only replaced when payments exist. Otherwise they
                // stay empty and null, and no lookup reaches paid_lst.
                tdate_lst = hotel.glbObj.genMap.get("1");
                paid_lst = hotel.glbObj.genMap.get("2");
            }
        }


        String tableStr = "<br><br>";
        tableStr += "<center> <h1> TurnOver Report </h1> </center>";
        // Unlike the other dated reports, this heading shows the year-month-day query format.
        tableStr += "<br><center><tr><td>Between  &nbsp;&nbsp;" + fdate + " &nbsp;&nbsp;To&nbsp;&nbsp; " + ldate + " </td></tr></center> <br>";
        tableStr += "<table border=\"1\"> <tr><td>Sl.No</td><td>Date</td>"
            + "<td>Turn Over</td><td>Paid Amount</td><td> Balance</td></tr>";
        // rem, paid and pay hold one row's values; rem1, paid1 and pay1 are the column totals.
        double rem = 0;
        double paid = 0;
        double pay = 0;
        double pay1 = 0;
        double paid1 = 0;
        double rem1 = 0;
        int k = 0;

        // a day with payments but no turnover gets a row of its own
        for (int j = 0; j < tdate_lst.size(); j++) {
            // contains relies on equals between the date values of the two result lists; appended
            // dates follow the turnover dates in the table.
            if (!date_lst.contains(tdate_lst.get(j))) {
                date_lst.add(tdate_lst.get(j));
                payable_lst.add("0");
            }
        }

        for (int j = 0; j < date_lst.size(); j++) {
            // the paid sum of the same day, if any; balance = turnover - paid
            int p = tdate_lst.indexOf(date_lst.get(j));
            // Example: turnover 1500 and a payment sum of -600 on that day give paid 600 and
            // balance 900; a date with no payments gets paid 0.
            paid = p < 0 ? 0 : Double.parseDouble(paid_lst.get(p).toString()) * -1;
            pay = Double.parseDouble(payable_lst.get(j).toString());
            rem = pay - paid;
            k = j + 1;
            tableStr += "<tr><td>" + k + "</td><td>" + date_lst.get(j).toString() + "</td>";
            // The turnover cell prints the raw string from the result, while paid and balance
            // print as doubles.
            tableStr += "<td>" + payable_lst.get(j).toString() + "</td><td>" + paid + "</td><td>" + rem + "</td>";
            tableStr += "</tr>";

            rem1 += rem;
            paid1 += paid;
            pay1 += pay;
        }

        // The total row's first cell spans the number and date columns.
        tableStr += "<tr><td colspan=\"2\">Total</td><td>" + pay1 + "</td><td>" + paid1 + "</td><td>" + rem1 + "</td></tr>";
        tableStr += "</table>";
        String fileName = "turnover.html";
        // Written to ./turnover/turnover.html.
        hotel.glbObj.filepath = "./turnover";
        hotel.createReport(tableStr, fileName);

        try {
            new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
        }
        catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Reports consumed quantity per item package for the hotel's orders dated within the range;
     * both dates are required. Each package row's quantity is the ordered package count times the
     * package qty, divided by unitmultiplier, with the unit appended after a dash.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String fdate = "";
        String ldate = "";
        List Item_lst = null;
        List Qty_lst = null;

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        Date sdate = jDateChooser1.getDate();
        if (sdate == null) {
            JOptionPane.showMessageDialog(null, "Please Select start Date");
            return;
        }
        fdate = myformat.format(sdate);

        Date edate = jDateChooser2.getDate();

        if (edate == null) {
            JOptionPane.showMessageDialog(null, "Please Select end Date");
            return;
        }
        else {
            ldate = myformat.format(edate);
        }

        // Example: 10 packages of qty 500 with unitmultiplier 1000 give 10*500/1000 = 5, shown as
        // 5, a dash and the unit. Column 1 joins item name and package description, and column 3
        // (pkgid) is not read. Orders are filtered by hid only, without the thmtbl and manager
        // conditions the itemwise and orderwise reports use.
        hotel.glbObj.tlvStr2 = "select concat(itemname,'-',titempackagetbl.descrption),concat((sum(tdoitemtbl.quantity)*(titempackagetbl.qty)/unitmultiplier),'-',unit),tdoitemtbl.pkgid from trueguide.tdoitemtbl,trueguide.titempackagetbl "
            + "where tdoitemtbl.doid in(select doid from trueguide.tdotbl where hid='" + hotel.glbObj.hid + "' and dodate >= '" + fdate + "' and dodate <= '" + ldate + "' order by doid) and tdoitemtbl.pkgid=titempackagetbl.pkgid group by tdoitemtbl.pkgid,titempackagetbl.qty,unitmultiplier,unit,itemname,titempackagetbl.descrption ";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }

        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data found");
            return;
        }
        if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null,
                "Something Went Wrong");
            return;
        }

        // Always true at this point, given the returns above.
        if (hotel.log.error_code == 0) {
            Item_lst = hotel.glbObj.genMap.get("1");
            Qty_lst = hotel.glbObj.genMap.get("2");

        }


        String tableStr = "<br><br>";
        tableStr += "<center> <h1> Consumption Report </h1> </center>";
        tableStr += "<br><center><tr><td>Between  &nbsp;&nbsp;" + fdate + " &nbsp;&nbsp;To&nbsp;&nbsp; " + ldate + " </td></tr></center> <br>";
        tableStr += "<table border=\"1\"> <tr><td>Sl.No</td><td>Item Name</td>"
            + "<td>Consumed Quantity</td>";
        int k = 0;

        // Item_lst and Qty_lst are read in step, one row per package.
        for (int j = 0; j < Item_lst.size(); j++) {
            k = j + 1;
            tableStr += "<tr><td>" + k + "</td><td>" + Item_lst.get(j).toString() + "</td>";
            tableStr += "<td>" + Qty_lst.get(j).toString() + "</td>";
            tableStr += "</tr>";
        }

        tableStr += "</table>";
        String fileName = "consumption.html";
        hotel.glbObj.filepath = "./consumption";
        // Written to ./consumption/consumption.html.
        hotel.createReport(tableStr, fileName);

        try {
            new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
        }
        catch (URISyntaxException ex) {
            Logger.getLogger(Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the Swing event thread through invokeLater.
            public void run() {
                new Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    /**
     * From and To choosers shared by every dated report handler.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables
}
