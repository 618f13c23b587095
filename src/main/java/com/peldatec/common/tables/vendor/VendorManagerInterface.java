/*
 * Lets callers look up a vendor by ID, or get a new vendor record, without the concrete manager.
 */
package com.peldatec.common.tables.vendor;

import java.sql.SQLException;

/**
 * What other parts of the server ask of the vendor manager.
 */
public interface VendorManagerInterface {

    VendorRecord findByID(int id) throws SQLException;

    VendorRecord getNewRecord();
}
