/*
 * Exercises users, profiles and orders on one OblaVel over a reset database, replacing its
 * hotelGlb before each test. insert_user picks its table from insert_into, so the same call first
 * adds a user and then a profile. Later checks read the profile, currency, search and order data
 * back through the lists the methods fill.
 */
package oblavel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Users and profiles; orders and assignment. */
class UsersOrdersTest {

    static OblaVel h;
    hotelGlb g;

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        h = new OblaVel();
    }

    @BeforeEach
    void freshState() {
        h.tlvObj.glbObj = h.glbObj = g = new hotelGlb();
    }

    @Test
    void usersAndProfiles() throws Exception {
        // With "user table", insert_user adds a tusertbl row, and get_usrid then finds its id by
        // this mobile number.
        g.insert_into = "user table";
        g.name = "Ravi";
        g.contact_no = "9111111111";
        g.gender = "M";
        g.age = "30";
        g.dob = "1996-01-01";
        g.pan = "ABCDE1234F";
        g.password = "pw";
        g.status = "1";
        assertTrue(h.insert_user());
        assertTrue(h.get_usrid());
        assertEquals(Db.value("select usrid from trueguide.tusertbl where mobno='9111111111'"), g.usrid);

        // Switched to "profile table", the same call stores a profile with plan Gold running from
        // 2026-12-17 to 2027-01-16.
        g.insert_into = "profile table";
        g.hid = "1";
        g.username_cur = "Ravi";
        g.mobno_cur = "9111111111";
        g.gender_cur = "M";
        g.age_cur = "30";
        g.dob_cur = "1996-01-01";
        g.pan_cur = "ABCDE1234F";
        g.selected_plan_id = "1";
        g.selected_plan = "Gold";
        g.offer = "10";
        g.sysDate = "2026-12-17";
        g.expDate = "2027-01-16";
        assertTrue(h.insert_user());
        // Logging in as the seed admin comes before get_users, which returns that plan and its
        // dates.
        h.loginobj.mobno = "9000000001";
        h.handleLogin_hotel_select_user_id_leader();
        assertTrue(h.get_users());
        assertEquals(List.of("Gold", "2026-12-17", "2027-01-16"), List.of(g.plantype, g.psdate, g.pedate));

        // v_earned credits 25, and get_vcurrency reads the balance back as text.
        g.vearned = 25;
        assertTrue(h.v_earned());
        assertTrue(h.get_vcurrency());
        assertEquals(25, Double.parseDouble(g.availcur));

        // A search text taken from Ravi's mobile number finds only him, with at most 10 rows asked
        // for.
        g.name_cur_search = "911111";
        g.to_row = 10;
        h.get_data_by_name();
        assertEquals(List.of("Ravi"), g.usrname_lst);
        assertEquals(List.of("ABCDE1234F"), g.pan_lst);

        g.person_name = "Asha";
        g.cntno = "9222222222";
        g.person_age = "25";
        assertTrue(h.insert_person_details());
        assertEquals(List.of(List.of("Asha", "9222222222", "25")), Db.rows("select name,contactno,age from trueguide.tpracticetbl"));
    }

    @Test
    void ordersItemsStatusAndAssignment() throws Exception {
        h.set_system_date_and_time();
        String d = "'" + g.sysDate + "'";
        // A and B are today's orders at hotel 1 with status 0 and 1, C is today's order at hotel
        // 2, and D is a hotel-1 order dated 2020.
        Db.sql("insert into trueguide.tdotbl(hid,docost,dodate,status,usrid,name) values (1,100," + d + ",'0',1,'A'),(1,200," + d
                + ",'1',1,'B'),(2,300," + d + ",'0',1,'C'),(1,400,'2020-01-01','0',1,'D')");
        g.hid = "1";
        // With load_order only today's hotel-1 orders count: status −1 keeps every status, while 0
        // keeps A alone. load_allorder drops the date limit and so adds D. C never appears because
        // it belongs to hotel 2.
        g.order_status = "-1";
        g.load_order = true;
        assertTrue(h.get_orders());
        assertEquals(List.of("A", "B"), g.name_lst);
        g.order_status = "0";
        assertTrue(h.get_orders());
        assertEquals(List.of("A"), g.name_lst);
        g.load_order = false;
        g.load_allorder = true;
        assertTrue(h.get_orders());
        assertEquals(List.of("A", "D"), g.name_lst);
        g.order_status = "-1";
        assertTrue(h.get_orders());
        assertEquals(List.of("A", "B", "D"), g.name_lst);
        g.load_allorder = false;

        g.doid = Db.value("select doid from trueguide.tdotbl where name='A'");
        Db.sql("insert into trueguide.tdoitemtbl(doid,itemid,itemcost,quantity,itemname) values (" + g.doid + ",1,40,2,'Dosa'),(" + g.doid + ",2,10,1,'Tea')");
        assertTrue(h.get_order_items());
        assertEquals(List.of("Dosa", "Tea"), g.itemname_lst);
        // update_dstatus stores dstatus 2 on the order named by g.doid, which is A.
        g.update_dstatus = true;
        g.dstatus = "2";
        assertTrue(h.update_dstatus());
        assertEquals("2", Db.value("select status from trueguide.tdotbl where name='A'"));

        Db.sql("insert into trueguide.tusertbl(usrname,mobno) values ('Chef','81'),('Boy','82');"
                + "insert into trueguide.tchefftbl(hid,usrid) select 1,usrid from trueguide.tusertbl where usrname='Chef';"
                + "insert into trueguide.tdboytbl(hid,usrid) select 1,usrid from trueguide.tusertbl where usrname='Boy'");
        // load_cheff and load_dboy list hotel 1's chef and delivery staff together with their ids.
        h.load_cheff();
        h.load_dboy();
        assertEquals(List.of("Chef", "Boy"), List.of(g.cheffname_lst.get(0), g.dboyname_lst.get(0)));
        g.assign = true;
        g.hmid = "1";
        g.selected_chid = g.chid_lst.get(0).toString();
        g.selected_cheffname = "Chef";
        g.selected_dbid = g.dbid_lst.get(0).toString();
        g.selected_dbname = "Boy";
        g.totalpay = 100;
        g.fname = "A";
        g.fid = "1";
        // assign_order ties the chosen chef and delivery boy to the order, and load_dboy_cheff
        // reads both names back.
        assertTrue(h.assign_order());
        h.load_dboy_cheff();
        assertEquals(List.of("Chef", "Boy"), List.of(g.cheffname, g.dboyname));
    }
}
