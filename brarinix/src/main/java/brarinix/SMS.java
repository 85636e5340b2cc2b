/*
 * Builds a Swing window that loads customer rows from the shared TGInventoryLib object into a
 * three-column table, and sends a typed message through the same object. Both buttons first write
 * fields on invt.glbObj and then call invt.sms_customers(). After a successful load,
 * add_into_table copies the glbObj lists sms_lst, sms2_lst and sms3_lst into the table. The back
 * arrow hides this window and opens the Inventory window. Every flag and text value these actions
 * write lives in the shared glbObj, so each one stays set for the next call.
 */
package brarinix;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tginventorylib.TGInventoryLib;

public class SMS extends JFrame {

   
  /**
   * Copied from Login.invt once, when SMS is first initialised. If Login.invt is reassigned later,
   * this field keeps the old reference. If Login.invt is still null at that point, every button
   * here throws when it reaches glbObj.
   */
  public static TGInventoryLib invt= Login.invt;

 
    public SMS() {
        // initComponents must run before the frame is shown, because every handler below uses the
        // components it creates.
        initComponents();
    }

    
    
    /**
     * Creates each component and places it at a fixed pixel position on jPanel1 through
     * AbsoluteLayout. It also routes each listener to one of the private handler methods below,
     * and pack() at the end sizes the frame from the resulting preferred sizes.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jButton2 = new JButton();
        jLabel6 = new JLabel();

        // Closing this window ends the whole program, not just this screen.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());

        // The table starts with no rows. The column order Customer, Contacts, Address must match
        // the order in which add_into_table reads sms_lst, sms2_lst and sms3_lst.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Customer", "Contacts","Address"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        // AbsoluteConstraints give x, y, width and height in pixels inside jPanel1.
        jPanel1.add(jScrollPane1, new AbsoluteConstraints(80, 140, 560, 180));

        jLabel1.setBackground(new Color(0, 153, 153));
        // Font style 1 is Font.BOLD.
        jLabel1.setFont(new Font("Calibri", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Enter SMS");
        jPanel1.add(jLabel1, new AbsoluteConstraints(80, 350, 120, 30));

        jTextField1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jTextField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1, new AbsoluteConstraints(230, 350, 200, 30));

        jButton1.setBackground(new Color(204, 204, 204));
        jButton1.setFont(new Font("Calibri", 1, 18)); // NOI18N
        jButton1.setText("Send");
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(230, 400, 200, 30));

        jLabel2.setBackground(new Color(0, 153, 153));
        jLabel2.setFont(new Font("Arial", 1, 24)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("SMS");
        jPanel1.add(jLabel2, new AbsoluteConstraints(580, 20, 60, 30));

        jButton2.setFont(new Font("Calibri", 1, 18)); // NOI18N
        jButton2.setText("Load Customers");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new AbsoluteConstraints(80, 80, 170, 30));

        // The icon is loaded from the classpath, so /img/Back Arrow.png must be packaged with the
        // classes.
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setToolTipText("Back");
        // Only the click handler acts; the entered and pressed handlers have empty bodies.
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel6MousePressed(evt);
            }
        });
        jPanel1.add(jLabel6, new AbsoluteConstraints(10, 11, 62, 56));

        // The panel fills the content pane at 964 by 508 pixels by default, and it can grow
        // without limit as the frame is resized.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 964, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Puts the text field's contents in glbObj.sms_customers and then calls invt.sms_customers().
     * That call takes no argument, so the text reaches the library only through the shared field.
     * ids_only keeps whatever value it last had, which is false after any Load Customers click. An
     * IOException is only logged, and the user sees nothing.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        invt.glbObj.sms_customers=jTextField1.getText().toString();
        System.out.println("invt.glbObj.sms_customers"+invt.glbObj.sms_customers);
       
        try {
            invt.sms_customers();
            
        } catch (IOException ex) {
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

    private void jTextField1MouseClicked(MouseEvent evt) {
        
        
        
    }

    private void jTextField1ActionPerformed(ActionEvent evt) {
    }

    /**
     * Runs the library call twice: first with ids_only set to true, then with it set to false.
     * Resetting the flag to false also leaves it that way for later Send clicks. If a call fails,
     * it is logged and the table is left as it was.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        invt.glbObj.ids_only=true;
        try {
            invt.sms_customers();
        } catch (IOException ex) {
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
            invt.glbObj.ids_only=false;
            return;
        }
        invt.glbObj.ids_only=false;
        try {
            invt.sms_customers();
        } catch (IOException ex) {
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // Reached only when both calls succeed, so the table is refreshed from the lists as they
        // stand after the second call, made with ids_only=false.
        add_into_table();
    }

    private void jLabel6MouseClicked(MouseEvent evt) {
        // The label disables itself on the first click. This guard drops any click that arrives
        // before the frame is hidden, so a double click opens only one Inventory window.
        if(!jLabel6.isEnabled())return;
        jLabel6.setEnabled(false);
        // from_feature is cleared before the Inventory frame is constructed, so the field is
        // already empty when that constructor runs.
        invt.glbObj.from_feature="";
        Inventory obj= new Inventory();
        obj.setVisible(true);
        // This frame is hidden but not disposed, so it stays in memory.
        setVisible(false);
    }

    private void jLabel6MouseEntered(MouseEvent evt) {
        
    }

    private void jLabel6MousePressed(MouseEvent evt) {
        
    }


    /**
     * Standalone entry point. It tries the Nimbus look and feel and keeps the default when Nimbus
     * is not installed. Each look-and-feel failure is logged, and the window still opens.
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
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(SMS.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SMS().setVisible(true);
            }
        });
    }

    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jTextField1;

    /**
     * Clears every row, then appends one row per entry of sms_lst, taking the entry at the same
     * index from sms2_lst and sms3_lst. Those two lists must therefore be at least as long as
     * sms_lst. For example, three entries in sms_lst give three rows, and an empty sms_lst leaves
     * the table empty.
     */
    private void add_into_table() {
      
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        
        // Row 0 is removed repeatedly because each removal shifts the remaining rows up by one.
        while(model.getRowCount()>0)
        {
          model.removeRow(0);
        }
        for (int i=0;i<invt.glbObj.sms_lst.size();i++)
        {
            // toString() is called on every element, so no entry in the three lists may be null.
            model.addRow(new Object[]{invt.glbObj.sms_lst.get(i).toString(),invt.glbObj.sms2_lst.get(i).toString(),invt.glbObj.sms3_lst.get(i).toString()});
        
        }
       
                
    }

    

}
