package com.peldatec.common.tables.receiptitem;

import com.peldatec.eve.modules.SelectHelper;
import com.peldatec.jdbm.BaseManager;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.util.Quantity;
import com.fbi.util.exception.CodeErrorConst;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

/**
 * A <code>ReceiptItemManager</code> is used to create and manage
 * <code>ReceiptItemRecord</code>s in the database.
 */
public class ReceiptItemManager extends BaseManager<ReceiptItemRecord> {

    /**
     * Creates a <code>ReceiptItemManager</code> using the
     * <code>DBManager</code> supplied.
     *
     * @param dbm the <code>DBManager</code> this
     *          <code>ReceiptItemManager</code> will use to create and manage
     *          <code>ReceiptItemRecord</code>s
     */
    public ReceiptItemManager(DBManager dbm) {
        super(dbm);
    }

    /**
     * Returns a <code>ReceiptItemManager</code> using the
     * <code>DBManager</code> supplied.
     *
     * @param dbm a <code>DBManager</code>
     * @return a <code>ReceiptItemManager</code> for the <code>DBManager</code>
     */
    public static ReceiptItemManager getInstance(DBManager dbm) {
        // Each call builds a new manager; no instance is shared between calls.
        return new ReceiptItemManager(dbm);
    }

    /**
     * Returns the <code>ReceiptItemRecord</code> with the <code>ID</code>
     * supplied.
     *
     * @param id a <code>ReceiptItem.ID</code>
     * @return a <code>ReceiptItemRecord</code> or <code>null</code>
     * @throws java.sql.SQLException generically
     */
    public ReceiptItemRecord findByID(int id) throws SQLException {
        return findRecordByID(id);
    }

    /**
     * Find the <code>ReceiptItemRecord</code>s with the <code>orderItemID</code>
     * and <code>receiptID</code> supplied.
     *
     * @param orderItemID a <code>ReceiptItem.orderItemID</code> value to find
     * @param receiptID   a <code>Receipt.ID</code> value to find
     * @return the qualifying <code>ReceiptItemRecord</code>s
     * @throws java.sql.SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findByOrderItemID(int orderItemID, int receiptID)
        throws SQLException {
        String[] cols = {"ReceiptItem.orderItemID", "ReceiptItem.receiptID"};
        Object[] vals = {orderItemID, receiptID};
        return findRecordsByValue(cols, vals);
    }

    /**
     * Returns all of the <code>ReceiptItemRecord</code>s for the <code>Receipt
     * </code> specified.
     *
     * @param receiptID a <code>Receipt.ID</code> value to find
     * @return <code>ArrayList<ReceiptItemRecord></code>
     * @throws java.sql.SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findByReceiptID(int receiptID) throws SQLException {
        return findRecordsByValue("ReceiptItem.receiptID", receiptID);
    }

    /**
     * Returns the <code>ReceiptItemRecord</code> for this <code>
     * OrderItemRecord</code> that has shipItemID == null
     *
     * @param orderItemID a <code>ReceiptItem.orderItemID</code> value to find
     * @return a <code>ReceiptItemRecord</code> or <code>null</code>
     * @throws java.sql.SQLException generically
     */
    public ReceiptItemRecord findNotShippedItem(int orderItemID, int receiptID)
        throws SQLException {
        SelectHelper helper = new SelectHelper(getManager(), "ReceiptItem");
        helper.addColumn("ReceiptItem.ID");
        helper.andFilter("ReceiptItem.orderItemID", orderItemID);
        helper.andFilter("ReceiptItem.receiptID", receiptID);
        // Only receipt items not yet tied to a ship item qualify. The whole predicate is passed as
        // filter text with false as its value, the same form used for the other IS NULL tests
        // here.
        helper.andFilter("ReceiptItem.shipItemID IS NULL ", false);

        ResultSet rs = helper.runSelect();
        // Only the first matching row is used. If several unshipped rows share this order item and
        // receipt, which one is returned depends on the database's row order.
        if (rs.next()) {
            int id = rs.getInt(1);
            rs.close();
            // The select fetches only the ID, so the full record is loaded by a second lookup.
            return findRecordByID(id);
        } else {
            rs.close();
            return null;
        }
    }

    /**
     * Returns the <code>ReceiptItemRecord</code> with the key values supplied.
     *
     * @param statusID    <code>ReceiptItem.statusID</code> value to find
     * @param orderItemID <code>ReceiptItem.orderItemID</code> value to find
     * @param receiptID   <code>ReceiptItem.receiptID</code> value to find
     * @return <code>ReceiptItemRecord</code>
     * @throws java.sql.SQLException generically
     */
    public ReceiptItemRecord findByStatusOrderItemAndReceiptID(int statusID,
                                                               int orderItemID,
                                                               int receiptID)
        throws SQLException {
        String[] cols = {"ReceiptItem.statusID", "ReceiptItem.orderItemID",
                         "ReceiptItem.receiptID"};
        Object[] vals = {statusID, orderItemID, receiptID};
        return findRecord(cols, vals);
    }

    /**
     * Returns all <code>ReceiptItemRecord</code>s for the <code>receiptID
     * </code> and <code>statusID</code> values supplied.
     *
     * @param statusID  <code>ReceiptItem.statusID</code> value to find
     * @param receiptID <code>ReceiptItem.receiptID</code> value to find
     * @return <code>ArrayList<ReceiptItemRecord></code>
     * @throws java.sql.SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findByStatusAndReceiptID(int statusID, int receiptID)
        throws SQLException {
        String[] cols = {"ReceiptItem.statusID", "ReceiptItem.receiptID"};
        Object[] vals = {statusID, receiptID};
        return findRecordsByValue(cols, vals);
    }

    /**
     * Returns all <code>ReceiptItemRecord</code>s for the supplied values.
     *
     * @param statusID  a <code>ReceiptItem.statusID</code> value
     * @param receiptID a <code>ReceiptItem.receiptID</code> value
     * @param itemNum   a <code>ReceiptItem.orderItemID</code> value
     * @return <code>ArrayList<ReceiptItemRecord></code>
     * @throws java.sql.SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findByStatusReceiptIDAndItemNum(int statusID,
                                                                        int receiptID,
                                                                        int itemNum)
        throws SQLException {
        String[] cols = {"ReceiptItem.statusID", "ReceiptItem.receiptID",
                         "ReceiptItem.orderItemID"};
        Object[] vals = {statusID, receiptID, itemNum};
        return findRecordsByValue(cols, vals, "ReceiptItem.shipItemID");
    }

    /**
     * Returns all <code>ReceiptItemRecord</code>s for the <code>shipItemID
     * </code> supplied.
     *
     * @param shipItemID a <code>ReceiptItem.shipItemID</code> value
     * @return <code>ArrayList<ReceiptItemRecord></code>
     * @throws java.sql.SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findByShipItem(int shipItemID) throws SQLException {
        String[] cols = {"ReceiptItem.shipItemID"};
        Object[] vals = {shipItemID};
        return findRecordsByValue(cols, vals);
    }

    /**
     * Find all <code>ReceiptItemRecord</code>s for the receiptID supplied.
     *
     * @param receiptID a <code>Receipt.ID</code> value
     * @return <code>ArrayList<ReceiptItemRecord></code>
     * @throws java.sql.SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findAllByReceiptID(int receiptID) throws SQLException {
        String[] cols = {"ReceiptItem.receiptID"};
        Object[] vals = {receiptID};
        return findRecordsByValue(cols, vals);
    }

    /**
     * Returns the sum of the quantities of all of the <code>ReceiptItemRecord
     * </code>s that are related to the <code>ShipItem</code> and <code>
     * OrderType</code> supplied.
     *
     * @param orderTypeID an <code>OrderType.ID</code> value
     * @param shipItemID  a <code>ShipItem.ID</code> value
     * @return quantity a <code>com.peldatec.util.Quantity</code> value
     * @throws java.sql.SQLException generically
     */
    public Quantity getQtyReceived(int orderTypeID, int shipItemID) throws SQLException {
        SelectHelper helper = new SelectHelper(getManager(), "ReceiptItem");
        // This is an inner join, so receipt items without a matching Receipt row are left out. The
        // order type filter applies to Receipt.
        helper.addInnerJoin("Receipt", "ReceiptItem.receiptID");
        helper.andFilter("Receipt.orderTypeID", orderTypeID);
        helper.andFilter("ReceiptItem.shipItemID", shipItemID);
        // received or stored
        helper.orFilter("ReceiptItem.statusID", new Object[] {30, 40});
        helper.addSumColumn("ReceiptItem.qty", "ReceivedQty");
        ResultSet rs = helper.runSelect();
        // SUM over no matching rows still returns one row holding SQL NULL, and getDouble reads
        // NULL as 0. Either way the result is zero when nothing matches, never null.
        Quantity qty = Quantity.quantityZero;
        if (rs.next()) {
            qty = new Quantity(rs.getDouble(1));
        }
        rs.close();
        return qty;
    }

    /**
     * Determines if this <code>ReceiptItem</code> has been posted to QuickBooks
     * .
     *
     * @param orderItemID the primary key value for an order item
     * @return <code>true<code> if posted, <code>false<code> otherwise
     * @throws SQLException generically
     */
    public boolean postedToQB(int orderItemID, int orderTypeID) throws SQLException {
        SelectHelper helper;
        String cntCol = "Qty";
        String postStatus = "20, 40, 60, 80";
        // Order type 20 is checked against the PostSO tables and 40 against PostXO. Every other
        // value, including unknown ones, falls through to the PostPO tables.
        switch (orderTypeID) {
            case 20:
                helper = new SelectHelper(getManager(), "PostSOItem");
                helper.addInnerJoin("PostSO", "PostSOID");
                helper.addCountColumn("PostSOItem.ID", cntCol);
                helper.andFilter("PostSOItem.recordID", orderItemID);
                // An item counts as posted when its batch status is 20, 40, 60 or 80, or when the
                // status is below 1000 and datePosted is set. For example, status 30 with a
                // datePosted is posted, but status 1000 with a datePosted is not.
                helper.andFilter("(PostSO.statusID IN (" + postStatus + 
                                 ") OR (PostSO.statusID" + "<" + 1000 + 
                                 " AND NOT PostSO.datePosted IS NULL ))", false);
                break;
            case 40:
                helper = new SelectHelper(getManager(), "PostXOItem");
                helper.addInnerJoin("PostXO", "PostXOID");
                helper.addCountColumn("PostXOItem.ID", cntCol);
                helper.andFilter("PostXOItem.recordID", orderItemID);
                helper.andFilter("(PostXO.statusID IN (" + postStatus + 
                                 ") OR (PostXO.statusID" + "<" + 1000 + 
                                 " AND NOT PostXO.datePosted IS NULL ))", false);
                break;
            default:
                helper = new SelectHelper(getManager(), "PostPOItem");
                helper.addInnerJoin("PostPO", "PostPOID");
                helper.addCountColumn("PostPOItem.ID", cntCol);
                helper.andFilter("PostPOItem.recordID", orderItemID);
                helper.andFilter("(PostPO.statusID IN (" + postStatus + 
                                 ") OR (PostPO.statusID" + "<" + 1000 + 
                                 " AND NOT PostPO.datePosted IS NULL ))", false);
                break;
        }
        ResultSet rs = helper.runSelect();
        // A COUNT with no GROUP BY always yields exactly one row, even when nothing matches, so
        // the result of next() is not tested.
        rs.next();
        // The column is read by its alias, so cntCol must stay the same name given to
        // addCountColumn above.
        int count = rs.getInt(cntCol);
        rs.close();
        return (count > 0);
    }

    /**
     * Returns the total quantity not entered for the <code>
     * OrderItemRecord</code> supplied.
     *
     * @param orderItemID a <code>ReceiptItem.orderItemID</code> value to find
     * @param orderTypeID a <code>Receipt.orderTypeID</code> value to find
     * @return a <code>com.peldatec.util.Quantity</code> value
     * @throws java.sql.SQLException generically
     */
    public Quantity getQtyNotEntered(int orderItemID, int orderTypeID) throws SQLException {
        SelectHelper helper = new SelectHelper(getManager(), "ReceiptItem");
        helper.addInnerJoin("Receipt", "receiptID");
        helper.andFilter("ReceiptItem.orderItemID", orderItemID);
        helper.andFilter("Receipt.orderTypeID", orderTypeID);
        // Status 10 rows are excluded from this total because the comparison is strictly greater.
        helper.andFilter("ReceiptItem.statusID", 10, ">");
        // part of predecessor to receipt item
        helper.andFilter("ReceiptItem.typeID", 20, "<>");
        helper.addSumColumn("ReceiptItem.qty", "Qty");
        ResultSet rs = helper.runSelect();
        Quantity qty = Quantity.quantityZero;
        if (rs.next()) {
            qty = new Quantity(rs.getDouble(1));
        }
        rs.close();
        return qty;
    }

    /**
     * Returns the total quantity that may be received for the <code>
     * OrderItemRecord</code> and <code>Order</code> supplied.
     *
     * @param orderItemID <code>ReceiptItem.orderItemID</code> value to find
     * @param orderTypeID <code>Receipt.orderTypeID</code> value to find
     * @return <code>Quantity</code>
     * @throws java.sql.SQLException generically
     */
    public Quantity getReceivableQty(int orderItemID, int orderTypeID) throws SQLException {
        // Statuses 10 and 30 count here, while getQtyNotEntered takes every status above 10, so
        // status 10 rows are in this sum but not in that one. The values are appended as int
        // literals, so only numbers reach the SQL text.
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT SUM(").append("ReceiptItem").append(".").append("qty");
        sql.append(") FROM ").append("ReceiptItem").append(", ").append("Receipt");
        sql.append(" WHERE ").append("ReceiptItem").append(".").append("orderItemID");
        sql.append(" = ").append(orderItemID);
        sql.append(" AND ").append("Receipt").append(".").append("ID");
        sql.append(" = ").append("ReceiptItem").append(".").append("receiptID");
        sql.append(" AND ").append("Receipt").append(".").append("orderTypeID");
        sql.append(" = ").append(orderTypeID);
        // The parentheses around the two status tests are needed because AND binds tighter than
        // OR. Without them, "... AND statusID = 30 OR statusID = 10 AND typeID <> 20" would also
        // match status 10 rows from any order item and order type.
        sql.append(" AND (").append("ReceiptItem").append(".").append("statusID");
        sql.append(" = ").append(30).append(" OR ").append("ReceiptItem").append(".");
        sql.append("statusID").append(" = ").append(10).append(") AND ");
        sql.append("ReceiptItem").append(".").append("typeID").append(" <> ");
        sql.append(20);
        // part of predecessor to receipt item
        ResultSet rs = getManager().select(sql.toString());
        Quantity qty = Quantity.quantityZero;
        if (rs.next()) {
            qty = new Quantity(rs.getDouble(1));
        }
        rs.close();
        return qty;
    }

    /**
     * Returns the sum of the quantities for all <code>ReceiptItemRecords</code>
     * related to the <code>orderItemID</code> and the <code>orderTypeID</code>
     * supplied.
     *
     * @param receiptItemStatusID <code>ReceiptItem.statusID</code> value to match
     * @param orderItemID         <code>ReceiptItem.orderItemID</code> value to find
     * @param orderTypeID         <code>Receipt.orderTypeID</code> value to find
     * @return <code>Quantity</code>
     * @throws java.sql.SQLException generically
     */
    public Quantity getQtyByStatus(int receiptItemStatusID,
                                   int orderItemID,
                                   int orderTypeID)
        throws SQLException {
        SelectHelper helper = new SelectHelper(getManager(), "ReceiptItem");
        helper.addInnerJoin("Receipt", "receiptID");
        helper.addSumColumn("ReceiptItem.qty", "Qty");
        helper.andFilter("ReceiptItem.orderItemID", orderItemID);
        helper.andFilter("Receipt.orderTypeID", orderTypeID);
        // Only rows with exactly the given status are summed. Rows with typeID 20 are excluded
        // here just as in the other quantity totals.
        helper.andFilter("ReceiptItem.statusID", receiptItemStatusID);
        // part of predecessor to receipt item
        helper.andFilter("ReceiptItem.typeID", 20, "<>");
        ResultSet rs = helper.runSelect();
        Quantity qty = Quantity.quantityZero;
        if (rs.next()) {
            qty = new Quantity(rs.getDouble(1));
        }
        rs.close();
        return qty;
    }

    /**
     * Returns the sum of the quantities for all reconciled <code>
     * ReceipItemRecords</code> related to the <code>orderItemID</code> and the
     * <code>orderTypeID</code> supplied.
     *
     * @param orderItemID a <code>ReceiptItem.orderItemID</code> value to find
     * @param orderTypeID a <code>Receipt.orderTypeID</code> value to find
     * @return <code>Quantity</code>
     * @throws java.sql.SQLException generically
     */
    public Quantity getQtyReconciled(int orderItemID, int orderTypeID) throws SQLException {
        SelectHelper helper = new SelectHelper(getManager(), "ReceiptItem");
        helper.addInnerJoin("Receipt", "receiptID");
        helper.addSumColumn("ReceiptItem.qty", "QtyReconciled");
        helper.andFilter("ReceiptItem.orderItemID", orderItemID);
        helper.andFilter("Receipt.orderTypeID", orderTypeID);
        // Reconciled here means only that dateReconciled is set; the status is not checked.
        helper.andFilter("ReceiptItem.dateReconciled IS NOT NULL ", false);
        ResultSet rs = helper.runSelect();
        Quantity qty = Quantity.quantityZero;
        if (rs.next()) {
            qty = new Quantity(rs.getDouble(1));
        }
        rs.close();
        return qty;
    }

    /**
     * Retrieves all of the receiptItem records that have been reconciled where
     * the date of reconciliation is after the date of posting.  These items
     * will be returned where all of them will belong to a receipt that is of
     * order type 'PO'.
     *
     * @return the list of reconciled receiptItems where the reconciliation date
     *         is greater than the post date for the item.
     * @throws SQLException generically
     */
    public ArrayList<ReceiptItemRecord> findAllReconciledItemReceipts() throws SQLException {
        // dateReconciled, datePosted and receiptID are not qualified by table, so each must exist
        // in only one of the four joined tables or the query becomes ambiguous. A receipt item
        // linked to several PostPOItem rows comes back once per link.
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT *");
        sql.append(" FROM ");
        sql.append("ReceiptItem");
        sql.append(" JOIN ");
        sql.append("PostPOItem");
        sql.append(" ON (");
        sql.append("ReceiptItem.ID");
        sql.append(" = ");
        sql.append("PostPOItem.recordID");
        sql.append(")");
        sql.append(" JOIN ");
        sql.append("PostPO");
        sql.append(" ON (");
        sql.append("PostPO.ID");
        sql.append(" = ");
        sql.append("PostPOItem.PostPOID");
        sql.append(")");
        sql.append(" JOIN ");
        sql.append("Receipt");
        sql.append(" ON (");
        sql.append("Receipt.ID");
        sql.append(" = ");
        sql.append("ReceiptItem.receiptID");
        sql.append(" AND ");
        sql.append("Receipt.orderTypeID");
        // Only receipts with orderTypeID 10 are kept. With an inner join, putting this test in the
        // ON clause has the same effect as putting it in WHERE.
        sql.append(" = ").append(10);
        sql.append(")");
        sql.append(" WHERE ");
        sql.append("dateReconciled");
        sql.append(" > ");
        sql.append("datePosted");
        sql.append(" ORDER BY ");
        sql.append("receiptID");

        return findRecordsBySelect(sql.toString());
    }

    /**
     * Finds all of the receiptItems for the record type and date range
     * specified.
     *
     * @param orderTypeID whether this is a receipt, return, or credit last value
     *                    - does not restrict this to receiptItem types
     * @param begDate     the minimum date to search from
     * @param endDate     the maximum date to search from
     * @return the list of receipt items where the record type and dates match.
     */
    public ArrayList<ReceiptItemRecord> findAllByOrderTypeAndDates(int orderTypeID, Date begDate, Date endDate) {
        // Any SQLException is rethrown as ExceptionMainFree tagged RECEIPT_ITEM.
        ArrayList<ReceiptItemRecord> list;
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("SELECT *");
            sql.append(" FROM ");
            sql.append("ReceiptItem");
            sql.append(" JOIN ");
            sql.append("Receipt");
            sql.append(" ON (");
            sql.append("Receipt.ID");
            sql.append(" = ");
            sql.append("ReceiptItem.receiptID");
            sql.append(" AND ");
            sql.append("Receipt.orderTypeID");
            sql.append(" = ").append(orderTypeID);
            sql.append(")");
            sql.append(" WHERE ");
            sql.append("dateReceived");
            // Both bounds are inclusive. When begDate equals endDate, only rows whose dateReceived
            // equals that formatted value match.
            sql.append(" >= ").append(getManager().formatDate(begDate));
            sql.append(" AND ");
            sql.append("dateReceived");
            sql.append(" <= ").append(getManager().formatDate(endDate));
            sql.append(" ORDER BY ");
            sql.append("receiptID");

            java.sql.ResultSet rs = getManager().execute(sql.toString());
            list = getRecords(rs);
        } catch (SQLException e) {
            throw new ExceptionMainFree(CodeObjectConst.RECEIPT_ITEM, CodeErrorConst.DB_RETRIEVE, e, new Object[0]);
        }
        return list;
    }

    /**
     * Returns a new <code>ReceiptItemRecord</code>.
     *
     * @return <code>ReceiptItemRecord</code>
     */
    public ReceiptItemRecord getNewRecord() {
        return createNewRecord();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ReceiptItemRecord getRecord() {
        return new ReceiptItemRecord();
    }

    /**
     * {@inheritDoc}
     */
    public ReceiptItemRecord getRecord(RecordCore core) throws IllegalArgumentException,
                                                               SQLException {
        return getRecord(core, true);
    }

}
