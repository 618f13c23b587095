/*
 * Checks UtilCurrency's formatting, its choice of home currency, conversion and the multi-currency
 * rule. Currency lookups go through a client backed by the CURRENCY cache list, so each test calls
 * clientWithCurrencies before asking UtilCurrency anything. Of the three fixture currencies, only
 * the pound carries the true flag, and it is the home currency whenever it is in the list.
 */
package com.peldatec.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldatec.client.common.ClientProperties;
import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.common.CacheListType;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.peldatec.util.Money;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;
import com.fbi.util.PropertyConst;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class UtilCurrencyTest {

    private final CurrencyFpo dollar = new CurrencyFpo(1, CurrencySymbolConst.UNITED_STATES, false);
    private final CurrencyFpo pound = new CurrencyFpo(2, CurrencySymbolConst.UNITED_KINGDOM, true);
    private final CurrencyFpo euro = new CurrencyFpo(3, CurrencySymbolConst.GERMANY, false);

    private void clientWithCurrencies(CurrencyFpo... currencies) {
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(currencies));
        EVEServerStandIn server = new EVEServerStandIn();
        server.start();
        EVEManagerUtil.setEveManager(server);
        server.getCacheFBData().registerList();
    }

    @Test
    public void formatsInTheGivenLocale() {
        assertEquals("$1,234.50", UtilCurrency.getFormattedCurrency(Locale.US, 1234.5));
        // Symbol and grouping follow the Locale alone, with two decimals even for 1234.5.
        assertEquals("£1,234.50", UtilCurrency.getFormattedCurrency(Locale.UK, 1234.5));
        assertEquals("$0.99", UtilCurrency.getFormattedCurrency(Locale.US, 0.99));
    }

    @Test
    public void theHomeCurrencyIsTheMarkedOneOrTheDollar() {
        clientWithCurrencies(dollar, pound, euro);
        assertEquals(CurrencySymbolConst.UNITED_KINGDOM, UtilCurrency.getHomeCurrencySymbolConst());
        // With no marked currency in the list, the home currency is the dollar with ID 1, even
        // though the dollar is not in the list.
        clientWithCurrencies(euro);
        assertEquals(CurrencySymbolConst.UNITED_STATES, UtilCurrency.getHomeCurrencySymbolConst());
        assertEquals(1, UtilCurrency.getHomeCurrency().getId());
    }

    @Test
    public void convertsToAndFromTheHomeCurrency() {
        // Converting to home multiplies by the rate, 100 × 1.25 = 125. Converting back divides,
        // 125 / 1.25 = 100.
        assertEquals(new Money("125"), UtilCurrency.convertToHomeCurrency(new Money("100"), 1.25));
        assertEquals(new Money("100"), UtilCurrency.convertFromHomeCurrency(new Money("125"), 1.25));
        assertEquals("(EUR)", UtilCurrency.wrapCurrencySummaryCode("EUR"));
    }

    @Test
    public void localizesByCurrencyIdOrInTheHomeCurrency() {
        clientWithCurrencies(dollar, pound, euro);
        // ID 3 is the euro, formatted the German way with a non-breaking space before the sign.
        // The unknown ID 99 falls back to the home pound.
        assertEquals("1.234,50\u00a0€", UtilCurrency.localize(new Money("1234.5"), 3).toString());
        assertEquals("£7.00", UtilCurrency.localize(new Money("7"), 99).toString());
    }

    @Test
    public void multiCurrencyOnlyForAForeignCurrencyWithTheSettingOn() {
        clientWithCurrencies(dollar, pound);
        // This is false while MULTI_CURRENCY is unset. Once the setting is on, only a currency
        // other than the home one counts, and null gives false.
        assertFalse(UtilCurrency.isMultiCurrency(dollar));
        ClientProperties.setForTests(true);
        ClientProperties.setProperty(PropertyConst.MULTI_CURRENCY, true);
        assertTrue(UtilCurrency.isMultiCurrency(dollar));
        assertFalse(UtilCurrency.isMultiCurrency(pound));
        assertFalse(UtilCurrency.isMultiCurrency(null));
    }
}
