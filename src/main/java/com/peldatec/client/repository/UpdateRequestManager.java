/*
 * Fetches an ObjectSource's data from the EVE server, either on a new thread or on the caller's
 * own thread. Both public paths stamp the source's request time first. Then load builds a request
 * from the source's module and method names, adds the record ID, blocks on sendAndWait and stores
 * the answer's repository data in the source.
 */
package com.peldatec.client.repository;

import com.peldatec.client.common.EVEManager;
import com.peldatec.eve.event.EVEvent;

/**
 * Asks the EVE server for an ObjectSource's data: the source's method, for its record. The
 * answer's data becomes the source's data; a 201 answer leaves the source as it was.
 */
public class UpdateRequestManager {

    public static final String KEY_RECORD_ID = "recordID";
    public static final String KEY_REPOSITORY_DATA = "repositoryData";

    private final EVEManager eveManager;

    public UpdateRequestManager(EVEManager eveManager) {
        this.eveManager = eveManager;
    }

    /**
     * Requests the data on another thread and returns at once.
     */
    public void sendRequest(final ObjectSource source) {
        // The time is taken before the thread starts, so it marks when the request was made, not
        // when its answer came.
        source.setTimeOfLastRequest(System.currentTimeMillis());
        new Thread(new Runnable() {
            public void run() {
                load(source);
            }
        }, "ObjectSource " + source.getObjectID()).start();
    }

    /**
     * Requests the data and returns once it is stored.
     */
    public void sendAndWaitRequest(ObjectSource source) {
        source.setTimeOfLastRequest(System.currentTimeMillis());
        load(source);
    }

    private void load(ObjectSource source) {
        EVEvent request = eveManager.createRequest(source.getModuleName(), source.getMethodName());
        request.add(KEY_RECORD_ID, source.getRecordID());
        EVEvent response = eveManager.sendAndWait(request);
        if (response.getMessageType() != 201) {
            source.setData(response.get(KEY_REPOSITORY_DATA));
        }
    }
}
