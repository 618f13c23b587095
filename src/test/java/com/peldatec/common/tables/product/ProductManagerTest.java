/*
 * Checks ProductManager's lookups against a small database filled once per class. It holds two
 * parts of different types, four products that differ in their active and kit flags, and kit items
 * that link kits 2 and 3 to other products. Every test reads the same rows through one shared
 * manager, so no test may change the data. A second manager built on an unreachable database shows
 * which queries fail with ExceptionMainFree and which return without touching the database.
 */
package com.peldatec.common.tables.product;

import static com.peldatec.jdbm.TestDatabase.ids;
import static com.peldatec.jdbm.TestDatabase.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldatec.jdbm.DBManager;
import com.peldatec.jdbm.TestDatabase;
import com.fbi.util.exception.CodeObjectConst;
import com.fbi.util.exception.ExceptionMainFree;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProductManagerTest {

    private static DBManager dbm;
    private static ProductManager products;

    @BeforeClass
    public static void rows() throws Exception {
        dbm = TestDatabase.start();
        products = ProductManager.getInstance(dbm);
        insert(dbm, "Part", "ID", 1, "typeID", 10);
        insert(dbm, "Part", "ID", 2, "typeID", 30);
        // Only product 1 has a UPC and a SKU, so each of those lookups below has exactly one
        // possible answer. Product 4 shares the ABC prefix but is inactive.
        insert(dbm, "Product", "ID", 1, "partID", 1, "num", "ABC-1", "UPC", "U1", "SKU", "S1", "activeFlag", true, "kitFlag", false);
        insert(dbm, "Product", "ID", 2, "partID", 1, "num", "ABC-2", "activeFlag", true, "kitFlag", true);
        insert(dbm, "Product", "ID", 3, "partID", 2, "num", "XYZ", "activeFlag", false, "kitFlag", true);
        insert(dbm, "Product", "ID", 4, "partID", 2, "num", "ABC-3", "activeFlag", false, "kitFlag", false);
        // Kit 2 holds product 3 (a kit, with kitTypeID 10), product 1 (not a kit) and itself with
        // kitTypeID 20. findSubKitProductID(2) returns only 3, so the other two rows are left out.
        insert(dbm, "KitItem", "ID", 1, "kitProductID", 2, "productID", 3, "kitTypeID", 10);
        insert(dbm, "KitItem", "ID", 2, "kitProductID", 2, "productID", 1, "kitTypeID", 10);
        insert(dbm, "KitItem", "ID", 3, "kitProductID", 2, "productID", 2, "kitTypeID", 20);
        insert(dbm, "KitItem", "ID", 4, "kitProductID", 3, "productID", 2, "kitTypeID", 10);
    }

    @AfterClass
    public static void stop() {
        TestDatabase.stop();
    }

    @Test
    public void findsByIdNumberUpcAndSku() throws Exception {
        assertEquals("ABC-1", products.findByID(1).getNum());
        assertNull(products.findByID(99));
        assertEquals(2, products.findByID(2, CodeObjectConst.PRODUCT).getID());
        // The number lookup matches regardless of case. The UPC lookup below does not: lower-case
        // u1 finds nothing.
        assertEquals(2, products.findByNumber("abc-2").getID());
        assertEquals(3, products.findByNumber("xyz", CodeObjectConst.PRODUCT).getID());
        assertEquals(1, products.findByUPC("U1").getID());
        assertNull(products.findByUPC("u1"));
        assertEquals(1, products.findBySKU("S1").getID());
        // This is true because the only product holding ABC-1 is product 1 itself. For ID 5 the
        // same number is already taken.
        assertTrue(products.isNumberUnique(1, "ABC-1"));
        assertFalse(products.isNumberUnique(5, "ABC-1"));
    }

    @Test
    public void findsKitsAndTheSubKitsOfAKit() throws Exception {
        assertEquals("[2, 3]", ids(products.findAllByKitFlag()));
        assertEquals(Arrays.asList(3), products.findSubKitProductID(2));
        assertEquals(Collections.emptyList(), products.findSubKitProductID(1));
    }

    @Test
    public void findsByPartAndPartType() throws Exception {
        assertEquals("[1, 2]", ids(products.findAllByPartID(1)));
        // The CodeObjectConst form still returns products 3 and 4 even though both are inactive.
        assertEquals("[3, 4]", ids(products.findAllByPartID(2, CodeObjectConst.PRODUCT)));
        // Part type is resolved through Part: typeID 10 is part 1, whose products are 1 and 2.
        assertEquals("[1, 2]", ids(products.findAllByPartType(10)));
        assertEquals("[3, 4]", ids(products.findAllByPartType(30)));
        HashMap<Integer, ArrayList<ProductRecord>> byPart = products.findAllGroupByPart();
        assertEquals(2, byPart.size());
        assertEquals("[1, 2]", ids(byPart.get(1)));
        assertEquals("[3, 4]", ids(byPart.get(2)));
    }

    @Test
    public void findsActiveCoreProductsByLikeAndColumnValuesByIn() throws Exception {
        // Only active products match: ABC-3 fits the LIKE pattern, but product 4 is inactive. The
        // quote in the second pattern must give an empty list, not an SQL error.
        assertEquals("[1, 2]", ids(products.findAllCoreProducts("ABC%")));
        assertEquals("[]", ids(products.findAllCoreProducts("O'Brien%")));
        assertEquals("[1, 3]", ids(products.findRecordsWhereColumnEquals("Product.num", new Object[] {"XYZ", "ABC-1"})));
        // With no values the unreachable manager still returns an empty list, so an empty array
        // never reaches the database.
        assertEquals("[]", ids(ProductManager.getInstance(TestDatabase.unreachable())
                .findRecordsWhereColumnEquals("Product.num", new Object[0])));
    }

    @Test
    public void theCodeObjectFormsTurnADatabaseErrorIntoExceptionMainFree() throws Exception {
        ProductManager offline = ProductManager.getInstance(TestDatabase.unreachable());
        // The calls are wrapped as Runnable, which compiles only because ExceptionMainFree is
        // unchecked. Each call must fail with the same message.
        for (Runnable call : Arrays.<Runnable>asList(
                () -> offline.findByID(1, CodeObjectConst.PRODUCT),
                () -> offline.findByNumber("ABC-1", CodeObjectConst.PRODUCT),
                () -> offline.findAllByPartID(1, CodeObjectConst.PRODUCT),
                () -> offline.findAllCoreProducts("ABC%"),
                () -> offline.findSubKitProductID(2))) {
            try {
                call.run();
                fail("no ExceptionMainFree");
            } catch (ExceptionMainFree e) {
                assertEquals("DB_RETRIEVE PRODUCT", e.getMessage());
            }
        }
    }
}
