package com.peldatec.client.modules.pricingrule.wizards.updateProductPrices;

import static com.peldatec.common.swing.Components.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.client.modules.pricingrule.data.ProductPriceRowData;
import com.peldatec.common.CacheListType;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.peldatec.util.Money;
import com.fbi.fbdata.inventory.ProductSearchImpl;
import com.fbi.fbo.PricingRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

public class NewPricesStepTest {

    @Test
    public void listsEachProductWithItsNewPriceAndLocksOnValidation() {
        NewPricesStep step = step(110, product(1, "P1", "10.00"), product(2, "P2", "4.50"));
        List<ProductPriceRowData> rows = rows(step);
        assertEquals(2, rows.size());
        // Money compares by value, so "10" matches the stored "10.00".
        assertEquals(new Money("10"), rows.get(0).getCurrentPrice());
        // At 110 percent, 10.00 gives 11 and 4.50 gives 4.95.
        assertEquals(new Money("11"), rows.get(0).getNewPrice());
        assertEquals(new Money("4.95"), rows.get(1).getNewPrice());

        step.onShow();
        JTable table = find(step, JTable.class).get(0);
        assertEquals(2, table.getRowCount());
        assertTrue(table.isEnabled());
        assertTrue(step.isStepValid());
        // Calling isStepValid leaves the table disabled.
        assertFalse(table.isEnabled());
    }

    @Test
    public void aRuleWithDecimalsGivesExactNewPrices() {
        List<ProductPriceRowData> rows = rows(step(99.9, product(1, "P1", "19.99"), product(2, "P2", "80")));
        // At 99.9 percent, 19.99 times 0.999 is 19.97001 and 80 times 0.999 is 79.92, kept with
        // every digit rather than rounded to cents.
        assertEquals("19.97001", rows.get(0).getNewPrice().toFullString());
        assertEquals("79.92", rows.get(1).getNewPrice().toFullString());
    }

    /**
     * The step on the EVE stand-in with these products in its PRODUCT list, given a rule of this
     * percentage.
     */
    private static NewPricesStep step(double percentage, ProductSearchImpl... products) {
        ServerCache.setCacheList(CacheListType.PRODUCT, Arrays.asList(products));
        EVEServerStandIn server = new EVEServerStandIn();
        server.start();
        EVEManagerUtil.setEveManager(server);
        server.getCacheFBData().registerList();
        NewPricesStep step = new NewPricesStep(server);
        step.setPricingRule(new PricingRule(percentage));
        return step;
    }

    private static List<ProductPriceRowData> rows(NewPricesStep step) {
        List<ProductPriceRowData> rows = new ArrayList<ProductPriceRowData>(step.getProductPriceRowDataList());
        // Sorted by product id, so the checks don't depend on the step's list order.
        rows.sort(Comparator.comparingInt(row -> row.getProduct().getId()));
        return rows;
    }

    private static ProductSearchImpl product(int id, String num, String price) {
        // Besides the id and number, the price is the only argument these tests vary.
        return new ProductSearchImpl(id, num, num, "", "", "", new Money(price), "ea", num, "", true, false);
    }
}
