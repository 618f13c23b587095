/*
 * A callback that ObjectSource.setData calls, with no arguments, after storing non-null data.
 */
package com.peldatec.client.repository;

/**
 * Told when an ObjectSource receives data.
 */
public interface DataChangeListener {

    void dataChanged();
}
