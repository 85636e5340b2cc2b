-- Seed: stands in for the maker's registration, which created these accounts. The manager logs in
-- with mobile 9000000001 and password "manager", to the hotel "Northwind Hotel" (vtype 1).
insert into trueguide.tusertbl (usrid, usrname, mobno, password, contactno, status, city, cityid)
    values (1, 'Hotel Manager', '9000000001', 'manager', '9000000001', '1', 'Pune', '1');
select setval('trueguide.tusertbl_usrid_seq', 1);
insert into trueguide.photeltbl (hid, hname, vtype, cityid, city, agentid)
    values (1, 'Northwind Hotel', '1', '1', 'Pune', '1');
select setval('trueguide.photeltbl_hid_seq', 1);
insert into trueguide.thmtbl (hmid, hid, usrid, status, vtype, hotelname)
    values (1, 1, 1, '1', '1', 'Northwind Hotel');
select setval('trueguide.thmtbl_hmid_seq', 1);
insert into trueguide.thadmintbl (hid, username, password, status, type, usrid, hmid)
    values (1, 'Hotel Manager', 'manager', '1', '1', 1, 1);
insert into trueguide.tinventoryusertbl (orgid, usrid) values (1, 1);
-- one bank with an account
insert into trueguide.tcbanktbl (bname) values ('State Bank');
insert into trueguide.tcbankaccounttbl (cbankid, accountno, ifsc) values (1, '10020030040', 'SBIN0000123');
