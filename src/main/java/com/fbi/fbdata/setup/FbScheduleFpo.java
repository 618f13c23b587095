package com.fbi.fbdata.setup;

/**
 * A scheduled task as the server lists it.
 */
public class FbScheduleFpo {
}
