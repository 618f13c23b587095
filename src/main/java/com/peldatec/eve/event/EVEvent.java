/*
 * Carries values between client and server under string keys, along with a destination and a
 * message type the receiver can check. Plain values go in with add or addObject, while compressed
 * ones must be read back with getZip. getInt expects the number to be present; getIntValue allows
 * it to be absent.
 */
package com.peldatec.eve.event;

import java.io.Serializable;

/**
 * A message between the client and the EVE server: its source and destination, a message type and
 * values stored under keys.
 */
public interface EVEvent extends Serializable {

    EventLocation getDestination();

    int getMessageType();

    void setMessageType(int messageType);

    void add(String key, Object value);

    void addObject(String key, Object value);

    /**
     * Stores the value compressed; getZip reads it back.
     */
    void addZip(String key, Object value);

    boolean contains(String key);

    Object get(String key);

    Object getObject(String key);

    <T> T getObject(String key, Class<T> type);

    int getInt(String key);

    /**
     * The number under the key, or null when there is none.
     */
    Integer getIntValue(String key);

    Object getZip(String key);
}
