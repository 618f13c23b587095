/*
 * Shows where CacheListType reads its data: from the client cache of the server set in
 * EVEManagerUtil when there is one, and straight from ServerCache when there is none. The @Before
 * step clears the manager and seeds two currencies, so each test starts from the same server list.
 */
package com.peldatec.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class CacheListTypeTest {

    @Before
    public void serverList() {
        EVEManagerUtil.setEveManager(null);
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(
                new CurrencyFpo(1, CurrencySymbolConst.UNITED_STATES, false),
                new CurrencyFpo(2, CurrencySymbolConst.UNITED_KINGDOM, true)));
    }

    @Test
    public void readsTheClientCacheWhileAManagerIsSet() {
        EVEServerStandIn server = new EVEServerStandIn();
        server.start();
        EVEManagerUtil.setEveManager(server);
        server.getCacheFBData().registerList();
        // The server list changes after registerList, so reads that still see currencies 1 and 2
        // show they come from the client cache.
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(new CurrencyFpo(3, CurrencySymbolConst.GERMANY, true)));

        assertEquals(2, CacheListType.CURRENCY.getList().size());
        assertEquals(CurrencySymbolConst.UNITED_KINGDOM, CacheListType.CURRENCY.<CurrencyFpo>getFbData(2).getSymbolConst());
        // getByProperty returns the record whose property is true, or whose property equals the
        // given value, and null when none matches. The ignore-case form matches united_kingdom
        // against the UNITED_KINGDOM name.
        assertEquals(2, CacheListType.CURRENCY.getByProperty(CurrencyFpo::isHomeCurrency).getId());
        assertEquals(1, CacheListType.CURRENCY.getByProperty(CurrencySymbolConst.UNITED_STATES, CurrencyFpo::getSymbolConst).getId());
        assertNull(CacheListType.CURRENCY.getByProperty(CurrencySymbolConst.GERMANY, CurrencyFpo::getSymbolConst));
        assertEquals(2, CacheListType.CURRENCY.<CurrencyFpo>getByPropertyIgnoreCase("united_kingdom",
                currency -> currency.getSymbolConst().name()).getId());
    }

    @Test
    public void readsServerCacheWithoutAManager() {
        assertEquals(2, CacheListType.CURRENCY.getList().size());
        assertEquals(CurrencySymbolConst.UNITED_STATES, CacheListType.CURRENCY.<CurrencyFpo>getFbData(1).getSymbolConst());
        assertNull(CacheListType.CURRENCY.getFbData(5));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void locationGroupListsAreRefusedOnTheServer() {
        // Without a manager, this list type is not read from ServerCache; the call throws instead.
        CacheListType.LOCATION_GROUP_ALL.getList();
    }
}
