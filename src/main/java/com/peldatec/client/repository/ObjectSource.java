/*
 * Holds one repository object: the module and method that load it, the record ID it is loaded for,
 * the last data received and when it was last requested. setData stores the data and tells every
 * registered listener on the calling thread.
 */
package com.peldatec.client.repository;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One object of the ObjectRepository: the server method that loads it, the record it is loaded
 * for, the data last received and the listeners told when data arrives.
 */
public class ObjectSource {

    private final int objectID;
    private final int recordID;
    private final String moduleName;
    private final String methodName;
    /**
     * setData walks a snapshot, so a listener that adds or removes listeners while it is being
     * told does not disturb the loop. A listener added twice is told twice.
     */
    private final List<DataChangeListener> listeners = new CopyOnWriteArrayList<DataChangeListener>();
    /**
     * Volatile, so a thread reading the data sees the latest value another thread stored.
     */
    private volatile Object data;
    /**
     * -1 until the first request time is set.
     */
    private volatile long timeOfLastRequest = -1;

    public ObjectSource(int objectID, int recordID, String moduleName, String methodName) {
        this.objectID = objectID;
        this.recordID = recordID;
        this.moduleName = moduleName;
        this.methodName = methodName;
    }

    public Integer getObjectID() {
        return objectID;
    }

    public int getRecordID() {
        return recordID;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object getData() {
        return data;
    }

    /**
     * Stores the data; the listeners are told when it is not null.
     */
    public void setData(Object data) {
        this.data = data;
        // Null is stored, which clears the data, but no listener is told.
        if (data != null) {
            for (DataChangeListener listener : listeners) {
                listener.dataChanged();
            }
        }
    }

    /**
     * When the data was last requested, in milliseconds, or -1 when never.
     */
    public long getTimeOfLastRequest() {
        return timeOfLastRequest;
    }

    public void setTimeOfLastRequest(long timeOfLastRequest) {
        this.timeOfLastRequest = timeOfLastRequest;
    }

    public void addChangeListener(DataChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(DataChangeListener listener) {
        // Removes one registration; a listener added twice stays registered once.
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }
}
