/*
 * Defines what a wizard asks of each step and stores the reason a step gives for not being valid.
 */
package com.jdc.components.wizard;

import javax.swing.JPanel;

/**
 * One step of a wizard: its titles and instructions, whether the wizard may move on, and what to
 * do when the step is shown and left.
 */
public abstract class WizardStep extends JPanel {

    /**
     * Null until a subclass sets it; it then keeps the last reason set.
     */
    private String invalidStepReason;

    public abstract String getStepContentTitle();

    public abstract String getStepTitle();

    public abstract String getStepInstructions();

    /**
     * False keeps the wizard on this step; the step then sets the reason.
     */
    public abstract boolean isStepValid();

    public abstract void showHelp();

    public abstract void onShow();

    public abstract void onHide();

    public String getInvalidStepReason() {
        return invalidStepReason;
    }

    /**
     * Protected, so only the step itself, not the wizard, sets the reason.
     */
    protected void setInvalidStepReason(String invalidStepReason) {
        this.invalidStepReason = invalidStepReason;
    }
}
