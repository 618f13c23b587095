/*
 * Bundles a signed-in user's name, right strings and subscription flag into one Serializable
 * object. The fields are final, but the rights list is kept as passed in, so later changes to that
 * list show through getAccessRights.
 */
package com.peldatec.eve.security;

import java.io.Serializable;
import java.util.List;

/**
 * What the server grants a signed-in user: the right strings of AccessRights and whether the
 * subscription is active.
 */
public class UserCredentials implements Serializable {

    private final String username;
    private final List<String> accessRights;
    private final boolean subscriptionActive;

    public UserCredentials(String username, List<String> accessRights, boolean subscriptionActive) {
        this.username = username;
        this.accessRights = accessRights;
        this.subscriptionActive = subscriptionActive;
    }

    public String getUsername() {
        return username;
    }

    public List<String> getAccessRights() {
        return accessRights;
    }

    public boolean isSubscriptionActive() {
        return subscriptionActive;
    }
}
