/*
 * Checks VendorManager's lookups by ID and by name, its uniqueness check and getAll, against two
 * vendors inserted once per class. An unreachable database shows getAll reporting failure with
 * ExceptionMainFree.
 */
package com.peldatec.common.tables.vendor;

import static com.peldatec.jdbm.TestDatabase.ids;
import static com.peldatec.jdbm.TestDatabase.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.TestDatabase;
import com.fbi.util.exception.ExceptionMainFree;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VendorManagerTest {

    private static DBManager dbm;

    @BeforeClass
    public static void rows() throws Exception {
        dbm = TestDatabase.start();
        insert(dbm, "Vendor", "ID", 1, "name", "Acme");
        insert(dbm, "Vendor", "ID", 2, "name", "Bolt & Co");
    }

    @AfterClass
    public static void stop() {
        TestDatabase.stop();
    }

    @Test
    public void findsByIdAndNameAndChecksNamesAreUnique() throws Exception {
        // findByID is also reachable through VendorManagerInterface, and the ampersand in the name
        // comes back unchanged.
        VendorManagerInterface vendors = VendorManager.getInstance(dbm);
        assertEquals("Bolt & Co", vendors.findByID(2).getName());
        VendorManager manager = VendorManager.getInstance(dbm);
        assertEquals(1, manager.findByName("Acme").getID());
        // findByName is case-sensitive; findByNameInsensitive on the next line is not.
        assertNull(manager.findByName("acme"));
        assertEquals(1, manager.findByNameInsensitive("ACME").getID());
        // Acme is unique for vendor 1, which holds it, but not for any other ID.
        assertTrue(manager.isNameUnique(1, "Acme"));
        assertFalse(manager.isNameUnique(3, "Acme"));
        // getAll returns both vendors in ID order.
        assertEquals("[1, 2]", ids(manager.getAll()));
    }

    @Test(expected = ExceptionMainFree.class)
    public void getAllReportsADatabaseError() throws Exception {
        VendorManager.getInstance(TestDatabase.unreachable()).getAll();
    }
}
