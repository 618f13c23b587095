/*
 * A fixed triple of server, module and handler that an EVEvent carries as its source or
 * destination; it is Serializable so it can travel inside the event.
 */
package com.peldatec.eve.event;

import java.io.Serializable;

/**
 * Where an event comes from or goes to: a server, a module on it and the handler in that module.
 */
public class EventLocation implements Serializable {

    private final String server;
    private final String module;
    private final String handler;

    public EventLocation(String server, String module, String handler) {
        this.server = server;
        this.module = module;
        this.handler = handler;
    }

    public String getModule() {
        return module;
    }

    public String getHandler() {
        return handler;
    }
}
