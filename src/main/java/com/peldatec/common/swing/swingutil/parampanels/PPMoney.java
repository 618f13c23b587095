package com.peldatec.common.swing.swingutil.parampanels;

import com.peldatec.util.Money;
import com.peldatec.util.Util;
import com.fbi.gui.textfield.FBTextFieldLocalizedMoney;
import com.jdc.util.ComponentController;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.HashMap;

import javax.swing.JPanel;

/**
 * Parameter panel for Money Parameter
 */
public class PPMoney extends javax.swing.JPanel implements ParamPanel {
    
    /** String name of the Parameter */
    private String paramName;
    /** String default value of the Parameter */
    private String paramDefault;

    /** Whether a value is required for the money parameter */
    private boolean required;
    /**
     * Off by default. setAllowEmpty() sets this flag and the text field's blank setting together,
     * so the two stay in step.
     */
    private boolean allowEmpty = false;

    private FBTextFieldLocalizedMoney txtParam;

    

    /** Creates new form PPMoney */
    public PPMoney(String paramName, String paramDefault, boolean required) {
        this(paramName, paramDefault, required, true);
    }
    
    /** Creates new form PPMoney */
    public PPMoney(String paramName, String paramDefault, boolean required, boolean populateFlag) {

        this.paramName = paramName;
        this.paramDefault = paramDefault;
        this.required = required;
        initComponents();
        // When populateFlag is false the field starts blank instead of parsing paramDefault.
        // paramDefault is still stored and returned by getParamDefault().
        if (populateFlag)
            txtParam.setMoney(new Money(paramDefault));
        else
            txtParam.setMoney(null);
    }

    public void setToolTipText(String tooltipText) {
        txtParam.setToolTipText(tooltipText);
    }

    public void setAllowEmpty(boolean allowEmpty){
        this.allowEmpty = allowEmpty;
        txtParam.setAllowBlank(allowEmpty);
    }

    public void setValue(Money value) {
        txtParam.setMoney(value);
    }

    public String getText(){
        // With no money entered and blanks not allowed, this returns "%". Otherwise it returns the
        // full string of the money value. getParamMap() passes this text on under paramName.
        if (txtParam.getMoney() == null && allowEmpty == false)
            return "%";
        else
            return txtParam.getMoney().toFullString();
    }

    /**
     * Get the money value of this panel.
     * @return Money
     */
    public Money getMoney() {
        Money value = txtParam.getMoney();
        // When blanks are allowed, blank field text gives null even if the field still reports a
        // money value.
        if (allowEmpty && Util.isEmpty(txtParam.getText()))
            value = null;
        return value;
    }

    /**
     * Set the money value of this panel.
     */
    public void setMoney(Money money) {
        txtParam.setMoney(money);
    }

    /**
     * Get the HashMap of Parameters for this param panel.
     * @return paramMap with one entry - KEY: paramName, VALUE: paramText
     */
    public HashMap<String, Object> getParamMap() {
        HashMap<String, Object> paramMap = new HashMap();
        paramMap.put(paramName, getText());

        return paramMap;
    }

    /**
     * Get the last error message from the panel.
     * @return the error message, or an empty string if the value is valid
     */
    public String getErrorMsg() {
        if (required){
            // Only required panels check for blanks, and they test the raw text length, not a
            // parsed value. The message ends in a newline.
            if (txtParam.getText().length() < 1){
                String niceParamName = Util.addSpacesToCamelBackStr(paramName);
                return niceParamName + " has an invalid value - " + niceParamName + " cannot be left blank.\n";
            }else
                return "";
        }else 
            return "";
    }

    /** Getter for property paramName.
     * @return Value of property paramName.
     */
    public java.lang.String getParamName() {
        return paramName;
    }

    /** Getter for property paramDefault.
     * @return Value of property paramDefault.
     */
    public String getParamDefault() {
        return paramDefault;
    }

    public Object getValue(){
        return txtParam.getMoney();
    }

    public void setValue(Object value){
        txtParam.setMoney((Money)value);
    }

    public Component getComponent(){
        return null;
    }

    public String getLabelText(){
        // Adds a trailing colon. A null or empty name is returned unchanged.
        if (paramName != null && !paramName.isEmpty())
            return Util.addSpacesToCamelBackStr(paramName) + ":";
        return paramName;
    }

    @Override
    public String getLabelTooltipText() {
        return null;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The panel prefers 500x25 and lays out left to right with no gaps. The field prefers
        // 200x21 and has a minimum of 120x21.
        setPreferredSize(new java.awt.Dimension(500, 25));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
        txtParam = new FBTextFieldLocalizedMoney();
        txtParam.setMinimumSize(new java.awt.Dimension(120, 21));
        txtParam.setPreferredSize(new java.awt.Dimension(200, 21));
        add(txtParam);
    }//GEN-END:initComponents

    public void setEnabled(boolean value){
        // txtParam is null until initComponents runs in the constructor, so before then this call
        // does nothing.
        if (txtParam != null){
            txtParam.setEnabled(value);
        }
    }

    public boolean requestFocusInWindow(){
        return txtParam.requestFocusInWindow();
    }

     /**
     * Register our components as to notify the ComponentController if the ComponentController is not null.
     * @param componentController
     */
    public void registerAsModifiable(ComponentController componentController) {
        if (componentController != null) {
            // Only the text field is registered, and nothing happens when no controller is given.
            componentController.registerComponent(txtParam, true, true, true);
        }
    }

    public void makeBigger() {
        // Sets both the panel and the field to 200x32, replacing the panel's 500x25 size, and uses
        // a 16-point font.
        Dimension bigSize = new Dimension(200, 32);
        txtParam.setPreferredSize(bigSize);
        txtParam.setFont(new Font("Tahoma", Font.PLAIN, 16));
        this.setPreferredSize(bigSize);
    }

}
