package com.peldatec.common.swing.swingutil;

import com.peldatec.common.swing.swingutil.parampanels.PPString;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A generic panel for editing String values.  Can have any number of String values to edit,
 * and each value can be made editable or not-editable.  Checks also make sure
 * that required String values are not empty.
 * <p/>
 * NOTES FOR THE API:
 * - getValues() writes the edited values into the array that was passed in to the constructor,
 * so that array is modified rather than copied.
 */
public class GenericStringPanel extends ValidPanel {
    /** String representing error message */
    private String errorMessage = "";
    /** Map that links the index of the key with the PP (param panel) for that parameter */
    private HashMap<Integer,PPString> componentMap = new HashMap();
    /** Array of values to edit */
    private String[] values;
    /** Indexes of what values are required */
    private boolean[] requiredFlags;

    /**
     * constructor for when all the elements are editable
     * @param keyNames String[] - labels of what the input values are for
     * @param values String[] - starting values to fill into each param label given
     * @param requiredFlags boolean[] - indexes of what labels are required and what labels are not, to check the validity of the entry
     */
    public GenericStringPanel(String[] keyNames, String[] values, boolean[] requiredFlags){
        // A null editableFlags makes every field editable.
        this(keyNames, values, requiredFlags, null);
    }

    /**
     * constructor - for when not all the labels are editable
     * @param keyNames String[] - labels of what the input values are for
     * @param values String[] - starting values to fill into each param label given
     * @param requiredFlags boolean[] - indexes of what labels are required and what labels are not, to check the validity of the entry
     * @param editableFlags boolean[] - what elements are allowed to change and what elements are not allowed to change, if this is null all values are allowed to change
     */
    public GenericStringPanel(String[] keyNames, String[] values, boolean[] requiredFlags, boolean[] editableFlags){
        PPString ppString;
        JLabel label;
        JPanel spacerPanel;

        // This array is kept by reference, and getValues() overwrites its entries in place.
        this.values = values;
        this.requiredFlags = requiredFlags;
        if (editableFlags == null){
            // Every field defaults to editable, one flag per key name.
            editableFlags = new boolean[keyNames.length];
            for (int i = 0; i < keyNames.length; i++){
                editableFlags[i] = true;
            }
        }
        initComponents();

        GridBagConstraints gridBagConstraints = null;
        int i;
        // values and requiredFlags must be at least as long as keyNames, because index i is read
        // from both. Labels go in column 0 with weight 0 and fields in column 1 with weight 1, so
        // only the fields widen.
        for (i = 0; i < keyNames.length; i++){
            // add component
            GridBagConstraints labelGridBagConstraints = getGridBagConstraints(0,i, 0);
            gridBagConstraints = getGridBagConstraints(1,i, 1);

            ppString = new PPString(keyNames[i], values[i], requiredFlags[i] );
                // Each field accepts blank input itself. Required fields are instead checked for
                // emptiness in isPanelValid().
                ppString.setAllowEmpty(true);
            // A non-editable field is disabled but still shown, and getValues() still reads it
            // back.
            if ( !editableFlags[i] ) {
                ppString.setEnabled(false);
            }
            label = new JLabel(ppString.getLabelText());
            label.setToolTipText(ppString.getLabelTooltipText());
            this.add(label, labelGridBagConstraints );
            this.add(ppString, gridBagConstraints);
            // The map key is the row index, the same index used in values and requiredFlags.
            componentMap.put(i,ppString);
        }
        // Entry 0 is looked up here, so keyNames must not be empty.
        ppString = componentMap.get(0);
        ppString.requestFocus();

        // gridBagConstraints is non-null only if the loop added at least one row. The spacer takes
        // row i, which equals keyNames.length; for example, with 3 keys the rows are 0 to 2 and
        // the spacer sits in row 3. Its weighty of 1 absorbs the extra height so the fields stay
        // at the top.
        if (gridBagConstraints != null) {
            // add spacer panel to take up any remaining space
            spacerPanel = new JPanel();
            gridBagConstraints = getGridBagConstraints(0, i, 1);
            gridBagConstraints.weighty = 1;
            this.add(spacerPanel, gridBagConstraints);
        }
    }

    /**
     * Create the "gridbagconstraintS" used by the components in the layout manager
     * @param x int - gridx value to use
     * @param y int - gridy value to use
     * @param weight int - weightx value to use
     * @return a new GridbagConstraints object with the proper init valuesk
     */
    private GridBagConstraints getGridBagConstraints(int x, int y, int weight){
        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = weight;
        // 5 pixels of space on the top, left and right, and none below.
        gridBagConstraints.insets = new Insets(5,5,0,5);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        return gridBagConstraints;
    }

    /**
     * check the panel to make sure all the required elements are filled in
     * @return boolean - value true if panel is valid, value false if panel is not
     */
    public boolean isPanelValid(){
        PPString ppString;
        boolean value = true;

        // check all the required components and make sure they've got something in them
        for (int i = 0; i < requiredFlags.length; i++){
            if (requiredFlags[i]){
                ppString = componentMap.get(i);
                if (ppString.getText() == null || ppString.getText().length() <= 0){
                    errorMessage = "A required field must have a value entered for it.";
                    value = false;
                    break;
                }
            }
        }

        return value;
    }

    /**
     * get the error message last set
     * @return String - the error message, could be empty if no error message set
     */
    public String getErrorMessage(){
        // Empty until a check fails, then holds the last failure message.
        return errorMessage;
    }

    /**
     * get the String[] representing the values of this panel as found in the labels
     * @return String[] - the values of this panel
     */
    public String[] getValues(){
        PPString ppString;
        // Only entries up to requiredFlags.length are overwritten. The returned array is the one
        // passed to the constructor.
        for (int i = 0; i < requiredFlags.length; i++){
                ppString = componentMap.get(i);
                values[i] = ppString.getText();
        }
        return values;
    }

    /**
     * init the GUI components
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        setName("GenericStringPnl");

        // give this panel a GridBagLayout
        this.setLayout(new GridBagLayout());
    }//GEN-END:initComponents

}
