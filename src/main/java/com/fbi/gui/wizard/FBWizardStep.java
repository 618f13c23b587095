/*
 * Adapts WizardStep so a subclass supplies only a title, a description, its content and an
 * optional validateStep. Content is built lazily on the first onShow, and isStepValid turns a
 * thrown FbiException into a false result and a stored reason.
 */
package com.fbi.gui.wizard;

import com.fbi.util.FbiException;
import com.jdc.components.wizard.WizardStep;

import java.awt.BorderLayout;
import java.awt.Component;

/**
 * A wizard step with a title, a description and content that a subclass adds in initContent. The
 * content is added when the step is first shown, after the subclass constructor has made it. The
 * step is valid unless validateStep throws, whose message is then the reason.
 */
public abstract class FBWizardStep extends WizardStep {

    private final String title;
    private final String description;
    /**
     * Set on the first onShow so that initContent runs only once, however often the step is shown.
     */
    private boolean contentAdded;

    protected FBWizardStep(String title, String description) {
        this.title = title;
        this.description = description;
        setLayout(new BorderLayout());
    }

    protected abstract void initContent();

    protected void addComponent(Component component) {
        // BorderLayout lays out only the last component added to CENTER, so several calls keep
        // just the latest one visible.
        add(component, BorderLayout.CENTER);
    }

    /**
     * The default throws nothing, so a step that does not override this is always valid.
     */
    public void validateStep() throws FbiException {
    }

    public String getStepContentTitle() {
        return title;
    }

    public String getStepTitle() {
        return title;
    }

    public String getStepInstructions() {
        return description;
    }

    /**
     * A reason is stored only on failure. A later success leaves the earlier reason in place.
     */
    public boolean isStepValid() {
        try {
            validateStep();
            return true;
        } catch (FbiException e) {
            setInvalidStepReason(e.getMessage());
            return false;
        }
    }

    public void showHelp() {
    }

    public void onShow() {
        if (!contentAdded) {
            // The flag is set before initContent runs. If initContent throws, or shows the step
            // again while it runs, it is not called a second time.
            contentAdded = true;
            initContent();
        }
    }

    public void onHide() {
    }
}
