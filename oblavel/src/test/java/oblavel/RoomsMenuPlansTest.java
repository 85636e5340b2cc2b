/*
 * Exercises room categories, rooms, bookings, menu and plans on one OblaVel over a reset database,
 * with a fresh hotelGlb for each test. Each step sets inputs and a mode flag in the state object,
 * calls the method and reads back the lists it fills. Later steps take their ids from lists that
 * earlier steps loaded.
 */
package oblavel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Room categories, rooms and bookings; menu; plans and subscriptions. */
class RoomsMenuPlansTest {

    static OblaVel h;
    hotelGlb g;

    @BeforeAll
    static void setUp() throws Exception {
        Db.reset();
        h = new OblaVel();
    }

    @BeforeEach
    void freshState() {
        // Both references are replaced so that the methods see the new state.
        h.tlvObj.glbObj = h.glbObj = g = new hotelGlb();
    }

    @Test
    void categoriesRoomsAndBookingsByDate() throws Exception {
        g.insert_cat = true;
        g.cat_name = "Deluxe";
        assertTrue(h.insert_cat());
        g.cat_name = "Suite";
        // insert_subcat adds Suite under the same flag, and get_cat then lists both names in
        // insert order.
        assertTrue(h.insert_subcat());
        g.insert_cat = false;
        g.load_cat = true;
        assertTrue(h.get_cat());
        assertEquals(List.of("Deluxe", "Suite"), g.catname_lst);

        g.load_cat = false;
        g.insert_room = true;
        // Both rooms go into the first category and share the same capacity, price and amenity.
        g.selected_catid = g.catid_lst.get(0).toString();
        g.capacity = "2";
        g.price = "1500";
        g.amenity = "AC";
        for (String rno : List.of("101", "102")) {
            g.rno = rno;
            assertTrue(h.insert_room());
        }
        g.insert_room = false;
        g.load_rid = true;
        assertTrue(h.get_rid());
        assertEquals(List.of("101", "102"), g.rno_lst);

        g.load_rid = false;
        g.b_userid = "1";
        g.b_name = "Ann";
        g.b_adhaar = "1234";
        g.no_of_persons = "2";
        g.b_price = "1500";
        g.b_rid = g.rid_lst.get(0).toString();
        g.b_rno = "101";
        // confirm_booking books room 101 for each listed date. insert_into_book_tbl then books
        // room 102 for checkin_date alone.
        g.dates = new ArrayList<>(List.of("2026-12-20", "2026-12-21"));
        assertTrue(h.confirm_booking());
        g.b_rid = g.rid_lst.get(1).toString();
        g.b_rno = "102";
        g.checkin_date = "2026-12-21";
        assertTrue(h.insert_into_book_tbl());

        g.load_bid = true;
        // get_booked_rid maps each date to its booked room ids: the 20th has only 101, the 21st
        // has both, and the 22nd gets no key at all.
        g.dates.add("2026-12-22");
        assertTrue(h.get_booked_rid());
        assertEquals(List.of(g.rid_lst.get(0)), g.bid_lst_map.get("2026-12-20"));
        assertEquals(g.rid_lst, g.bid_lst_map.get("2026-12-21"));
        assertNull(g.bid_lst_map.get("2026-12-22"));
        g.load_bid = false;
        g.load_brooms = true;
        // get_booked_rooms lists one entry per booking row, 101 twice and 102 once, each with its
        // from-date.
        assertTrue(h.get_booked_rooms());
        assertEquals(List.of("101", "101", "102"), g.bookedrno_lst);
        assertEquals(List.of("2026-12-20", "2026-12-21", "2026-12-21"), g.bfromdate);
    }

    @Test
    void datesWithoutBookings() throws Exception {
        // For dates with no bookings the map stays empty rather than holding empty lists.
        g.selected_catid = "8";
        g.load_bid = true;
        g.dates = new ArrayList<>(List.of("2027-01-05", "2027-01-06"));
        assertTrue(h.get_booked_rid());
        assertTrue(g.bid_lst_map.isEmpty());
    }

    @Test
    void bookingWithAFailedDate() throws Exception {
        // The check constraint makes the insert for the 24th fail. confirm_booking then returns
        // false yet still stores the 23rd and the 25th, so it carries on past a failed date. The
        // constraint is dropped in finally because later tests share the database.
        Db.sql("alter table trueguide.hroombooktbl add constraint no_24th check (fromdate <> '2026-12-24')");
        try {
            g.selected_catid = "9";
            g.b_rid = "9";
            g.b_rno = "901";
            g.dates = new ArrayList<>(List.of("2026-12-23", "2026-12-24", "2026-12-25"));
            assertFalse(h.confirm_booking());
            assertEquals("[[2026-12-23], [2026-12-25]]", Db.rows("select fromdate from trueguide.hroombooktbl where catid='9' order by fromdate").toString());
        } finally {
            Db.sql("alter table trueguide.hroombooktbl drop constraint no_24th");
        }
    }

    @Test
    void menuCategoriesAndItems() throws Exception {
        g.hid = "1";
        g.insert_menucat = true;
        for (String c : List.of("Drinks", "Meals")) {
            g.menucat_name = c;
            assertTrue(h.insert_menucat());
        }
        g.insert_menucat = false;
        g.load_menucat = true;
        assertTrue(h.get_menucat());
        assertEquals(List.of("Drinks", "Meals"), g.mcatname_lst);

        g.load_menucat = false;
        g.insert_item = true;
        // The items go into the second menu category, Meals, both at cost 40 and type 1.
        g.selected_mcatid = g.mcatid_lst.get(1).toString();
        g.item_cost = "40";
        g.type = "1";
        for (String i : List.of("Dosa", "Idli")) {
            g.item_name = i;
            assertTrue(h.insert_items());
        }
        g.insert_item = false;
        g.load_item = true;
        assertTrue(h.get_items());
        assertEquals(List.of("Dosa", "Idli"), g.itemname_lst);
        assertEquals(2, g.itemid_lst.size());
    }

    @Test
    void plansAssignedAndSubscribed() throws Exception {
        g.hid = "1";
        g.plan_price = "500";
        g.plan_offer = "10";
        g.plan_dur = "30";
        // Both plans share price 500, offer 10 and duration 30.
        for (String p : List.of("Gold", "Silver")) {
            g.plan_name = p;
            assertTrue(h.insert_plans());
        }
        assertTrue(h.get_plans());
        assertEquals(List.of("Gold", "Silver"), g.plantype_lst);

        // assign_plan works on the id of this profile for user 1 at hotel 1.
        Db.sql("insert into trueguide.hproftbl(usrid,hid) values (1,1)");
        g.profid_id_cur = Db.value("select profid from trueguide.hproftbl where usrid='1'");
        g.selected_plan_id = g.planid_lst.get(0).toString();
        g.selected_plan = "Gold";
        g.offer = "10";
        g.sysDate = "2026-12-17";
        g.expDate = "2027-01-16";
        assertTrue(h.assign_plan());
        g.usrid = "1";
        g.get_offers = true;
        // get_plans_offers reads back the assigned Gold plan for user 1.
        assertTrue(h.get_plans_offers());
        assertEquals(List.of(g.selected_plan_id, "Gold"), List.of(g.planid, g.plantype));

        // After two sub_count calls and a reload through get_plans, the assigned plan shows a
        // count of 2 in subs_lst, while the other plan stays at 0.
        assertTrue(h.sub_count());
        assertTrue(h.sub_count());
        h.get_plans();
        assertEquals("2", g.subs_lst.get(g.planid_lst.indexOf(g.selected_plan_id)));
        assertTrue(g.subs_lst.contains("0"));
    }
}
