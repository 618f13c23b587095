/*
 * For each table, inserts a row with a sample value in every column and reads it back through the
 * record class. Then it writes the record's values back as a second row and checks that this row
 * reads the same. Values are compared only after normalizing, since records give back Money,
 * Quantity and Date while the database holds BigDecimal and Timestamp.
 */
package com.peldatec.common.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldatec.common.tables.part.PartBaseRecord;
import com.peldatec.common.tables.po.POBaseRecord;
import com.peldatec.common.tables.postsoitem.PostSOItemManager;
import com.peldatec.common.tables.product.ProductManager;
import com.peldatec.common.tables.receiptitem.ReceiptItemManager;
import com.peldatec.common.tables.so.SOBaseRecord;
import com.peldatec.common.tables.vendor.VendorManager;
import com.peldatec.jdbm.BaseRecord;
import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.RecordCore;
import com.peldatec.jdbm.TestDatabase;
import com.peldatec.util.Money;
import com.peldatec.util.Quantity;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each record reads every column of its table, and what it gives back is stored unchanged.
 */
public class RecordsRoundTripTest {

    private static DBManager dbm;

    @BeforeClass
    public static void start() throws Exception {
        dbm = TestDatabase.start();
    }

    @AfterClass
    public static void stop() {
        TestDatabase.stop();
    }

    @Test
    public void part() throws Exception {
        roundTrip("Part", PartBaseRecord::new);
    }

    @Test
    public void product() throws Exception {
        roundTrip("Product", ProductManager.getInstance(dbm)::getRecord);
    }

    @Test
    public void purchaseOrder() throws Exception {
        roundTrip("PO", POBaseRecord::new);
    }

    @Test
    public void salesOrder() throws Exception {
        roundTrip("SO", SOBaseRecord::new);
    }

    @Test
    public void receiptItem() throws Exception {
        roundTrip("ReceiptItem", core -> ReceiptItemManager.getInstance(dbm).getRecord(core));
    }

    @Test
    public void postedSalesOrderItem() throws Exception {
        roundTrip("PostSOItem", core -> PostSOItemManager.getInstance(dbm).getRecord(core));
    }

    @Test
    public void vendor() throws Exception {
        roundTrip("Vendor", VendorManager.getInstance(dbm)::getRecord);
    }

    /**
     * Lets constructors, manager getRecord methods and lambdas that throw checked exceptions all
     * serve as readers.
     */
    private interface Reader {
        BaseRecord read(RecordCore core) throws Exception;
    }

    private void roundTrip(String table, Reader reader) throws Exception {
        // The table's own metadata drives the samples, so a new column is covered without changing
        // the test.
        ResultSetMetaData columns = dbm.select("SELECT * FROM " + table).getMetaData();
        // Alternating name and value pairs, as insert takes them; the ID pair comes first, so
        // sampling starts at column 2.
        List<Object> row = new ArrayList<Object>(Arrays.asList("ID", 1));
        for (int i = 2; i <= columns.getColumnCount(); i++) {
            row.add(columns.getColumnName(i));
            row.add(sample(columns.getColumnType(i), i));
        }
        TestDatabase.insert(dbm, table, row.toArray());
        BaseRecord record = read(table, 1, reader);
        assertEquals(1, record.getID());
        List<String> expected = new ArrayList<String>();
        // The values sit at the odd positions from 3, skipping the ID pair, and form the expected
        // list in column order that getValues must match.
        for (int i = 3; i < row.size(); i += 2) {
            expected.add(normalized(row.get(i)));
        }
        assertEquals(expected, normalized(record.getValues()));

        List<Object> copy = new ArrayList<Object>(Arrays.asList("ID", 2));
        // The second row is built from the record's own column names and values, converted by
        // stored into types the database takes.
        for (int i = 0; i < record.getColumnNames().length; i++) {
            copy.add(record.getColumnNames()[i]);
            copy.add(stored(record.getValues()[i]));
        }
        TestDatabase.insert(dbm, table, copy.toArray());
        assertEquals(expected, normalized(read(table, 2, reader).getValues()));
    }

    private BaseRecord read(String table, int id, Reader reader) throws Exception {
        ResultSet rs = dbm.select("SELECT * FROM " + table + " WHERE ID = ?", new Object[] {id});
        assertTrue(rs.next());
        BaseRecord record = reader.read(new RecordCore(rs));
        rs.close();
        return record;
    }

    private static Object sample(int type, int column) {
        // Samples differ by column index, so a value read into the wrong field shows up. For
        // column 4, INTEGER gives 12, DECIMAL 4.25, DOUBLE 4.5 and any other type the letter e.
        switch (type) {
            case Types.INTEGER:
                return column * 3;
            case Types.BIT:
                return true;
            case Types.TIMESTAMP:
                return new Timestamp(1000000000000L + column);
            case Types.DECIMAL:
                return new BigDecimal(column + ".25");
            case Types.DOUBLE:
                return column + 0.5;
            default:
                return String.valueOf((char) ('a' + column));
        }
    }

    private static Object stored(Object value) {
        if (value instanceof Money || value instanceof Quantity) {
            // Money becomes a BigDecimal through toFullString and Quantity through toString; any
            // Date becomes a Timestamp with the same milliseconds.
            return new BigDecimal(value instanceof Money ? ((Money) value).toFullString() : value.toString());
        }
        return value instanceof Date ? new Timestamp(((Date) value).getTime()) : value;
    }

    private static List<String> normalized(Object[] values) {
        List<String> list = new ArrayList<String>();
        for (Object value : values) {
            list.add(normalized(value));
        }
        return list;
    }

    private static String normalized(Object value) {
        Object stored = stored(value);
        if (stored instanceof BigDecimal) {
            // Stripping trailing zeros makes 4.25 and 4.2500 compare equal, whatever scale the
            // column or the Money keeps.
            return ((BigDecimal) stored).stripTrailingZeros().toPlainString();
        }
        // Dates compare as milliseconds, so a Date and a Timestamp for the same instant match.
        return stored instanceof Date ? Long.toString(((Date) stored).getTime()) : String.valueOf(stored);
    }
}
