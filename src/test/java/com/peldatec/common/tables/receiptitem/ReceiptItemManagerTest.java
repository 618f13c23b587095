/*
 * Checks ReceiptItemManager's item lookups, quantity sums and posting checks. The data is six
 * receipt items spread over three receipts: two receipts have orderTypeID 10 and one has 20. The
 * rows are inserted once per class and shared, so tests that add posting rows pick IDs the other
 * tests don't use. Lookups are compared as ordered ID lists and sums as Quantity values. An
 * unreachable database covers the error path, and a recording DBManager subclass checks that a
 * result set gets closed.
 */
package com.peldatec.common.tables.receiptitem;

import static com.peldatec.jdbm.TestDatabase.ids;
import static com.peldatec.jdbm.TestDatabase.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.TestDatabase;
import com.peldatec.util.Quantity;
import com.fbi.util.exception.ExceptionMainFree;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReceiptItemManagerTest {

    private static DBManager dbm;
    private static ReceiptItemManager items;

    @BeforeClass
    public static void rows() throws Exception {
        dbm = TestDatabase.start();
        items = ReceiptItemManager.getInstance(dbm);
        insert(dbm, "Receipt", "ID", 1, "orderTypeID", 10);
        insert(dbm, "Receipt", "ID", 2, "orderTypeID", 20);
        insert(dbm, "Receipt", "ID", 3, "orderTypeID", 10);
        // Quantities are distinct powers of two, so every expected sum shows exactly which rows it
        // took. For example, 34 is 2 + 32 (items 2 and 6), 3 is 1 + 2 (items 1 and 2), and 6 is 2
        // + 4 (items 2 and 3).
        item(1, 1, 100, 10, 10, "1", null, "2024-03-01", null);
        item(2, 1, 100, 30, 10, "2", 5, "2024-03-02", "2024-05-01");
        item(3, 1, 100, 40, 20, "4", 5, "2024-03-03", null);
        item(4, 2, 100, 30, 10, "8", 5, "2024-03-04", null);
        item(5, 1, 200, 30, 10, "16", 6, "2024-04-01", null);
        item(6, 3, 100, 50, 10, "32", 7, "2024-03-05", "2024-05-01");
    }

    /**
     * Arguments follow the column order of the insert. shipItemID and reconciled may be null, but
     * received may not, because day() would throw on the text null.
     */
    private static void item(int id, int receiptID, int orderItemID, int statusID, int typeID, String qty,
            Integer shipItemID, String received, String reconciled) throws Exception {
        insert(dbm, "ReceiptItem", "ID", id, "receiptID", receiptID, "orderItemID", orderItemID, "statusID", statusID,
                "typeID", typeID, "qty", new BigDecimal(qty), "shipItemID", shipItemID, "dateReceived", day(received),
                "dateReconciled", reconciled == null ? null : day(reconciled));
    }

    /**
     * Gives midnight of the given day, so received and reconciled dates compare as whole days.
     */
    private static Timestamp day(String day) {
        return Timestamp.valueOf(day + " 00:00:00");
    }

    @AfterClass
    public static void stop() {
        TestDatabase.stop();
    }

    @Test
    public void findsItemsByTheirKeys() throws Exception {
        assertEquals(new Quantity(2), items.findByID(2).getQty());
        assertEquals("[1, 2, 3]", ids(items.findByOrderItemID(100, 1)));
        assertEquals("[1, 2, 3, 5]", ids(items.findByReceiptID(1)));
        assertEquals("[1, 2, 3, 5]", ids(items.findAllByReceiptID(1)));
        // Item 1 is the only row of order item 100 on receipt 1 without a shipItemID. Order item
        // 200 has only item 5, which has one.
        assertEquals(1, items.findNotShippedItem(100, 1).getID());
        assertNull(items.findNotShippedItem(200, 1));
        assertEquals(2, items.findByStatusOrderItemAndReceiptID(30, 100, 1).getID());
        assertEquals("[2, 5]", ids(items.findByStatusAndReceiptID(30, 1)));
        assertEquals("[2]", ids(items.findByStatusReceiptIDAndItemNum(30, 1, 100)));
        // Items 2, 3 and 4 share shipItemID 5 even though they lie on two different receipts.
        assertEquals("[2, 3, 4]", ids(items.findByShipItem(5)));
    }

    @Test
    public void findNotShippedItemClosesItsQueryWhenNoItemIsLeft() throws Exception {
        final List<ResultSet> queries = new ArrayList<ResultSet>();
        // Anonymous subclass that keeps every ResultSet it hands out, so the test can check
        // afterwards that the manager closed it.
        DBManager recording = new DBManager() {
            public ResultSet select(String sql, Object[] values) throws SQLException {
                queries.add(super.select(sql, values));
                return queries.get(queries.size() - 1);
            }
        };
        // The recording manager connects with the same settings as the shared one, so it sees the
        // same rows.
        recording.init(dbm.getManagerName(), dbm.getDriver(), dbm.getUrl(), dbm.getUserName(), dbm.getPassword());
        assertNull(ReceiptItemManager.getInstance(recording).findNotShippedItem(200, 1));
        assertTrue(queries.get(0).isClosed());
    }

    @Test
    public void sumsTheQuantitiesOfAnOrderItem() throws Exception {
        assertEquals(new Quantity(6), items.getQtyReceived(10, 5));
        // The not-entered and reconciled sums both come to 34, from the two items that have a
        // dateReconciled. The zero lines below show that an empty match gives quantityZero rather
        // than null.
        assertEquals(new Quantity(34), items.getQtyNotEntered(100, 10));
        assertEquals(new Quantity(3), items.getReceivableQty(100, 10));
        // Status 30 on order item 100 covers items 2 and 4, but the expected 2 is item 2 alone.
        // Item 4 differs from it only by sitting on a receipt of orderTypeID 20.
        assertEquals(new Quantity(2), items.getQtyByStatus(30, 100, 10));
        assertEquals(new Quantity(34), items.getQtyReconciled(100, 10));
        assertEquals(Quantity.quantityZero, items.getQtyReceived(10, 999));
        assertEquals(Quantity.quantityZero, items.getQtyNotEntered(999, 10));
        assertEquals(Quantity.quantityZero, items.getReceivableQty(999, 10));
        assertEquals(Quantity.quantityZero, items.getQtyByStatus(30, 999, 10));
        assertEquals(Quantity.quantityZero, items.getQtyReconciled(999, 10));
    }

    @Test
    public void postedToQuickBooksChecksTheTablesOfTheOrderType() throws Exception {
        Timestamp posted = day("2024-04-01");
        // Each PostSO row posts one record, 11 to 14: status 20; status 10 without datePosted;
        // status 10 with a datePosted; status 1000 with a datePosted. Only 11 and 13 count as
        // posted.
        insert(dbm, "PostSO", "ID", 1, "statusID", 20);
        insert(dbm, "PostSO", "ID", 2, "statusID", 10);
        insert(dbm, "PostSO", "ID", 3, "statusID", 10, "datePosted", posted);
        insert(dbm, "PostSO", "ID", 4, "statusID", 1000, "datePosted", posted);
        for (int i = 1; i <= 4; i++) {
            insert(dbm, "PostSOItem", "ID", i, "PostSOID", i, "recordID", 10 + i);
        }
        insert(dbm, "PostXO", "ID", 1, "statusID", 40);
        insert(dbm, "PostXOItem", "ID", 1, "PostXOID", 1, "recordID", 21);
        insert(dbm, "PostPO", "ID", 1, "statusID", 60);
        insert(dbm, "PostPOItem", "ID", 1, "PostPOID", 1, "recordID", 31);

        // Order type 20 reads the PostSO tables and 40 reads the PostXO tables. Both 10 and the
        // unlisted 99 read the PostPO tables, so record 11 is posted only under 20.
        assertTrue(items.postedToQB(11, 20));
        assertFalse(items.postedToQB(12, 20));
        assertTrue(items.postedToQB(13, 20));
        assertFalse(items.postedToQB(14, 20));
        assertTrue(items.postedToQB(21, 40));
        assertFalse(items.postedToQB(11, 40));
        assertTrue(items.postedToQB(31, 10));
        assertTrue(items.postedToQB(31, 99));
        assertFalse(items.postedToQB(11, 10));
    }

    @Test
    public void findsPurchaseReceiptsReconciledAfterTheirPost() throws Exception {
        // IDs 2 and 3 stay clear of PostPO 1 from the test above, because both tests share the
        // class-wide database in whatever order they run.
        insert(dbm, "PostPO", "ID", 2, "statusID", 10, "datePosted", day("2024-04-01"));
        insert(dbm, "PostPO", "ID", 3, "statusID", 10, "datePosted", day("2024-06-01"));
        insert(dbm, "PostPOItem", "ID", 2, "PostPOID", 2, "recordID", 2);
        insert(dbm, "PostPOItem", "ID", 3, "PostPOID", 2, "recordID", 4);
        insert(dbm, "PostPOItem", "ID", 4, "PostPOID", 3, "recordID", 6);
        // Item 2 was reconciled after its post's datePosted, item 4 was never reconciled, and item
        // 6 was reconciled before its post, so only 2 is returned.
        assertEquals("[2]", ids(items.findAllReconciledItemReceipts()));
    }

    @Test
    public void findsByOrderTypeBetweenTwoDaysInclusive() throws Exception {
        // Receipts 1 and 3 have orderTypeID 10. Of their items, 1 was received the day before the
        // range, 2 on its first day, 6 on its last day and 5 after it, so both bounds are
        // inclusive.
        assertEquals("[2, 3, 6]", ids(items.findAllByOrderTypeAndDates(10, day("2024-03-02"), day("2024-03-05"))));
        try {
            // A failed query must throw rather than return an empty list.
            ReceiptItemManager.getInstance(TestDatabase.unreachable()).findAllByOrderTypeAndDates(10, day("2024-03-02"), day("2024-03-05"));
            fail("a failed query gave a list");
        } catch (ExceptionMainFree expected) {
        }
    }
}
