/*
 * Builds the main dashboard frame, which has three areas. A header shows the hotel name and a
 * logout icon, a left sidebar holds the upgrade icon and two version labels, and a grid of icon
 * labels each open another screen and hide this one. The constructor reads the shared OblaVel
 * object taken from Login: glbObj.hname fills the header, glbObj.vtype decides which icons start
 * enabled, and glbObj.ver lets the version check run only once per process. The version check runs
 * on a background thread and posts its results back to the event thread. The upgrade icon launches
 * updater.bat and then ends the program.
 */
package brarinix;

import oblavel.OblaVel;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import urltofile.URLToFile;

public class WelCome extends JFrame {
     /**
      * Copied from Login.hotel when WelCome is first initialised, so a later reassignment of
      * Login.hotel is not seen here. If Login.hotel is null at that point, the constructor throws
      * at the hotel name lookup.
      */
     public static OblaVel hotel= Login.hotel;

    
   
    /**
     * initComponents must run first, because the lines below read and change the labels it
     * creates.
     */
    public WelCome() {
        initComponents();
        
         jLabel10.setText(hotel.glbObj.hname);//this is the hotel name
         
         if(!hotel.glbObj.ver)//run the version check thread only once
         {
         // The flag is set before the thread starts, so a WelCome built while a check is still
         // running does not start a second one. As a result, only the first WelCome fills jLabel38
         // and jLabel30, and later instances keep showing "...".
         hotel.glbObj.ver=true;
        Thread t=null;  
        // The check runs off the event thread so the window can appear without waiting for it to
        // finish.
        t=new Thread(new Runnable(){  
                @Override
                public void run() {
                     new URLToFile();
                    // Held in a local so the inner Runnable can read it, since an anonymous class
                    // may only capture effectively final locals.
                    boolean check_if_upgradable=URLToFile.check_if_upgradable();
                    
                    // the popup and the labels are Swing's, so they are set on the event thread
                    EventQueue.invokeLater(new Runnable(){
                        public void run() {
                    if(check_if_upgradable)//if upgrade is available then...
                  JOptionPane.showMessageDialog(null, "New version : is available, click upgrade button to start your version="+URLToFile.version_local+" Available version="+URLToFile.version_remote);
                    
                    // The version labels are filled whether or not an upgrade is available.
                    jLabel38.setText("Latest Version: "+URLToFile.version_remote);
                    jLabel30.setText("Current Version: "+URLToFile.version_local);
                        }
                    });
                    
                }  
        });  
      t.start();
         }
   jLabel2.setEnabled(false);//initially disable as per the vtype
   jLabel1.setEnabled(false);//control panel
   jLabel8.setEnabled(false);
   jLabel6.setEnabled(false); //bookroom
   jLabel1.setEnabled(false);
        System.out.println("vtype=="+hotel.glbObj.vtype);
   // Only vtype "1" turns Book a Room and Control Panel back on. Plans and Create Setup stay
   // disabled for every vtype, and vtype "2", for example, leaves all four greyed out.
   if(hotel.glbObj.vtype.equalsIgnoreCase("1"))
   {
      jLabel6.setEnabled(true); //bookroom
      jLabel1.setEnabled(true);//control panel
   
   }
     
   
    }

    /**
     * Creates every component and places it at a fixed pixel position on AbsoluteLayout panels. It
     * also routes each mouse listener to one of the private handler methods below, and pack()
     * sizes the frame at the end.
     */
    private void initComponents() {

        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenu2 = new JMenu();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel12 = new JLabel();
        jPanel3 = new JPanel();
        jLabel13 = new JLabel();
        jLabel38 = new JLabel();
        jLabel30 = new JLabel();
        jPanel2 = new JPanel();
        jLabel11 = new JLabel();
        jLabel10 = new JLabel();

        jMenu1.setText("File");
        jMenuBar1.add(jMenu1);

        jMenu2.setText("Edit");
        jMenuBar1.add(jMenu2);

        // Closing the dashboard ends the whole program.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/control_panel_80px.png"))); // NOI18N
        jLabel1.setText("Control Panel");
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(620, 340, 200, 90));

        jLabel2.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/bank_96px.png"))); // NOI18N
        jLabel2.setText("Plans");
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        // A width and height of -1 let the label take its preferred size.
        jPanel1.add(jLabel2, new AbsoluteConstraints(390, 340, -1, -1));

        jLabel3.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/img/menu_2_96px.png"))); // NOI18N
        jLabel3.setText("Create Menu");
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new AbsoluteConstraints(640, 100, -1, -1));

        jLabel4.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/img/report_card_80px.png"))); // NOI18N
        jLabel4.setText("Report");
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4, new AbsoluteConstraints(390, 230, -1, -1));

        jLabel5.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel5.setIcon(new ImageIcon(getClass().getResource("/img/banknotes_96px.png"))); // NOI18N
        jLabel5.setText("Finance");
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new AbsoluteConstraints(640, 220, -1, -1));

        jLabel6.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/img/sleeping_in_bed_80px.png"))); // NOI18N
        jLabel6.setText("Book a Room");
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new AbsoluteConstraints(1140, 110, -1, -1));

        jLabel7.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/img/rupee_96px.png"))); // NOI18N
        jLabel7.setText("Expenses");
        // Expenses and Create Setup get no mouse listener, so clicking them does nothing.
        jPanel1.add(jLabel7, new AbsoluteConstraints(880, 210, -1, 100));

        jLabel8.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/img/settings_80px.png"))); // NOI18N
        jLabel8.setText("Create Setup");
        jPanel1.add(jLabel8, new AbsoluteConstraints(880, 340, -1, -1));

        jLabel9.setFont(new Font("Myanmar Text", 1, 14)); // NOI18N
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/img/image.png"))); // NOI18N
        jLabel9.setText("Orders");
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new AbsoluteConstraints(390, 90, 170, 80));

        jLabel12.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/img/invt1.png"))); // NOI18N
        jLabel12.setText("Inventory");
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel12, new AbsoluteConstraints(880, 100, 170, 90));

        jPanel3.setBackground(new Color(153, 255, 204));
        // The outermost layer is the soft green bevel, then comes the navy line, and the red bevel
        // is innermost.
        jPanel3.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createCompoundBorder(
                new SoftBevelBorder(
                    BevelBorder.RAISED, 
                    new Color(0, 153, 0), 
				    new Color(0,153,0),
					new Color(0,153,0),
					new Color(0,153,0)
                ),
				BorderFactory.createLineBorder(
                    new Color(0, 0, 102)
                )
            ),
			BorderFactory.createBevelBorder(
                BevelBorder.RAISED, 
                new Color(204, 0, 0), 
				new Color(204, 0, 0),
				new Color(204, 0, 0),
				new Color(204, 0, 0)
            )
        ));
        jPanel3.setLayout(new AbsoluteLayout());

        jLabel13.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/img/upss.png"))); // NOI18N
        jLabel13.setToolTipText("Click to Upgrade the latest version");
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel13, new AbsoluteConstraints(10, 10, 210, 110));

        jLabel38.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new Color(0, 0, 51));
        jLabel38.setIcon(new ImageIcon(getClass().getResource("/img/cur_v.png"))); // NOI18N
        jLabel38.setText("...");
        jPanel3.add(jLabel38, new AbsoluteConstraints(0, 140, 250, 100));

        jLabel30.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new Color(0, 0, 51));
        jLabel30.setIcon(new ImageIcon(getClass().getResource("/img/drop.png"))); // NOI18N
        jLabel30.setText("...");
        jPanel3.add(jLabel30, new AbsoluteConstraints(10, 260, 240, 100));

        // The sidebar sits at the top left of jPanel1, 260 pixels wide and 610 high. Every icon
        // label starts at x 390 or more, so none overlaps it.
        jPanel1.add(jPanel3, new AbsoluteConstraints(0, 0, 260, 610));

        jPanel2.setBackground(new Color(67, 157, 154));
        jPanel2.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(
                    new Color(102, 255, 102), 
                    new Color(102, 255, 255)
                ),
				new SoftBevelBorder(
                    BevelBorder.RAISED, 
                    new Color(0, 102, 102), 
				    new Color(0,102,102),
					new Color(0,102,102),
					new Color(0,102,102)
                )
            ),
            BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(
                    new Color(255, 0, 0)
                ),
                BorderFactory.createBevelBorder(
                    BevelBorder.RAISED, 
                    new Color(0, 0, 102), 
				    new Color(0,0,102),
					new Color(0,0,102),
					new Color(0,0,102)
                )
            )
        ));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel11.setFont(new Font("Segoe UI Semibold", 1, 14)); // NOI18N
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/img/shutdown_48px.png"))); // NOI18N
        jLabel11.setText("Logout");
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel2.add(jLabel11, new AbsoluteConstraints(10, 10, -1, -1));

        jLabel10.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel10.setText("-------");
        jPanel2.add(jLabel10, new AbsoluteConstraints(560, 10, 330, 60));

        // Vertically, the header panel is fixed at 112 pixels, then comes a 2-pixel gap, then the
        // icon panel at its preferred height. Horizontally, both panels stretch to the frame
        // width, and the icon panel asks for 1428 pixels.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 1428, Short.MAX_VALUE)
            .addComponent(jPanel2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    private void jLabel1MouseClicked(MouseEvent evt) {
        if(!jLabel1.isEnabled())return;//a disabled label still gets clicks
        Control_Panel obj= new Control_Panel();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * This handler has no isEnabled check, so it opens plans whatever the label's enabled state.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        plans obj= new plans();
        obj.setVisible(true);
        setVisible(false);
    }

    private void jLabel3MouseClicked(MouseEvent evt) {
       MenuCreation obj1 =new MenuCreation();
       obj1.setVisible(true);
       setVisible(false);
    }

    private void jLabel4MouseClicked(MouseEvent evt) {
       Report obj = new Report();
       obj.setVisible(true);
       setVisible(false);
    }

    private void jLabel5MouseClicked(MouseEvent evt) {
        Cash_Book obj = new Cash_Book();
        obj.setVisible(true);
        setVisible(false);
    }

    private void jLabel6MouseClicked(MouseEvent evt) {
        if(!jLabel6.isEnabled())return;
        BookRoom obj =new BookRoom();
        obj.setVisible(true);
        setVisible(false);
    }

    private void jLabel1MouseEntered(MouseEvent evt) {
       
    }

    /**
     * Logout builds a fresh Login frame and hides the dashboard. This method does not touch the
     * shared hotel object.
     */
    private void jLabel11MouseClicked(MouseEvent evt) {
       Login obj = new Login();
       obj.setVisible(true);
       setVisible(false);
    }

    private void jLabel11MouseEntered(MouseEvent evt) {
        
    }

    private void jLabel9MouseClicked(MouseEvent evt) {
        Orders_Agents obj= new Orders_Agents();
        obj.setVisible(true);
        setVisible(false);
    }

    private void jLabel12MouseClicked(MouseEvent evt) {
        Inventory obj = new Inventory();
      obj.setVisible(true);
      setVisible(false);
    }

    /**
     * The dialog is modal, so the updater starts only after the user closes it. cmd /c start runs
     * updater.bat, named without a path, in its own window. The program then exits with status 1
     * whether or not the launch threw an IOException.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {
        JOptionPane.showMessageDialog(null, "This will start upgrade Software , make sure to close dash board once upgrade launches, if doesnt start from here, then please manually start updater.bat");
        
                    try {
            Runtime.getRuntime().exec("cmd /c start updater.bat");
            
        } catch (IOException ex) {
            Logger.getLogger(WelCome.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.exit(1);
    }

    
    /**
     * Standalone entry point that skips the login screen. The constructor still dereferences
     * Login.hotel through the static field, so that object must already be non-null.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new WelCome().setVisible(true);
            }
        });
    }
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel38;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
}
