package com.peldatec.eve.modules;

import com.peldatec.eve.event.EVEvent;

/**
 * A repository of objects kept up to date by the events addressed to it.
 */
public abstract class RepositoryUtil {

    /**
     * Returns true when the event was for this repository.
     */
    public abstract boolean handleEvent(EVEvent event);
}
