package com.peldatec.common.tables.receiptitem;

/**
 * A row of the ReceiptItem table, as ReceiptItemManager hands it out.
 */
public class ReceiptItemRecord extends ReceiptItemBaseRecord {
}
