/*
 * Lays out one left-aligned text field for a string parameter, prefilled with its default, and
 * builds its label from the parameter name.
 */
package com.peldatec.common.swing.swingutil.parampanels;

import com.peldatec.util.Util;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Parameter panel for a String parameter.
 */
public class PPString extends JPanel implements ParamPanel {

    private String paramName;
    /**
     * Starts false, so an empty field reads as "%" until setAllowEmpty(true) is called.
     */
    private boolean allowEmpty = false;
    private JTextField txtParam;

    public PPString(String paramName, String paramDefault, boolean required) {
        this.paramName = paramName;
        setPreferredSize(new Dimension(500, 25));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        txtParam = new JTextField(paramDefault);
        txtParam.setPreferredSize(new Dimension(200, 21));
        add(txtParam);
    }

    public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    /**
     * The text entered, or "%" when it is empty and blanks are not allowed.
     */
    public String getText() {
        String text = txtParam.getText();
        if (text.isEmpty() && !allowEmpty)
            return "%";
        return text;
    }

    public String getLabelText() {
        // A non-empty name is passed through Util.addSpacesToCamelBackStr and ends with a colon; a
        // null or empty name comes back unchanged, with no colon.
        if (paramName != null && !paramName.isEmpty())
            return Util.addSpacesToCamelBackStr(paramName) + ":";
        return paramName;
    }

    public String getLabelTooltipText() {
        return null;
    }

    /**
     * Enables only the text field; the panel itself keeps its state, because JPanel's setEnabled
     * is not called.
     */
    public void setEnabled(boolean value) {
        if (txtParam != null) {
            txtParam.setEnabled(value);
        }
    }
}
