/*
 * Covers the generic query, insert and command methods, the admin lookup after login, and the
 * error code for a database that cannot be reached. All tests run on one OblaVel built after a
 * database reset.
 */
package oblavel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Generic query and command, admin lookup after login, and an unreachable database. */
class GenericLoginTest {

    static OblaVel h;

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        h = new OblaVel();
    }

    @Test
    void genericQueryPagesAndCommands() throws Exception {
        hotelGlb g = h.glbObj;
        h.generic_insert("insert into trueguide.tusertbl(usrname,mobno) values ('u1','771'),('u2','772'),('u3','773'),('u4','774'),('u5','775')");
        // The query selects two columns, and genMap returns one list per column under the keys "1"
        // and "2", in row order.
        g.cust_count = 2;
        g.tlvStr2 = "select usrname,mobno from trueguide.tusertbl where mobno like '77%' order by mobno";
        assertTrue(h.get_generic_ex(""));
        assertEquals(List.of("u1", "u2", "u3", "u4", "u5"), g.genMap.get("1"));
        assertEquals("775", g.genMap.get("2").get(4));
        assertEquals(1, OblaVel.getRecordCount(h.log.rcv_buff));

        // A query that matches no rows leaves error_code 2 and an empty genMap.
        g.tlvStr2 = "select usrname from trueguide.tusertbl where mobno='none'";
        h.get_generic_ex("");
        assertEquals(2, h.log.error_code);
        assertTrue(g.genMap.isEmpty());

        // non_select returns the value of the returning clause, or "-1" when the statement fails.
        String id = h.non_select("insert into trueguide.tusertbl(usrname,mobno) values ('u6','776') returning usrid");
        assertEquals(Db.value("select usrid from trueguide.tusertbl where mobno='776'"), id);
        assertEquals("-1", h.non_select("insert into trueguide.nosuchtbl values (1)"));
        assertNotEquals(0, h.log.error_code);
    }

    @Test
    void adminLookupAfterLogin() throws Exception {
        hotelGlb g = h.glbObj;
        // The seed mobile number resolves to user 1 with password manager, and to hotel, manager
        // and user ids of 1.
        h.loginobj.mobno = "9000000001";
        h.handleLogin_hotel_select_user_id_leader();
        assertEquals("1", g.userid);
        h.get_password_hotel();
        assertEquals("manager", g.password);
        assertTrue(h.select_hotel_from_usrid());
        assertEquals(List.of("1", "1", "1"), List.of(g.hid, g.hmid, g.userid));
    }

    @Test
    void unreachableDatabaseGives101() throws Exception {
        String url = System.getProperty("trueguide.db.url");
        // Nothing listens on port 1, so get_cat fails with error_code 101. The URL is restored in
        // finally so later tests reach the database.
        System.setProperty("trueguide.db.url", "jdbc:postgresql://localhost:1/none");
        try {
            OblaVel o = new OblaVel();
            o.glbObj.load_cat = true;
            assertFalse(o.get_cat());
            assertEquals(101, o.log.error_code);
        } finally {
            System.setProperty("trueguide.db.url", url);
        }
    }
}
