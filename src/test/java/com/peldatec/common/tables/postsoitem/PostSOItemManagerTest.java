/*
 * Loads one fixed set of parts, products, sales order items, posts, shipments and posted items
 * once for the whole class, then checks each PostSOItemManager finder against it. All posted items
 * share one last-modified time and differ by post, sales order item, record and transaction ID.
 */
package com.peldatec.common.tables.postsoitem;

import static com.peldatec.jdbm.TestDatabase.ids;
import static com.peldatec.jdbm.TestDatabase.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.TestDatabase;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PostSOItemManagerTest {

    private static final Timestamp JANUARY = Timestamp.valueOf("2024-01-01 00:00:00");
    private static final Timestamp FEBRUARY = Timestamp.valueOf("2024-02-01 00:00:00");

    private static DBManager dbm;
    private static PostSOItemManager items;

    @BeforeClass
    public static void rows() throws Exception {
        dbm = TestDatabase.start();
        items = PostSOItemManager.getInstance(dbm);
        insert(dbm, "Part", "ID", 1, "typeID", 10);
        insert(dbm, "Part", "ID", 2, "typeID", 20);
        insert(dbm, "Product", "ID", 1, "partID", 1);
        insert(dbm, "Product", "ID", 2, "partID", 2);
        insert(dbm, "SOItem", "ID", 1, "SOLineItem", 2, "productID", 1, "typeID", 10);
        insert(dbm, "SOItem", "ID", 2, "SOLineItem", 1, "productID", 2, "typeID", 10);
        insert(dbm, "PostSO", "ID", 1, "statusID", 10, "extTxnID", "TX-1");
        // Post 2's transaction ID has an apostrophe, so the finder must handle quoted text.
        insert(dbm, "PostSO", "ID", 2, "statusID", 1000, "extTxnID", "O'TX");
        // A transaction ID with the word JOIN checks that text inside quotes is not read as part
        // of the query.
        insert(dbm, "PostSO", "ID", 4, "statusID", 10, "extTxnID", "TXN JOIN 1");
        insert(dbm, "ShipItem", "ID", 1, "orderTypeID", 20, "dateLastModified", FEBRUARY, "totalCost", new BigDecimal("10"));
        insert(dbm, "ShipItem", "ID", 2, "orderTypeID", 20, "dateLastModified", FEBRUARY, "totalCost", new BigDecimal("5"));
        // Shipment 3 is older than the posted items, unlike shipments 1 and 2.
        insert(dbm, "ShipItem", "ID", 3, "orderTypeID", 20, "dateLastModified", Timestamp.valueOf("2023-01-01 00:00:00"), "totalCost", new BigDecimal("10"));
        item(1, 1, 1, 1, "E1");
        item(2, 1, 2, 2, "E2");
        item(3, 1, 1, 3, "E3");
        item(4, 2, 1, 1, null);
        item(5, 2, 2, 1, "E5");
        item(6, 1, 1, 3, null);
        item(9, 4, 1, 9, null);
    }

    private static void item(int id, int postSOID, int soItemID, int recordID, String extTxnID) throws Exception {
        insert(dbm, "PostSOItem", "ID", id, "PostSOID", postSOID, "SOItemID", soItemID, "recordID", recordID,
                "dateLastModified", JANUARY, "postedTotalCost", new BigDecimal(id == 2 ? "5" : "1"), "extTxnID", extTxnID);
    }

    @AfterClass
    public static void stop() {
        TestDatabase.stop();
    }

    @Test
    public void findsByIdAndPostedSalesOrderInLineOrder() throws Exception {
        assertEquals(3, items.findByID(3).getRecordID());
        assertEquals(2, items.findAllByPostSOID(1).get(0).getID());
        assertEquals("[1, 2, 3, 6]", ids(items.findAllByPostSOID(1)));
        assertEquals("[1, 3, 6]", ids(items.findAllByPostSOIDSOItemID(1, 1)));
        assertEquals(2, items.findByPostSOAndSOItem(1, 2).getID());
        // Items are found by their post's transaction ID, leaving out the given post. TX-1 is post
        // 1's, so leaving out post 2 gives all of post 1's items, and leaving out post 1 gives
        // none.
        assertEquals("[1, 2, 3, 6]", ids(items.findAllByTxnIDNotOnPostSOID("TX-1", 2)));
        assertEquals("[]", ids(items.findAllByTxnIDNotOnPostSOID("TX-1", 1)));
        assertEquals("[4, 5]", ids(items.findAllByTxnIDNotOnPostSOID("O'TX", 1)));
    }

    @Test
    public void aJoinKeepsAnItemsOwnNullColumnAndQuotedTextKeepsTheWordJoin() {
        List<PostSOItemRecord> found = items.findAllByTxnIDNotOnPostSOID("TXN JOIN 1", 0);
        assertEquals("[9]", ids(found));
        // Item 9's own null transaction ID reads as empty, not as the joined post's TXN JOIN 1.
        assertEquals("", found.get(0).getExtTxnID());
    }

    @Test
    public void findsSaleItemsOfStockPartsUpdatedSinceTheirPost() {
        // For order type 20 only item 1 is expected: its shipment is newer than the post, while
        // the items on record 3 point at the older shipment 3. No shipment has type 30.
        assertEquals("[1]", ids(items.findAllUpdatedSincePost(20)));
        assertEquals("[]", ids(items.findAllUpdatedSincePost(30)));
    }

    @Test
    public void findsDropShipsReconciledAfterTheirPost() throws Exception {
        insert(dbm, "Receipt", "ID", 1, "orderTypeID", 10);
        insert(dbm, "Receipt", "ID", 2, "orderTypeID", 20);
        // Receipt item 7 is on a receipt of order type 10 and item 8 on type 20, and only the
        // posted item for record 7 is expected.
        insert(dbm, "ReceiptItem", "ID", 7, "receiptID", 1, "orderItemID", 50, "dateReconciled", FEBRUARY);
        insert(dbm, "ReceiptItem", "ID", 8, "receiptID", 2, "orderItemID", 50, "dateReconciled", FEBRUARY);
        insert(dbm, "ObjectToObject", "ID", 1, "typeID", 10, "recordID1", 2, "recordID2", 50);
        insert(dbm, "PostSOItem", "ID", 7, "PostSOID", 3, "SOItemID", 2, "recordID", 7, "dateLastModified", JANUARY);
        insert(dbm, "PostSOItem", "ID", 8, "PostSOID", 3, "SOItemID", 2, "recordID", 8, "dateLastModified", JANUARY);
        assertEquals("[7]", ids(items.findAllReconciledDropShips()));
    }

    @Test
    public void findsTheOneItemOfARecordOnAPostBelowTheVoidLimit() {
        assertEquals(2, items.findByRecordIDTypeSOItemID(2, false, 2).getID());
        assertEquals(1, items.findByRecordIDTypeSOItemID(1, false, 1).getID());
        // Record 1 on sales order item 2 has only item 5, which is on post 2 with status 1000, so
        // no match is expected.
        assertNull(items.findByRecordIDTypeSOItemID(1, false, 2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void moreThanOneItemOfARecordIsAnError() {
        // Record 3 on sales order item 1 matches both items 3 and 6 on post 1, which the finder
        // refuses.
        items.findByRecordIDTypeSOItemID(3, false, 1);
    }
}
