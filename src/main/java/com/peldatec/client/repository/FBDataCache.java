/*
 * Declares the client-side cache of server data lists, one per CacheListType, and the EVEvent
 * payload keys used to update it through events.
 */
package com.peldatec.client.repository;

import com.peldatec.common.CacheListType;
import com.peldatec.eve.event.EVEvent;
import com.fbi.fbdata.FBData;

import java.util.List;

public interface FBDataCache {

    /**
     * handleEvent acts only on events whose destination module equals this name. The KEY_
     * constants name entries in the event payload.
     */
    public static final String MODULE_NAME = "FBDataCache";
    public static final String KEY_WHOLE_LIST = "FBD_WholeList";
    public static final String KEY_LIST_ID = "FBD_ListID";
    public static final String KEY_UPDATE_DATA = "FBD_UpdateData";
    public static final String KEY_DELETE_ID = "FBD_DeleteID";
    public static final String KEY_REFRESH = "FBD_RefreshList";

    public <T extends FBData> List<T> getList(CacheListType id);

    public <D extends FBData> D getData(CacheListType id, int dataID);

    public void setData(CacheListType id, FBData data);

    public void setData(CacheListType id, List<? extends FBData> list);

    public void registerList();

    public void forceUpdate(CacheListType id);

    public boolean handleEvent(EVEvent event);

    public void reset();
}
