/*
 * Keeps one list per CacheListType in a static EnumMap, guarded by the class lock that every
 * method takes. Lists are copied on the way in and on the way out, so neither the setter's list
 * nor a caller's copy can change what is held.
 */
package com.peldatec.eve;

import com.peldatec.common.CacheListType;
import com.fbi.fbdata.FBData;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The server's lists, one per CacheListType, which clients load into their own cache.
 */
public class ServerCache {

    private static final Map<CacheListType, List<? extends FBData>> LISTS =
            new EnumMap<CacheListType, List<? extends FBData>>(CacheListType.class);

    private ServerCache() {}

    /**
     * A copy of the list; empty when none was set.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends FBData> List<T> getCacheList(CacheListType type) {
        List<? extends FBData> list = LISTS.get(type);
        // The cast is unchecked: a caller asking for the wrong T gets a ClassCastException only
        // when it uses an element.
        return list == null ? new ArrayList<T>() : new ArrayList<T>((List<T>) list);
    }

    /**
     * The entry with the ID, or null.
     */
    public static synchronized <T extends FBData> T getCacheObject(CacheListType type, int id) {
        for (T data : ServerCache.<T>getCacheList(type)) {
            if (data.getId() == id) {
                return data;
            }
        }
        return null;
    }

    public static synchronized void setCacheList(CacheListType type, List<? extends FBData> list) {
        LISTS.put(type, new ArrayList<FBData>(list));
    }
}
