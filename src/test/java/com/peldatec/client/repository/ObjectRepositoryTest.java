/*
 * Runs ObjectRepository through an UpdateRequestManager tied to a started server, with object 10
 * registered as a source that fetches the currency list. The tests check four things: data is
 * fetched once and then held; change listeners hear when data arrives; repositoryUpdate and
 * loadObject events sent to objectRepository reach the right source; and refreshAll is limited by
 * WAIT_LENGTH. A listener can be called after the call that caused it returns, so waitFor polls
 * the latch instead of reading it at once.
 */
package com.peldatec.client.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldatec.common.CacheListType;
import com.peldatec.common.MethodConst;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.peldatec.eve.event.EventLocation;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

public class ObjectRepositoryTest {

    private final EVEServerStandIn server = new EVEServerStandIn();
    private final ObjectRepository repository = new ObjectRepository(new UpdateRequestManager(server));

    @Before
    public void registerASource() {
        server.start();
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(new CurrencyFpo(2, CurrencySymbolConst.UNITED_KINGDOM, true)));
        repository.registerSource(10, 2, MethodConst.LIST_CURRENCY);
    }

    @Test
    public void getDataAsksTheServerOnceAndReturnsItsAnswer() {
        assertEquals(2, ((CurrencyFpo) repository.getData(10)).getId());
        // Emptying the server list shows that the second read comes from the repository, not from
        // a new request; ID 11 has no source and gives null.
        ServerCache.setCacheList(CacheListType.CURRENCY, Collections.<CurrencyFpo>emptyList());
        assertEquals(2, ((CurrencyFpo) repository.getData(10)).getId());
        assertNull(repository.getData(11));
    }

    @Test
    public void listenersAreToldWhenDataArrives() throws Exception {
        CountDownLatch told = new CountDownLatch(2);
        // The first listener counts once data arrives. The second, added after data is present, is
        // called at once, so the count reaches zero with no wait.
        repository.addChangeListener(10, told::countDown);
        assertTrue(waitFor(told, 1));
        repository.addChangeListener(10, told::countDown);
        assertEquals(0, told.getCount());
    }

    @Test
    public void repositoryUpdateAndLoadObjectEventsReachTheirSource() throws Exception {
        CountDownLatch told = new CountDownLatch(2);
        repository.getSource(10).addChangeListener(told::countDown);
        // loadObject sets the source's data straight from the repositoryData value, with no server
        // request.
        assertTrue(repository.handleEvent(loadObject(10, "sent")));
        assertEquals("sent", repository.getData(10));

        EVEvent update = event("repositoryUpdate");
        update.add("recordID", 2);
        // repositoryUpdate with the record ID makes the source request fresh data, which replaces
        // the string and calls the listener a second time.
        assertTrue(repository.handleEvent(update));
        assertTrue(waitFor(told, 0));
        assertEquals(2, ((CurrencyFpo) repository.getData(10)).getId());

        // An unregistered object ID is still accepted, but an event sent to another module is
        // declined.
        assertTrue(repository.handleEvent(loadObject(12, "nobody")));
        assertFalse(repository.handleEvent(new EVEventImpl(null, new EventLocation(null, "FBDataCache", "loadObject"), 105, 1)));
    }

    @Test
    public void getDecodedDataDecodesBytesOnce() throws Exception {
        // The data arrives as encoded bytes; getDecodedData decodes it and keeps the decoded form,
        // so the source itself then returns the string.
        repository.handleEvent(loadObject(10, EVEventImpl.getEncoder().encodeObject("text")));
        assertEquals("text", repository.getDecodedData(10));
        assertEquals("text", repository.getSource(10).getData());
    }

    @Test
    public void refreshAllAsksAtMostOnceASecondPerSource() throws Exception {
        ObjectSource source = repository.getSource(10);
        repository.refreshAll();
        long first = source.getTimeOfLastRequest();
        assertNotEquals(-1, first);
        // A second call within WAIT_LENGTH leaves the request time unchanged; after sleeping 50 ms
        // past it, a new request is made.
        repository.refreshAll();
        assertEquals(first, source.getTimeOfLastRequest());
        Thread.sleep(ObjectRepository.WAIT_LENGTH + 50);
        repository.refreshAll();
        assertNotEquals(first, source.getTimeOfLastRequest());
    }

    @Test
    public void purgeAllDropsTheDataButKeepsSourcesAndListeners() {
        repository.getData(10);
        repository.getSource(10).addChangeListener(() -> { });
        repository.purgeAll();
        assertNull(repository.getSource(10).getData());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        repository.printStats(new PrintStream(out, true));
        // Purging keeps the one source and its one listener, as printStats reports, and the next
        // getData fetches again.
        assertEquals("### ObjectRepository contains 1 sources and 1 listeners. ###", out.toString().trim());
        assertEquals(2, ((CurrencyFpo) repository.getData(10)).getId());
    }

    private static boolean waitFor(CountDownLatch latch, long left) throws InterruptedException {
        // Polls every 100 ms for up to about five seconds and reports whether the count has fallen
        // to exactly the target.
        for (int i = 0; i < 50 && latch.getCount() > left; i++) {
            Thread.sleep(100);
        }
        return latch.getCount() == left;
    }

    private static EVEvent event(String handler) {
        return new EVEventImpl(null, new EventLocation(null, "objectRepository", handler), 105, 1);
    }

    private static EVEvent loadObject(int objectID, Object data) {
        EVEvent load = event("loadObject");
        load.add("objectID", objectID);
        load.add("repositoryData", data);
        return load;
    }
}
