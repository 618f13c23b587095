/*
 * Builds and runs SQL queries over PostSOItem rows and returns them as PostSOItemRecord objects.
 * Each row links a PostSO to an SOItem and, through recordID, to a ShipItem or ReceiptItem. Most
 * finders assemble SQL text in a StringBuilder and pass it to the inherited findRecordsBySelect;
 * the rest use the inherited ID or field lookups. The manager keeps no state of its own beyond the
 * DBManager handed to the base class. Finders without a throws clause print any SQLException and
 * rethrow it as an ExceptionMainFree tagged POST_SO_ITEM and DB_RETRIEVE, while the others let
 * SQLException reach the caller.
 */
package com.peldatec.common.tables.postsoitem;

import com.peldatec.jdbm.BaseManager;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.RecordCore;
import com.fbi.sdk.constants.PartTypeConst;
import com.fbi.sdk.constants.SOItemTypeConst;
import com.fbi.util.exception.CodeErrorConst;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.sql.SQLException;
import java.util.List;

/**
 * Binds the generic base manager to PostSOItemRecord, so the inherited lookups hand back that
 * record type, and overrides getRecord() to supply empty PostSOItemRecord instances.
 */
public class PostSOItemManager extends BaseManager<PostSOItemRecord>
{
    /**
     * Builds a new manager on every call rather than returning a cached one, so two instances
     * share only the DBManager passed in.
     */
    public static PostSOItemManager getInstance(DBManager dbm)
    {
        return new PostSOItemManager(dbm);
    }

    public PostSOItemManager(DBManager dbm)
    {
        super(dbm);
    }

    /**
     * Primary-key lookup, delegated to the inherited findRecordByID.
     */
    public PostSOItemRecord findByID(int ID) throws SQLException
    {
        return findRecordByID(ID);
    }

    public PostSOItemRecord getNewRecord()
    {
        return createNewRecord();
    }

    @Override
    protected PostSOItemRecord getRecord()
    {
        return new PostSOItemRecord();
    }

    /**
     * Wraps an already loaded RecordCore by calling the inherited two-argument getRecord with true
     * as its second argument.
     */
    public PostSOItemRecord getRecord(RecordCore core)
       throws IllegalArgumentException, SQLException
    {
        return getRecord(core, true);
    }

    /**
     * Returns the items of one PostSO sorted by sales-order line. PostSOID is an int, so it goes
     * into the SQL text as plain digits.
     */
    public List<PostSOItemRecord> findAllByPostSOID(int PostSOID)
            throws SQLException
    {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT PostSOItem.*");

        sb.append(" FROM ");
        sb.append("PostSOItem");

        sb.append(" JOIN ");
        sb.append("SOItem");

        //The SOItem join also leaves out PostSOItems without a
        //matching SOItem.
        sb.append(" ON (");
        sb.append("SOItem.ID");
        sb.append(" = ");
        sb.append("PostSOItem.SOItemID");
        sb.append(")");

        sb.append(" WHERE ");
        sb.append("PostSOItem.PostSOID");
        sb.append(" = ");
        sb.append(PostSOID);

        //order by line item
        sb.append(" ORDER BY ");
        sb.append("SOItem.SOLineItem");

        return findRecordsBySelect(sb.toString());
    }

    /**
     * Unlike findAllByPostSOID, this query makes no SOItem join, so rows whose SOItemID has no
     * SOItem are still returned, and the rows come back unordered. A list is returned because
     * nothing here limits the match to a single row.
     */
    public List<PostSOItemRecord> findAllByPostSOIDSOItemID(int PostSOID, int SOItemID)
            throws SQLException
    {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT PostSOItem.*");

        sb.append(" FROM ");
        sb.append("PostSOItem");

        sb.append(" WHERE ");
        sb.append("PostSOItem.PostSOID");
        sb.append(" = ");
        sb.append(PostSOID);

        sb.append(" AND ");
        sb.append("PostSOItem.SOItemID");
        sb.append(" = ");
        sb.append(SOItemID);

        return findRecordsBySelect(sb.toString());
    }

    /****************************************************************************
     * This method looks for records in the PostSOItem table whose ShipItem
     * has been modified since the last time they were posted.
     * 
     * @return List<PostSOItemRecord>
     ****************************************************************************
     */
    public List<PostSOItemRecord> findAllUpdatedSincePost(int orderTypeID)
    {
        // Starts from ShipItem and chains joins through PostSOItem, SOItem, Product and Part so
        // the filters below can test order type, item type and part type. DISTINCT collapses any
        // duplicate PostSOItem rows the joins could produce.
        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT DISTINCT ");
        sb.append("PostSOItem" + ".*");
        sb.append(" FROM ShipItem");
        sb.append(" INNER JOIN " + "PostSOItem");
        sb.append(" ON (" + "PostSOItem" + ".recordID = ShipItem.ID)");
        sb.append(" INNER JOIN " + "SOItem");
        sb.append(" ON (" + "PostSOItem" + ".SOItemID = SOItem.ID)");

        sb.append(" INNER JOIN " + "Product");
        sb.append(" ON (" + "SOItem" + ".productID = Product.ID)");

        sb.append(" INNER JOIN " + "Part");
        sb.append(" ON (" + "Product" + ".partID = Part.ID)");

        // we are located in the ShipItem table => order type ID refers to ShipItem records
        //
        sb.append(" WHERE " + "ShipItem" + "." + "orderTypeID" + " = " + orderTypeID);
        // Keeps only SOItems whose type is SALE.
        sb.append(" AND " + "SOItem" + "." + "typeID" + " = " + SOItemTypeConst.SALE.getId());

        //Make sure there was an update since we last posted this record.
        sb.append(" AND " + "ShipItem" + "." + "dateLastModified" +
                  " > " + "PostSOItem" + "." + "dateLastModified");

        //Only records whose total cost differs from the posted total cost.
        sb.append(" AND " + "ShipItem" + "." + "totalCost" +
                  " <> " + "PostSOItem" + "." + "postedTotalCost");

        //And, it has to have an extTxnID
        sb.append(" AND " + "PostSOItem" + "." + "extTxnID" + " IS NOT null");

        //Stock and non-stock parts only
        sb.append(" AND (Part.typeID = ")
            .append(PartTypeConst.INVENTORY.getId())
            .append(" OR Part.typeID = ")
            .append(PartTypeConst.NON_INVENTORY.getId())
            .append(")");

        // The method declares no throws clause, so ExceptionMainFree must be an unchecked
        // exception; callers receive it in place of the SQLException.
        List<PostSOItemRecord> postSOItems = null;
        try
        {
            postSOItems = findRecordsBySelect(sb.toString());
        }
        catch(SQLException se)
        {
            se.printStackTrace();
            throw new ExceptionMainFree(CodeObjectConst.POST_SO_ITEM, CodeErrorConst.DB_RETRIEVE, se, new Object[0]);
        }

        return postSOItems;
    }


    /****************************************************************************
     * This method finds PostSOItem records whose linked drop-ship receipt item
     * was reconciled after the record was last modified.
     * 
     * @return List<PostSOItemRecord>
     ****************************************************************************
     */
    public List<PostSOItemRecord> findAllReconciledDropShips()
    {
        // Links each PostSOItem to a receipt item in two ways. PostSOItem.recordID names the
        // ReceiptItem directly, and an ObjectToObject row must also pair the same SOItem
        // (recordID1) with that ReceiptItem's orderItemID (recordID2). Receipt.orderTypeID and
        // ObjectToObject.typeID are both fixed to 10. The newline separators only lay out the SQL
        // text.
        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT DISTINCT ");
        sb.append("PostSOItem" + ".*");
        sb.append("\n").append(" FROM ").append("PostSOItem");

        sb.append("\n").append(" INNER JOIN ").append("ReceiptItem");
        sb.append("\n").append(" ON (").append("PostSOItem").append(".recordID = ").append("ReceiptItem").append(".ID)");

        sb.append("\n").append(" INNER JOIN ").append("Receipt");
        sb.append("\n").append(" ON ((").append("Receipt").append(".orderTypeID = ").append(10).append(") AND ");
        sb.append("\n").append("(").append("Receipt").append(".ID = ").append("ReceiptItem").append(".").append("receiptID").append("))");

        sb.append("\n").append(" INNER JOIN ").append("ObjectToObject");
        sb.append("\n").append(" ON ((").append("ObjectToObject").append(".").append("typeID").append(" = ").append(10).append(") AND ");
        sb.append("\n").append("(").append("PostSOItem").append(".").append("SOItemID").append(" = ").append("ObjectToObject").append(".").append("recordID1").append(") AND ");
        sb.append("\n").append("(").append("ReceiptItem").append(".").append("orderItemID").append(" = ").append("ObjectToObject").append(".").append("recordID2").append("))");

        // A record qualifies once its receipt item's dateReconciled is later than the record's own
        // dateLastModified. In SQL a null dateReconciled makes this comparison unknown, so receipt
        // items never reconciled are left out.
        sb.append("\n").append(" WHERE ").append("PostSOItem").append(".").append("dateLastModified").append(" < ").append("ReceiptItem").append(".").append("dateReconciled").append("\n");

        List<PostSOItemRecord> postSOItems = null;
        try
        {
            postSOItems = findRecordsBySelect(sb.toString());
        }
        catch (SQLException se)
        {
            se.printStackTrace();
            throw new ExceptionMainFree(CodeObjectConst.POST_SO_ITEM, CodeErrorConst.DB_RETRIEVE, se, new Object[0]);
        }

        return postSOItems;
    }

    /**
     * Find the record matching the given record ID and SOItemID on a
     * PostSO that is below the void limit.
     *
     * @param recordID
     * @param findByReceiptItem
     * @param SOItemID 
     * @return PostSOItemRecord, or null if none was found
     */
    public PostSOItemRecord findByRecordIDTypeSOItemID(
            int recordID,
            boolean findByReceiptItem,
            int SOItemID )
    {
        // Returns null when no row matches and throws when more than one does. Because of the
        // PostSO join, items are found only on PostSOs whose statusID is below the limit: a
        // statusID of 999 qualifies, while 1000 does not.
        PostSOItemRecord rec = null;

        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT * ");
        sb.append(" FROM ").append("PostSOItem");

        //Only PostSOs with a status below the void limit are found.
        int voidLimit = 1000;

        sb.append(" JOIN ");
        sb.append("PostSO");
        sb.append(" ON (");
        sb.append("PostSO.ID");
        sb.append(" = ");
        sb.append("PostSOItem.PostSOID");
        sb.append(" AND ");
        sb.append("PostSO.statusID");
        sb.append(" < ");
        sb.append(voidLimit);
        sb.append(")");

        sb.append(" WHERE ").append("recordID").append(" = ").append(recordID);
        sb.append(" AND ").append("PostSOItem.SOItemID").append(" = ").append(SOItemID);

        try
        {
            //More than one matching record is an error.
            List<PostSOItemRecord> recs = findRecordsBySelect(sb.toString());
            if(recs.size() == 0)
            {
                rec = null;
            }
            else if(recs.size() == 1)
            {
                rec = recs.get(0);
            }
            else
            {
                // This IllegalArgumentException is not caught by the SQLException handler below,
                // so it reaches the caller unchanged.
                throw new IllegalArgumentException("There was more than one PostSOItem record when there shouldn't have been.");
            }
        }
        catch(SQLException se)
        {
            se.printStackTrace();
            throw new ExceptionMainFree(CodeObjectConst.POST_SO_ITEM, CodeErrorConst.DB_RETRIEVE, se, new Object[0]);
        }

        return rec;
    }

    /**
     * Find a record, given the postSOID and SOItemID.
     *
     * @param postSOID
     * @param SOItemID
     * @return PostSOItemRecord
     */
    public PostSOItemRecord findByPostSOAndSOItem( int postSOID,
                                                   int SOItemID ) throws SQLException
    {
        // Names and values are matched by position, so both arrays must keep the same order and
        // length.
        String[] fieldNames = {
            "PostSOID",
            "SOItemID"
        };
        Object[] fieldValues = { postSOID, SOItemID };
        return findRecord(fieldNames, fieldValues);
    }

    /**
     * Finds items on other PostSOs that carry the given external transaction ID. PostSO is joined
     * to PostSOItem in the WHERE clause, and items on the postSOID passed in are excluded.
     */
    public List<PostSOItemRecord> findAllByTxnIDNotOnPostSOID(
            String txnID,
            int postSOID )
    {
        List<PostSOItemRecord> postSOItemRecs = null;

        //escape single quotes so the ID cannot break out of the SQL literal
        String safeTxnID = txnID == null ? null : txnID.replace("'", "''");

        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT * ");
        sb.append(" FROM ").append("PostSOItem");
        sb.append(", ").append("PostSO");
        // The value is quoted as an SQL string literal. Because of the doubling above, an ID such
        // as A'B is written as 'A''B', which SQL reads back as A'B.
        sb.append(" WHERE ").append("PostSO.extTxnID").append(" = '").append(safeTxnID).append("'");
        sb.append(" AND ").append("PostSOItem.PostSOID").append(" <> ").append(postSOID);
        // This condition is the join between the two tables listed in FROM. Without it, every
        // PostSOItem not on postSOID would be paired with every PostSO carrying the transaction
        // ID.
        sb.append(" AND ").append("PostSO.ID").append(" = ").append("PostSOItem.PostSOID");

        try
        {
            postSOItemRecs = findRecordsBySelect(sb.toString());
        }
        catch(SQLException se)
        {
            se.printStackTrace();
            throw new ExceptionMainFree(CodeObjectConst.POST_SO_ITEM, CodeErrorConst.DB_RETRIEVE, se, new Object[0]);
        }

        // On success this is the list from findRecordsBySelect; failures have already left the
        // method as ExceptionMainFree.
        return postSOItemRecs;
    }
}
