/*
 * Checks the parameter panels. GenericStringPanel builds one PPString per name, labels split at
 * capitals, and writes edits back into the array it was given. PPMoney parses its default, and its
 * flags decide whether blank input reads as the % wildcard, as 0 or as an error.
 */
package com.peldatec.common.swing.swingutil;

import static com.peldatec.common.swing.Components.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldatec.common.swing.swingutil.parampanels.PPMoney;
import com.peldatec.common.swing.swingutil.parampanels.PPString;
import com.peldatec.util.Money;

import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class ParameterPanelsTest {

    @Test
    public void genericStringPanelEditsTheValuesItWasGiven() {
        String[] values = {"Ann", "", "Nan"};
        GenericStringPanel panel = new GenericStringPanel(new String[] {"FirstName", "LastName", "Nick"}, values,
                new boolean[] {true, true, false}, new boolean[] {true, true, false});
        List<JLabel> labels = find(panel, JLabel.class);
        assertEquals("Last Name:", labels.get(1).getText());
        List<JTextField> fields = find(panel, JTextField.class);
        assertTrue(fields.get(1).isEnabled());
        assertFalse(fields.get(2).isEnabled());
        assertEquals(3, find(panel, PPString.class).size());

        // The empty LastName value fails validation until text is entered.
        assertFalse(panel.isPanelValid());
        assertEquals("A required field must have a value entered for it.", panel.getErrorMessage());
        fields.get(1).setText("Lee");
        assertTrue(panel.isPanelValid());
        // getValues returns the caller's own array, updated in place from the fields, while the
        // disabled Nick field keeps its value.
        assertSame(values, panel.getValues());
        assertEquals("Lee", values[1]);
        assertEquals("Nan", values[2]);
    }

    @Test
    public void moneyPanelStartsFromItsDefaultAndGivesItsText() {
        PPMoney price = new PPMoney("DefaultPrice", "12.50", true);
        // The default 12.50 reads back as 12.5, so the text and the parameter map carry that
        // shorter form.
        assertEquals(new Money("12.5"), price.getMoney());
        assertEquals("12.5", price.getText());
        assertEquals(Collections.singletonMap("DefaultPrice", "12.5"), price.getParamMap());
        assertEquals("Default Price:", price.getLabelText());
        assertEquals("", price.getErrorMsg());
    }

    @Test
    public void aBlankMoneyPanelIsAWildcardOrNoMoney() {
        // With the fourth argument false, the panel starts with no amount despite the default 5.
        PPMoney blank = new PPMoney("MinPrice", "5", true, false);
        assertNull(blank.getMoney());
        assertEquals("%", blank.getText());
        assertEquals("Min Price has an invalid value - Min Price cannot be left blank.\n", blank.getErrorMsg());
        // The same blank panel with the third argument false reports no error.
        assertEquals("", new PPMoney("MaxPrice", "5", false, false).getErrorMsg());

        blank.setAllowEmpty(true);
        assertNull(blank.getMoney());
        // Once blanks are allowed, the empty panel's text is 0 instead of the wildcard.
        assertEquals("0", blank.getText());
        blank.setMoney(new Money("3"));
        assertEquals(new Money("3"), blank.getMoney());
    }

    @Test
    public void textThatIsNoAmountReadsAsBlankWhereBlanksAreAllowed() {
        PPMoney price = new PPMoney("MaxPrice", "5", false);
        price.setAllowEmpty(true);
        find(price, JTextField.class).get(0).setText("abc");
        // Text that is not a number counts as blank, so the map carries 0.
        assertEquals(Collections.singletonMap("MaxPrice", "0"), price.getParamMap());
    }
}
