/*
 * Subclasses decide in isPanelValid whether their entries pass, and explain a failure through
 * getErrorMessage.
 */
package com.peldatec.common.swing.swingutil;

import javax.swing.JPanel;

/**
 * A panel that checks its own entries before its dialog accepts them.
 */
public abstract class ValidPanel extends JPanel {

    public abstract boolean isPanelValid();

    /**
     * Why the last check failed.
     */
    public abstract String getErrorMessage();
}
