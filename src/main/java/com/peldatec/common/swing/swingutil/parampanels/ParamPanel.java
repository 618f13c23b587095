/*
 * Lets a form place any parameter entry the same way, by its label, its tooltip and its entered
 * text.
 */
package com.peldatec.common.swing.swingutil.parampanels;

/**
 * The entry of one parameter, shown beside a label.
 */
public interface ParamPanel {

    String getLabelText();

    String getLabelTooltipText();

    /**
     * The value as text; "%" stands for a blank that is not allowed.
     */
    String getText();
}
