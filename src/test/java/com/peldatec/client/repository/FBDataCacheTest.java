/*
 * Tests the client list cache against a server whose answers come from ServerCache lists. Lists
 * load only after the server has started, stay fixed until forceUpdate, and change through record
 * broadcasts passed to handleEvent. Each test makes a fresh server and uses the cache it owns. The
 * @Before step points EVEManagerUtil at that server and seeds the currency and location-group
 * lists. The ids helper reduces a list to sorted IDs, so list order never affects an assertion.
 */
package com.peldatec.client.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.common.CacheListType;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.peldatec.eve.event.EventLocation;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.fbi.fbdata.FBData;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class FBDataCacheTest {

    private final EVEServerStandIn server = new EVEServerStandIn();
    private final FBDataCache cache = server.getCacheFBData();

    @Before
    public void serverLists() {
        EVEManagerUtil.setEveManager(server);
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(currency(1), currency(2)));
        ServerCache.setCacheList(CacheListType.LOCATION_GROUP, Arrays.asList(currency(7)));
    }

    @Test
    public void registerListLoadsEveryListOnceConnectedAndForceUpdateReadsOneAgain() {
        // Before start, registration loads nothing, so the currency list reads empty.
        cache.registerList();
        assertEquals("[]", ids(CacheListType.CURRENCY));

        server.start();
        cache.registerList();
        assertEquals("[1, 2]", ids(CacheListType.CURRENCY));
        assertEquals(7, cache.getData(CacheListType.LOCATION_GROUP, 7).getId());
        assertEquals("[]", ids(CacheListType.VENDOR));

        // Changing only the server list leaves the cached copy as it was, so the next assertion
        // shows nothing is read until forceUpdate.
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(currency(3)));
        assertEquals("[1, 2]", ids(CacheListType.CURRENCY));
        cache.forceUpdate(CacheListType.CURRENCY);
        assertEquals("[3]", ids(CacheListType.CURRENCY));
    }

    @Test
    public void aFailedAnswerKeepsTheCurrentList() {
        server.start();
        FBDataSourceImpl source = new FBDataSourceImpl("noSuchMethod", "noSuchModule", server);
        // The source gets one record by hand and is then updated through a method and module with
        // no answer; the failed answer must leave that single record in place.
        source.updateData(currency(5));
        source.update();
        assertEquals(1, source.getList().size());
    }

    @Test
    public void handleEventAppliesTheBroadcastsForThisCacheOnly() {
        server.start();
        cache.registerList();
        // It has the same ID as currency 2 but with the home flag set, so the later update shows
        // that an existing record is replaced, not duplicated.
        CurrencyFpo newPound = new CurrencyFpo(2, CurrencySymbolConst.UNITED_KINGDOM, true);

        assertTrue(cache.handleEvent(FBDataCacheImpl.recordBroadcastUpdate("EVE", CacheListType.CURRENCY, currency(3))));
        assertEquals("[1, 2, 3]", ids(CacheListType.CURRENCY));
        cache.handleEvent(FBDataCacheImpl.recordBroadcastUpdate("EVE", CacheListType.CURRENCY,
                new ArrayList<FBData>(Arrays.asList(currency(4), newPound))));
        assertEquals("[1, 2, 3, 4]", ids(CacheListType.CURRENCY));
        assertTrue(cache.<CurrencyFpo>getData(CacheListType.CURRENCY, 2).isHomeCurrency());

        cache.handleEvent(FBDataCacheImpl.recordBroadcastDelete("EVE", CacheListType.CURRENCY, 1));
        assertEquals("[2, 3, 4]", ids(CacheListType.CURRENCY));
        // A refresh replaces the whole list, so 2, 3 and 4 are gone and only 9 remains.
        cache.handleEvent(FBDataCacheImpl.recordBroadcastRefresh("EVE", CacheListType.CURRENCY, Arrays.asList(currency(9))));
        assertEquals("[9]", ids(CacheListType.CURRENCY));

        // An event at the cache's own module and handler with the refresh flag makes the cache
        // fetch the list from the server again, which still holds currencies 1 and 2.
        EVEvent refetch = new EVEventImpl(null, new EventLocation(null, FBDataCache.MODULE_NAME, FBDataCache.MODULE_NAME), 105, 1);
        refetch.addObject(FBDataCache.KEY_LIST_ID, CacheListType.CURRENCY);
        refetch.add(FBDataCache.KEY_REFRESH, true);
        assertTrue(cache.handleEvent(refetch));
        assertEquals("[1, 2]", ids(CacheListType.CURRENCY));

        // Sent to another module, the event is declined and its delete key has no effect.
        EVEvent other = new EVEventImpl(null, new EventLocation(null, "objectRepository", "loadObject"), 105, 1);
        other.add(FBDataCache.KEY_DELETE_ID, 1);
        assertFalse(cache.handleEvent(other));
        assertEquals("[1, 2]", ids(CacheListType.CURRENCY));
    }

    @Test
    public void broadcastsReachAListThatNoServerFilled() {
        cache.handleEvent(FBDataCacheImpl.recordBroadcastRefresh("EVE", CacheListType.CURRENCY, Arrays.asList(currency(9))));
        assertEquals("[9]", ids(CacheListType.CURRENCY));
        cache.handleEvent(FBDataCacheImpl.recordBroadcastUpdate("EVE", CacheListType.CURRENCY, Arrays.asList(currency(4), currency(5))));
        assertEquals("[4, 5, 9]", ids(CacheListType.CURRENCY));
        // No server has started here, so forceUpdate has nothing to read and the broadcast
        // contents stay.
        cache.forceUpdate(CacheListType.CURRENCY);
        assertEquals("[4, 5, 9]", ids(CacheListType.CURRENCY));
    }

    @Test
    public void resetDetachesTheCacheAndDropsItsLists() {
        server.start();
        cache.registerList();
        cache.reset();
        assertEquals("[]", ids(CacheListType.CURRENCY));
    }

    private static CurrencyFpo currency(int id) {
        return new CurrencyFpo(id, CurrencySymbolConst.UNITED_STATES, false);
    }

    private String ids(CacheListType type) {
        // A TreeSet sorts and merges the IDs, so the string form, such as [1, 2], does not depend
        // on list order.
        TreeSet<Integer> ids = new TreeSet<Integer>();
        List<FBData> list = cache.getList(type);
        for (FBData data : list) {
            ids.add(data.getId());
        }
        return ids.toString();
    }
}
