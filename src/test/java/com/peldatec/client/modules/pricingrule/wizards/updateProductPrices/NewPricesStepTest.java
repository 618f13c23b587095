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
        ServerCache.setCacheList(CacheListType.PRODUCT, Arrays.asList(product(1, "P1", "10.00"), product(2, "P2", "4.50")));
        EVEServerStandIn server = new EVEServerStandIn();
        server.start();
        EVEManagerUtil.setEveManager(server);
        server.getCacheFBData().registerList();

        NewPricesStep step = new NewPricesStep(server);
        step.setPricingRule(new PricingRule(110));
        List<ProductPriceRowData> rows = new ArrayList<ProductPriceRowData>(step.getProductPriceRowDataList());
        rows.sort(Comparator.comparingInt(row -> row.getProduct().getId()));
        assertEquals(2, rows.size());
        assertEquals(new Money("10"), rows.get(0).getCurrentPrice());
        assertEquals(new Money("11"), rows.get(0).getNewPrice());
        assertEquals(new Money("4.95"), rows.get(1).getNewPrice());

        step.onShow();
        JTable table = find(step, JTable.class).get(0);
        assertEquals(2, table.getRowCount());
        assertTrue(table.isEnabled());
        assertTrue(step.isStepValid());
        assertFalse(table.isEnabled());
    }

    private static ProductSearchImpl product(int id, String num, String price) {
        return new ProductSearchImpl(id, num, num, "", "", "", new Money(price), "ea", num, "", true, false);
    }
}
