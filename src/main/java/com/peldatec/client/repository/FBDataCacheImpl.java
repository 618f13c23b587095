/*
 * Holds one FBDataSource per CacheListType in an EnumMap and keeps each current in two ways.
 * registerList builds a source per constant that fetches its list from the server through the
 * EVEManager, and handleEvent applies pushed events that merge, replace, delete or re-fetch items.
 * The static recordBroadcast methods build those events, so their payload keys must match what
 * handleEvent reads. setData and deleteData create a detached source for a list that was never
 * registered, so pushed data is kept without a server fetch. reset detaches and empties every
 * source.
 */
package com.peldatec.client.repository;

import com.peldatec.client.common.EVEManager;
import com.peldatec.common.CacheListType;
import com.peldatec.common.MethodConst;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.peldatec.eve.event.EventLocation;
import com.fbi.fbdata.FBData;
import com.fbi.gui.util.UtilGui;

import javax.swing.JOptionPane;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class FBDataCacheImpl implements FBDataCache {

    private Map<CacheListType, FBDataSource> cache;
    private EVEManager eveManager;

    public FBDataCacheImpl(EVEManager eveManager) {
        this.eveManager = eveManager;
        this.cache = new EnumMap<>(CacheListType.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends FBData> List<T> getList(CacheListType id) {
        FBDataSource source = this.cache.get(id);
        // Every source here is an FBDataSourceImpl, whose getList returns a fresh copy, so callers
        // can change the result without touching the cache. An unknown id gives a new empty list.
        if(source != null) return (ArrayList)source.getList();

        return new ArrayList<T>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <D extends FBData> D getData(CacheListType id, int dataID){

        // Needs a source for id to exist, as made by registerList or setData. Within that source,
        // an unknown dataID gives null.
        return (D)this.cache.get(id).getData(dataID);
    }

    @Override
    public void setData(CacheListType id, FBData update){
        FBDataSource source = this.cache.get(id);
        if (source == null){
            // A source built with no manager never fetches from the server; it only holds data
            // pushed into it.
            source = new FBDataSourceImpl();
        }
        source.updateData(update);

        // Putting back an existing source changes nothing; the put matters only for a newly
        // created one.
        this.cache.put(id, source);
    }

    @Override
    public void setData(CacheListType id, List<? extends FBData> updates){
        FBDataSource source = this.cache.get(id);
        if (source == null){
            source = new FBDataSourceImpl();
        }
        source.updateData(updates);

        this.cache.put(id, source);
    }

    private void deleteData(CacheListType id, int dataID){
        FBDataSource source = this.cache.get(id);
        if (source == null){
            source = new FBDataSourceImpl();
        }
        source.deleteData(dataID);

        this.cache.put(id, source);
    }

    @Override
    public void registerList() {
        // When offline, existing sources are left as they are.
        if (!this.eveManager.isConnected()) {
             return;
        }

        for (CacheListType cacheListType : CacheListType.values()) {
            MethodConst registerMethod = cacheListType.getRegisterMethod();
            // The constructor calls update, so each constant sends one request through sendAndWait
            // here, and any previous source for it is replaced.
            FBDataSource source = new FBDataSourceImpl(registerMethod.getMethodName(),
                    registerMethod.getModuleName(), this.eveManager);
            this.cache.put(cacheListType, source);
        }
    }

    @Override
    public void forceUpdate(CacheListType id) {
        FBDataSource source = this.cache.get(id);
        if (source != null) source.update();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleEvent(EVEvent event) {
        // An event for another module, or one with no destination module, is reported as not
        // handled.
        String destMod = event.getDestination().getModule();
        if (destMod == null)
           return false;

        if (!destMod.equals(FBDataCache.MODULE_NAME))
            return false;

        CacheListType id = event.getObject(FBDataCache.KEY_LIST_ID, CacheListType.class);

        // Branch order matters. An update payload wins over delete and refresh, so a refresh event
        // that carries data replaces the list from the payload instead of asking the server. A
        // refresh with no data re-fetches through forceUpdate.
        if (event.contains(FBDataCache.KEY_UPDATE_DATA)) {
            if (event.contains(FBDataCache.KEY_REFRESH)) {
                FBDataSource source = this.cache.get(id);
                List<? extends FBData> list = (ArrayList) event.getObject(FBDataCache.KEY_UPDATE_DATA);
                // A list that was never registered gets a source holding the refreshed data.
                if (source == null) setData(id, list); else source.refreshData(list);
            } else {
                Object unknown = event.getObject(FBDataCache.KEY_UPDATE_DATA);
                // A single item is merged by its id. A list payload is merged only when it is an
                // ArrayList, and other payload types are ignored.
                if (unknown instanceof FBData) {
                    FBData data = (FBData) unknown;
                    if (data.getId() < 1){
                        UtilGui.showMessageDialog("Unable to update list. ID was < 1.", "List update error", JOptionPane.ERROR_MESSAGE);
                    }
                    setData(id, data);
                } else if (unknown instanceof ArrayList){
                    ArrayList<FBData> list = (ArrayList)unknown;
                    setData(id, list);
                }
            }
        } else if (event.contains(FBDataCache.KEY_DELETE_ID)) {
            int dataID = event.getInt(FBDataCache.KEY_DELETE_ID);
            deleteData(id, dataID);
        } else if (event.contains(FBDataCache.KEY_REFRESH)) {
            this.forceUpdate(id);
        }

        // Any event addressed to this module counts as handled, even when no key matched.
        return true;
    }

    /**
     * Generate an EVEvent which refreshes a list on the given serverName
     */
    public static EVEvent recordBroadcastRefresh(String serverName, CacheListType id, List<? extends FBData> data) {
        // Only the source names a server; the destination leaves the server null and targets this
        // module.
        EventLocation src = new EventLocation(serverName, "moduleCommander", "moduleCommander");
        EventLocation dest = new EventLocation(null, FBDataCache.MODULE_NAME, FBDataCache.MODULE_NAME);

        EVEvent refreshEvent = new EVEventImpl(src, dest, 105, 1);
        refreshEvent.addObject(FBDataCache.KEY_LIST_ID, id);
        // Setting KEY_REFRESH together with KEY_UPDATE_DATA makes handleEvent replace the whole
        // list rather than merge into it.
        refreshEvent.add(FBDataCache.KEY_REFRESH, true);
        if(data instanceof ArrayList){
            refreshEvent.addObject(FBDataCache.KEY_UPDATE_DATA, data);
        } else {
            refreshEvent.addObject(FBDataCache.KEY_UPDATE_DATA, new ArrayList(data));
        }

        return refreshEvent;
    }

    /**
     * Generate an EVEvent which deletes a piece of data in a list on the given serverName
     */
    public static EVEvent recordBroadcastDelete(String serverName, CacheListType id, int dataID) {
        EventLocation src = new EventLocation(serverName, "moduleCommander", "moduleCommander");
        EventLocation dest = new EventLocation(null, FBDataCache.MODULE_NAME, FBDataCache.MODULE_NAME);

        EVEvent updateEvent = new EVEventImpl(src, dest, 105, 1);
        updateEvent.addObject(FBDataCache.KEY_LIST_ID, id);
        // Carries only the item id, which handleEvent reads back with getInt.
        updateEvent.add(FBDataCache.KEY_DELETE_ID, dataID);

        return updateEvent;
    }

    /**
     * Generate an EVEvent which updates a piece of data in a list on the given serverName
     */
    public static EVEvent recordBroadcastUpdate(String serverName, CacheListType id, FBData data) {
        EventLocation src = new EventLocation(serverName, "moduleCommander", "moduleCommander");
        EventLocation dest = new EventLocation(null, FBDataCache.MODULE_NAME, FBDataCache.MODULE_NAME);

        EVEvent updateEvent = new EVEventImpl(src, dest, 105, 1);
        updateEvent.addObject(FBDataCache.KEY_LIST_ID, id);
        // handleEvent merges this item by its id and keeps the rest of the list.
        updateEvent.addObject(FBDataCache.KEY_UPDATE_DATA, data);

        return updateEvent;
    }

    /**
     * Generate an EVEvent which updates several pieces of data in a list on the given serverName
     */
    public static EVEvent recordBroadcastUpdate(String serverName, CacheListType id, List<? extends FBData> data) {
        EventLocation src = new EventLocation(serverName, "moduleCommander", "moduleCommander");
        EventLocation dest = new EventLocation(null, FBDataCache.MODULE_NAME, FBDataCache.MODULE_NAME);

        EVEvent updateEvent = new EVEventImpl(src, dest, 105, 1);
        updateEvent.addObject(FBDataCache.KEY_LIST_ID, id);
        // Copied into an ArrayList when needed, as in recordBroadcastRefresh, because handleEvent
        // applies a list payload only when it is an ArrayList.
        updateEvent.addObject(FBDataCache.KEY_UPDATE_DATA, data instanceof ArrayList ? data : new ArrayList(data));

        return updateEvent;
    }

    @Override
    public void reset() {
        eveManager = null;
        // setEveManager(null) also empties each source, and a source with no manager ignores
        // update. The sources stay in the map but hold nothing until data is pushed again.
        for (FBDataSource fbDataSource : this.cache.values()) {
            fbDataSource.setEveManager(null);
        }
    }
}
