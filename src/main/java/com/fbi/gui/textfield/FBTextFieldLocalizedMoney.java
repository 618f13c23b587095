/*
 * Converts between a Money value and the field's text, with allowBlank deciding what empty or
 * unreadable text returns.
 */
package com.fbi.gui.textfield;

import com.peldatec.util.Money;

import javax.swing.JTextField;

/**
 * A text field for an amount of money. Blank text, like text that is not a number, is no amount,
 * or zero where blanks are allowed.
 */
public class FBTextFieldLocalizedMoney extends JTextField {

    private boolean allowBlank;

    public void setAllowBlank(boolean allowBlank) {
        this.allowBlank = allowBlank;
    }

    public void setMoney(Money money) {
        // Null shows as empty text, which getMoney reads back as null, or as zero when blanks are
        // allowed.
        setText(money == null ? "" : money.toFullString());
    }

    public Money getMoney() {
        // Trimming makes text of only spaces count as blank.
        String text = getText().trim();
        if (text.isEmpty()) {
            return allowBlank ? Money.moneyZero : null;
        }
        try {
            return new Money(text);
        } catch (NumberFormatException e) {
            // Text such as "abc" gives the same result as blank text.
            return allowBlank ? Money.moneyZero : null;
        }
    }
}
