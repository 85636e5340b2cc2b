-- Schema trueguide: every table and column that the program's SQL, hotelTLV's requests and the
-- stand-ins in stubs/ name. Loading this file drops and recreates the schema.
-- Ids that tables are joined on are integers; amounts that are summed or multiplied are numeric;
-- dates compared as dates are date; every other value is text (it may receive an unset '').
drop schema if exists trueguide cascade;
create schema trueguide;

-- users: managers, customers, cooks and delivery boys
create table trueguide.tusertbl (
    usrid serial primary key,
    usrname text, mobno text, gender text, age text, dob text, pan text, password text,
    contactno text, status text, city text, cityid text
);

-- hotels / shops
create table trueguide.photeltbl (
    hid serial primary key,
    hname text, vtype text, cityid text, city text, agentid text
);

-- hotel managers
create table trueguide.thmtbl (
    hmid serial primary key,
    hid integer, usrid integer, status text, vtype text, hotelname text
);

create table trueguide.thadmintbl (
    hid integer, username text, password text, status text, type text, usrid integer, hmid integer
);

create table trueguide.tinventoryusertbl (
    invusrid serial primary key,
    orgid integer, usrid integer
);

-- room categories, rooms by category and their bookings by date
create table trueguide.hroomcattbl (
    catid serial primary key,
    catname text
);

create table trueguide.hroominfotbl (
    rid serial primary key,
    rno text, capacity text, catid text, price text, amenity text
);

create table trueguide.hroombooktbl (
    bookid serial primary key,
    rid text, catid text, rno text, fromdate text, custid text, name text, adhaar text,
    noofperson text, ppu text
);

-- rooms of Book a Room and their stays
create table trueguide.troomtbl (
    roomid serial primary key,
    hid integer, roomno text, roomname text, roomtype text, beds text, building text, floor text,
    wing text, price text, price12 text, price24 text, occupied text default '0'
);

create table trueguide.troomallocationtbl (
    ralocid serial primary key,
    roomid text, usrid integer, totalcost numeric, checkin text, aproxcheckout text,
    checkinstat text, roomno text, identy text, identyno text, citime text, coatime text,
    epochin text, checkout text, cotime text
);

-- the customers' ledger (khata): charges positive, payments negative
create table trueguide.userkhatatbl (
    khataid serial primary key,
    orderid integer, usrid integer, tdate date, hid integer, vtype text, transtype text, dsc text,
    amount numeric, roomsflg text
);

-- menu categories, items and their packages
create table trueguide.thotelcategorytbl (
    categoryid serial primary key,
    hid integer, category text, ukey text
);

create table trueguide.titemtbl (
    itemid serial primary key,
    hid integer, itemname text, itemcost text, categoryid integer, type text, status text,
    pitemid integer
);

create table trueguide.titempackagetbl (
    pkgid serial primary key,
    pitemid integer, hid integer, itemcost numeric, descrption text, qty numeric,
    unitmultiplier numeric, unit text
);

-- plans and the customers' profiles
create table trueguide.tplanstbl (
    planid serial primary key,
    amt text, offer text, plantype text, duration text, hid integer, subs numeric default 0
);

create table trueguide.hproftbl (
    profid serial primary key,
    usrid text, hid text, name text, pan text, dob text, age text, contactno text, gender text,
    planid text, plantype text, offer text, psdate text, pedate text, availvc text
);

create table trueguide.tpracticetbl (
    id serial primary key,
    name text, contactno text, age text
);

-- delivery orders, their items, cooks, delivery boys and assignments
create table trueguide.tdotbl (
    doid serial primary key,
    hid integer, docost text, dodate date, dotime text, status text, usrid integer, name text,
    contact text, dstreet text, dlandmark text, darea text, dhno text, dcity text, lat text,
    long text, availvc text, reqvc text, fid text, fchef text, fdboy text, hmid integer,
    delchrg text, dbid text, chid text, dbusrid text, cheffusrid text, hmusrid integer
);

create table trueguide.tdoitemtbl (
    doitemid serial primary key,
    doid integer, itemid text, itemcost numeric, quantity numeric, itemname text,
    descrption text, pkgid integer
);

create table trueguide.tchefftbl (
    chid serial primary key,
    usrid integer, hid integer
);

create table trueguide.tdboytbl (
    dbid serial primary key,
    usrid integer, hid integer
);

create table trueguide.tassigndotbl (
    adoid serial primary key,
    hid text, chid text, dbid text, hmid text, doid integer, adodate text, adocost numeric,
    fname text, fdboy text, fid text, fchef text
);

-- bills and finance records
create table trueguide.hbillsumtbl (
    sid serial primary key,
    hid integer, usrid integer, totbil text, disc numeric, tax numeric, role text, date text,
    epoch text, payable numeric
);

create table trueguide.hbilltbl (
    billid serial primary key,
    sid text, itemid text, itemname text, itemcost text, quantity text, hid text, date text,
    usrid text
);

create table trueguide.hfinancetbl (
    finid serial primary key,
    trid text, amt numeric, nature text, tag text, role text, date text, hid text, key text,
    usrid text
);

-- cash book (TGCentralizeLib)
create table trueguide.tcbanktbl (
    cbankid serial primary key,
    bname text
);
create table trueguide.tcbankaccounttbl (
    cbaccid serial primary key,
    cbankid integer references trueguide.tcbanktbl, accountno text, ifsc text
);
-- entry_type 1 credit / 0 debit; particular 'Cash/Bank Transfer' or 'exp' with exp_type
-- 0 indirect / 1 direct / 2 petty; via 'Cash' or 'Bank' (or 'Central' for the central unit)
create table trueguide.tcashbooktbl (
    cbookid serial primary key,
    transdate date, entry_type text, particular text, exp_type text, via text, bank_name text,
    account_no text, ifsc text, amount numeric, purpose text
);
-- petty_cash 0/1
create table trueguide.texpnstagtbl (
    tagid serial primary key,
    transdate date, amount numeric, purpose text, petty_cash text, via text, bank_name text,
    account_no text, ifsc text
);
