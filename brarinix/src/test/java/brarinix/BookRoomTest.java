/*
 * Drives the hotel booking flow end to end through the screens' private handlers, reached by
 * reflection through Ui, against a database that Db lays anew only once for the whole class.
 * Answers for input dialogs go into the inputs queue, and an AWT listener copies each answer into
 * the next input pane as it is added. Ui's closer thread then disposes the dialog and records its
 * message for Ui.last(). Rows persist from test to test, so the helpers insert with "on conflict
 * do nothing" and the tests compare row counts before and after instead of expecting empty tables.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.toedter.calendar.JDateChooser;
import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.ContainerEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import oblavel.Db;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Book a Room, through BookRoom's own handlers and its two forms. */
class BookRoomTest {

    /** Answers for the input dialogs, given to each one as it is built (before Ui closes it). */
    static final ConcurrentLinkedQueue<String> inputs = new ConcurrentLinkedQueue<>();

    @BeforeAll
    static void setUp() throws Exception {
        // Resets the schema and seed once per class. Every later write stays visible to the other
        // tests.
        Db.reset();
        // Builds a Login only while Login.hotel is still null. The next two lines write into
        // Login.hotel.glbObj.
        if (Login.hotel == null) {
            new Login();
        }
        // Hotel id "1" matches the hid given to the room row that ravi() inserts.
        Login.hotel.glbObj.hid = "1";
        Login.hotel.glbObj.vtype = "1";
        // Clears the earlier messages and starts the daemon thread that answers and disposes each
        // showing dialog.
        Ui.start();
        // The listener fires for every component added anywhere. Only an input-wanting JOptionPane
        // takes a queued answer, one poll per pane. With the queue empty the pane is left unset,
        // which the tests treat as Cancel.
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            // The ID check comes first because the cast to ContainerEvent is only valid for
            // container events.
            if (e.getID() == ContainerEvent.COMPONENT_ADDED && ((ContainerEvent) e).getChild() instanceof JOptionPane p
                    && p.getWantsInput() && !inputs.isEmpty()) {
                p.setInputValue(inputs.poll());
            }
        }, AWTEvent.CONTAINER_EVENT_MASK);
    }

    static void text(Object s, String f, String v) throws Exception {
        ((JTextField) Ui.get(s, f)).setText(v);
    }

    static void pick(Object s, String f, Object v) throws Exception {
        ((JComboBox<?>) Ui.get(s, f)).setSelectedItem(v);
    }

    /**
     * Month 0 is January in GregorianCalendar, so d=10 gives 10 Jan 2026 at midnight.
     */
    static void day(Object s, String f, int d) throws Exception {
        ((JDateChooser) Ui.get(s, f)).setDate(new GregorianCalendar(2026, 0, d).getTime());
    }

    /** In on 10 Jan 10:00, out about 11 Jan 10:00, billed per 24 hours. */
    static void checkInTimes(BookRoom b) throws Exception {
        day(b, "jDateChooser1", 10);
        day(b, "jDateChooser2", 11);
        for (int i = 4; i <= 7; i++) {
            // i%2==0 picks "10" for boxes 4 and 6 and "0" for boxes 5 and 7, which the method's
            // doc reads as 10:00 for both in and out.
            pick(b, "jComboBox" + i, i % 2 == 0 ? "10" : "0");
        }
        ((JComboBox<?>) Ui.get(b, "jComboBox3")).setSelectedIndex(3);
    }

    /**
     * Parses through toString so that a cell holding a number and one holding text compare alike
     * as doubles.
     */
    static double num(Object v) {
        return Double.parseDouble(v.toString());
    }

    @Test
    void newCustomerAndRoomStayToSettledReceipt() throws Exception {
        Create_room_user u = new Create_room_user();
        u.setVisible(true);
        text(u, "jTextField1", "Asha");
        text(u, "jTextField2", "9800000001");
        pick(u, "jComboBox1", "FEMALE");
        text(u, "jTextField3", "30");
        day(u, "jDateChooser1", 2);
        Ui.run(u, "jButton1ActionPerformed");
        // A successful save leaves the customer form no longer showing.
        assertFalse(u.isShowing());

        CreateRooms c = new CreateRooms();
        // Goes into jTextField1 to jTextField8 in order. The last three are 100, 800 and 1500, and
        // 1500 is the per-day amount the later checks rely on.
        String[] v = {"101", "Garden", "A", "1", "East", "100", "800", "1500"};
        for (int i = 0; i < v.length; i++) {
            text(c, "jTextField" + (i + 1), v[i]);
        }
        pick(c, "jComboBox1", "DELUX");
        pick(c, "jComboBox2", "DOUBLE");
        Ui.run(c, "jButton1ActionPerformed");

        BookRoom b = new BookRoom();
        text(b, "jTextField2", "9800000001");
        Ui.run(b, "jButton3ActionPerformed");
        JTable customers = Ui.get(b, "jTable1");
        assertEquals("Asha", customers.getValueAt(0, 1));
        customers.setRowSelectionInterval(0, 0);
        // On BookRoom the type goes to jComboBox2 and the beds to jComboBox1, the reverse of
        // CreateRooms.
        pick(b, "jComboBox2", "DELUX");
        pick(b, "jComboBox1", "DOUBLE");
        Ui.run(b, "jButton4ActionPerformed");
        JTable rooms = Ui.get(b, "jTable2");
        assertEquals("101", rooms.getValueAt(0, 1));
        rooms.setRowSelectionInterval(0, 0);
        checkInTimes(b);
        // Answers the identity type, then the identity number, then the advance. The empty advance
        // is still accepted, unlike the text advance in advanceThatIsNoNumberWritesNothing.
        inputs.addAll(List.of("Passport", "P123", ""));
        Ui.run(b, "jButton7ActionPerformed");
        assertEquals("Check In Completed You Can Give Keys To The Customer", Ui.last());

        ((JCheckBox) Ui.get(b, "jCheckBox1")).setSelected(true);
        // Re-runs the room search with jCheckBox1 ticked, then loads the selected room's stay into
        // jTable3 with jButton8.
        Ui.run(b, "jButton4ActionPerformed");
        rooms.setRowSelectionInterval(0, 0);
        Ui.run(b, "jButton8ActionPerformed");
        JTable stays = Ui.get(b, "jTable3");
        assertEquals(0, num(stays.getValueAt(0, 7)));
        // One 24-hour day at the room's 1500.
        assertEquals(1500, num(stays.getValueAt(0, 8)));

        // no advance; out on 12 Jan 10:00: two days, 3000, all settled now
        stays.setRowSelectionInterval(0, 0);
        day(b, "jDateChooser3", 12);
        pick(b, "jComboBox8", "10");
        pick(b, "jComboBox9", "0");
        // The single queued answer pays the whole bill: 10 Jan 10:00 to 12 Jan 10:00 is two days,
        // and 2 × 1500 gives 3000.
        inputs.add("3000");
        Ui.run(b, "jButton5ActionPerformed");
        // Strips the center tags so that each label cell sits right against its value cell for the
        // substring checks below. The receipt text is the failure message.
        String r = Files.readString(Paths.get(BookRoom.hotel.glbObj.htmlPath)).replace("<center>", "").replace("</center>", "");
        // Total 3000 plus paid -3000 leaves the remaining 0.
        assertTrue(r.contains("Total Amount</td><td>3000") && r.contains("Paid Amount</td><td>-3000")
                && r.contains("Remening Amount</td><td>0"), r);
        assertFalse(Ui.showing(HtmlEditorKitTest.class).isEmpty());
        // A settled stay nets the customer's ledger to zero, and the room is freed again.
        assertEquals(0, num(Db.value("select sum(amount) from trueguide.userkhatatbl")));
        assertEquals("0", Db.value("select occupied from trueguide.troomtbl"));
    }

    /**
     * Sums the allocation and ledger row counts, so any check-in write changes this value.
     */
    static final String WRITES = "select (select count(*) from trueguide.troomallocationtbl) + (select count(*) from trueguide.userkhatatbl)";

    /** A screen with customer Ravi and his free room 701 picked and the check-in times set. */
    static BookRoom ravi() throws Exception {
        // "on conflict do nothing" lets several tests call ravi() after the single reset without
        // duplicate-key failures.
        Db.sql("insert into trueguide.tusertbl (usrid,usrname,mobno,gender,age,city) values (701,'Ravi','9000000701','MALE','40','Pune') on conflict do nothing;"
                + "insert into trueguide.troomtbl (roomid,hid,roomno,roomtype,beds,price,price12,price24) values (701,1,'701','SUITE','SINGLE','100','800','1500') on conflict do nothing;");
        BookRoom b = new BookRoom();
        text(b, "jTextField2", "9000000701");
        Ui.run(b, "jButton3ActionPerformed");
        ((JTable) Ui.get(b, "jTable1")).setRowSelectionInterval(0, 0);
        // Finds the room by its number, 701, rather than by type and beds.
        text(b, "jTextField5", "701");
        Ui.run(b, "jButton4ActionPerformed");
        ((JTable) Ui.get(b, "jTable2")).setRowSelectionInterval(0, 0);
        checkInTimes(b);
        return b;
    }

    @Test
    void cancelAtEachCheckInQuestionWritesNothing() throws Exception {
        BookRoom b = ravi();
        String before = Db.value(WRITES);
        // no answer queued: Cancel on the identity, then on the number, then on the advance
        Ui.run(b, "jButton7ActionPerformed");
        assertEquals("Please Select Identy Type Name", Ui.last());
        inputs.add("Passport");
        Ui.run(b, "jButton7ActionPerformed");
        assertEquals("Please Select Identy Number", Ui.last());
        // Two answers get past the identity questions, and the missing third leaves the advance
        // unanswered.
        inputs.addAll(List.of("Passport", "P701"));
        Ui.run(b, "jButton7ActionPerformed");
        assertEquals("Please Enter Advance Amount", Ui.last());
        assertEquals(before, Db.value(WRITES));
    }

    @Test
    void advanceThatIsNoNumberWritesNothing() throws Exception {
        BookRoom b = ravi();
        String before = Db.value(WRITES);
        // "five hundred" is not a number, so the flow stops at the advance.
        inputs.addAll(List.of("Passport", "P701", "five hundred"));
        Ui.run(b, "jButton7ActionPerformed");
        assertEquals("Please Enter Advance Amount", Ui.last());
        assertEquals(before, Db.value(WRITES));
        // The room stays unoccupied.
        assertEquals("0", Db.value("select occupied from trueguide.troomtbl where roomid=701"));
    }

    @Test
    void checkInWithoutRoomWritesNothing() throws Exception {
        // The same count as WRITES.
        String count = "select (select count(*) from trueguide.troomallocationtbl) + (select count(*) from trueguide.userkhatatbl)";
        String before = Db.value(count);
        // A fresh screen with no customer or room selected, only the times set.
        BookRoom b = new BookRoom();
        checkInTimes(b);
        Ui.run(b, "jButton7ActionPerformed");
        assertEquals("Please Select Room From Below Table", Ui.last());
        assertEquals(before, Db.value(count));
    }
}
