/*
 * Checks that a customer-part search row adds the customer part number after the twelve product
 * columns only when asked to. In both cases the column count of the matching table settings must
 * equal the row length, so headers and cells stay aligned.
 */
package com.peldatec.client.modules.product.data;

import static org.junit.Assert.assertEquals;

import com.peldatec.util.Money;
import com.fbi.fbdata.inventory.ProductSearchImpl;

import org.junit.Test;

public class ProductSearchCustomerPartRowDataTest {

    private final ProductSearchImpl product = new ProductSearchImpl(7, "P7", "Widget", "", "U7", "S7",
            new Money("2.5"), "ea", "W-7", "Widget part", true, false);

    @Test
    public void theCustomerNumberFollowsTheTwelveProductColumnsWhenShown() {
        product.setCustomerPartNum(3, "ACME-77");
        Object[] shown = new ProductSearchCustomerPartRowData(product, 3, true).getRow();
        assertEquals(13, shown.length);
        // Index 12 is the thirteenth column, the one added after the product's twelve, while index
        // 1 still holds the product number.
        assertEquals("ACME-77", shown[12]);
        assertEquals("P7", shown[1]);
        assertEquals(shown.length, ProductSearchCustomerPartRowData.getSettings(true).getColumnCount());

        Object[] hidden = new ProductSearchCustomerPartRowData(product, 3, false).getRow();
        assertEquals(12, hidden.length);
        assertEquals(hidden.length, ProductSearchCustomerPartRowData.getSettings(false).getColumnCount());
        assertEquals(13, ProductSearchCustomerPartRowData.getRegularSettings().getColumnCount());
    }
}
