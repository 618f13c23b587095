/*
 * Checks that an SO record loads through setValues. Values arrive as an array indexed by the I_
 * constants, in the order of getColumnNames. Text is cut to the column's length, and a column
 * counts as modified only when its value really changed. The record is then rendered with toXML:
 * dates become epoch milliseconds, null dates are left out and money is written with two decimals.
 */
package com.peldatec.common.tables.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldatec.util.Money;

import java.util.Date;

import org.jdom.Element;
import org.junit.Test;

public class SOBaseRecordTest {

    @Test
    public void loadsThroughSetValuesWithLengthCapsAndRealChangesOnly() {
        SOBaseRecord record = new SOBaseRecord();
        record.setDefaultValues();
        assertEquals(10, record.getFOBPointID());
        assertEquals("None", record.getTaxRateName());
        assertEquals(Money.moneyZero, record.getCost());

        Object[] values = record.getValues();
        assertEquals(record.getColumnNames().length, values.length);
        assertEquals("FOBPointID", record.getColumnNames()[SOBaseRecord.I_FOBPOINT_ID]);
        // This value is twenty characters long; the record keeps only the first fifteen.
        values[SOBaseRecord.I_USERNAME] = "a-name-of-twenty-chr";
        // This equals the default set above, so FOBPointID must stay unmodified.
        values[SOBaseRecord.I_FOBPOINT_ID] = 10;
        values[SOBaseRecord.I_DATE_ISSUED] = new Date(1234L);
        values[SOBaseRecord.I_TAX_RATE] = 0.075;
        record.setValues(values);

        assertEquals("a-name-of-twent", record.getValues()[SOBaseRecord.I_USERNAME]);
        assertTrue(record.isModified(SOBaseRecord.I_USERNAME));
        assertTrue(record.isModified(SOBaseRecord.I_TAX_RATE));
        assertFalse(record.isModified(SOBaseRecord.I_FOBPOINT_ID));
        // The note was never touched, so it is unmodified too.
        assertFalse(record.isModified(SOBaseRecord.I_NOTE));

        Element xml = record.toXML();
        assertEquals("SO", xml.getName());
        assertEquals("1234", xml.getAttributeValue(SOBaseRecord.C_DATE_ISSUED));
        assertNull(xml.getAttributeValue(SOBaseRecord.C_DATE_COMPLETED));
        assertEquals("a-name-of-twent", xml.getAttributeValue(SOBaseRecord.C_USERNAME));
        assertEquals("0.00", xml.getAttributeValue(SOBaseRecord.C_TOTAL_TAX));
    }
}
