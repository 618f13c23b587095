package com.peldatec.common.tables.vendor;

/**
 * A row of the Vendor table, as VendorManager hands it out.
 */
public class VendorRecord extends VendorBaseRecord {
}
