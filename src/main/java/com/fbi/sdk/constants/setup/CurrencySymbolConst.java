/*
 * Ties each currency symbol to the Java Locale whose number format shows it. Example reads
 * GERMANY's locale for currency 3.
 */
package com.fbi.sdk.constants.setup;

import java.util.Locale;

/**
 * Currency symbols, each shown in the format of its locale.
 */
public enum CurrencySymbolConst {
    UNITED_STATES(Locale.US),
    UNITED_KINGDOM(Locale.UK),
    GERMANY(Locale.GERMANY);

    private final Locale locale;

    CurrencySymbolConst(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
