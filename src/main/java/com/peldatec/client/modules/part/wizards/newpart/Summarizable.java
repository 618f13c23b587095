/*
 * Contract for objects that supply summary text and a step title.
 */
package com.peldatec.client.modules.part.wizards.newpart;

public interface Summarizable {
    public String getSummary();
    public String getStepTitle();
}
