/*
 * A checked exception that carries only a message, such as the reason FBWizardStep stores for an
 * invalid step.
 */
package com.fbi.util;

/**
 * A checked failure whose message can be shown to the user.
 */
public class FbiException extends Exception {

    public FbiException(String message) {
        super(message);
    }
}
