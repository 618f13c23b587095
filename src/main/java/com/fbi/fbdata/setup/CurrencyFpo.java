/*
 * Describes one currency of the CURRENCY list by its ID, its symbol constant and whether it is the
 * home currency. getCurrencyDollar builds a fallback for when no list entry is the home currency.
 */
package com.fbi.fbdata.setup;

import com.fbi.fbdata.FBData;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;

/**
 * A currency of the CURRENCY list; one of them is marked as the home currency.
 */
public class CurrencyFpo implements FBData<CurrencyFpo> {

    private final int id;
    private final CurrencySymbolConst symbolConst;
    /**
     * Nothing here makes sure only one currency carries this flag; that depends on the list it is
     * built into.
     */
    private final boolean homeCurrency;

    public CurrencyFpo(int id, CurrencySymbolConst symbolConst, boolean homeCurrency) {
        this.id = id;
        this.symbolConst = symbolConst;
        this.homeCurrency = homeCurrency;
    }

    /**
     * The US dollar as home currency, for a server that lists none.
     */
    public static CurrencyFpo getCurrencyDollar() {
        // Builds a new object on each call. Note that Example's own list has ID 1 as the US dollar
        // with the home flag off, unlike this one.
        return new CurrencyFpo(1, CurrencySymbolConst.UNITED_STATES, true);
    }

    public int getId() {
        return id;
    }

    public CurrencySymbolConst getSymbolConst() {
        return symbolConst;
    }

    public boolean isHomeCurrency() {
        return homeCurrency;
    }
}
