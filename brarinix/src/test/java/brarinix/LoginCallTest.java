/*
 * Calls Login's two server-side login methods directly with a typed mobile number and password. It
 * checks the returned status, the ids they store in Login.hotel and Login.invt, and the messages
 * shown.
 */
package brarinix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import oblavel.Db;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class LoginCallTest {

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        Ui.start();
    }

    // Both server-side login calls: "Success" for the seeded account, "Error" and the message for a wrong password
    @Test
    void loginCalls() throws Exception {
        Login login = new Login();
        ((JTextField) Ui.get(login, "jTextField1")).setText("9000000001");
        JTextField password = Ui.get(login, "jTextField2");
        password.setText("manager");
        assertEquals("Success", login.LoginCall());
        assertEquals("1", Login.hotel.glbObj.hid);
        assertEquals("Success", login.LoginCall_Inventory());
        assertEquals("1", Login.invt.glbObj.userid);
        assertEquals(0, Ui.messages.size());

        password.setText("wrong");
        assertEquals("Error", login.LoginCall());
        assertEquals("Incorrect password", Ui.last());
        assertEquals("Error", login.LoginCall_Inventory());
        // Each failing call adds exactly one message and the successful calls add none, giving two
        // in total.
        assertEquals(2, Ui.messages.size());
        assertEquals("Incorrect password", Ui.last());
        login.dispose();
    }
}
