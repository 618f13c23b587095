/*
 * Holds a Money and a Locale as given and formats the money's exact BigDecimal value only when
 * toString runs.
 */
package com.peldatec.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * An amount of money together with the locale whose currency format shows it.
 */
public class LocalizedMoney {

    private final Money money;
    private final Locale locale;

    public LocalizedMoney(Money money, Locale locale) {
        this.money = money;
        this.locale = locale;
    }

    /**
     * The amount in the locale's currency format, e.g. "$1,234.50" for Locale.US.
     */
    @Override
    public String toString() {
        // A new currency format on each call, so no format instance is shared.
        return NumberFormat.getCurrencyInstance(locale).format(money.getValue());
    }
}
