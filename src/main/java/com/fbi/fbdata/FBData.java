/*
 * Gives every cached server record the int ID that lists look it up by.
 */
package com.fbi.fbdata;

import java.io.Serializable;

/**
 * A data object the server sends to clients, identified by its record ID.
 */
public interface FBData<T> extends Serializable {

    int getId();
}
