package com.peldatec.common.util;

import com.peldatec.common.CacheListType;
import com.peldatec.util.LocalizedMoney;
import com.peldatec.util.Money;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;
import com.fbi.util.PropertyUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * UtilCurrency class is to handle all currency operations like currency exchange calculation and
 * currency formatting.
 */
public class UtilCurrency {
    /**
     * The cached format is shared by all callers. getFormattedCurrency is synchronized because it
     * swaps this field and NumberFormat keeps state while formatting.
     */
    private static Locale classLocale = Locale.US;
    private static NumberFormat classFormat = NumberFormat.getCurrencyInstance( classLocale );

    /**
     * UtilCurrency is a stateless util class. Prevent instantiation.
     */
    private UtilCurrency() {}

    /**
     * Formats the number into the locale specific currency format.
     * @param currencyLocale
     * @param rate
     * @return the formatted currency text
     */
    public synchronized static String getFormattedCurrency( Locale currencyLocale, Number rate ) {
        // The format is rebuilt only when the locale changes, so callers alternating between
        // locales rebuild it on each call.
        if ( !classLocale.equals( currencyLocale ) ) {
            classFormat = NumberFormat.getCurrencyInstance( currencyLocale );
            classLocale = currencyLocale;
        }
        // For example, Locale.US with 1234.5 gives "$1,234.50".
        return classFormat.format( rate );
    }

    /**
     * Gets the home currency type currencySymbolConst.
     * @return the home currency symbol, or UNITED_STATES if there is no home currency
     */
    public static CurrencySymbolConst getHomeCurrencySymbolConst() {
        CurrencyFpo homeCurrency = getHomeCurrency();
        if ( homeCurrency == null ) {
            return CurrencySymbolConst.UNITED_STATES;
        } else {
            return homeCurrency.getSymbolConst();
        }
    }

    public static CurrencyFpo getHomeCurrency() {
        List<CurrencyFpo> currencyList = CacheListType.CURRENCY.getList();
        // The first currency flagged as home, in cache list order, wins.
        for ( CurrencyFpo currency : currencyList ) {
            if ( currency.isHomeCurrency() ) {
                return currency;
            }
        }
        // no home currency in the cache, fall back to the dollar
        return CurrencyFpo.getCurrencyDollar();
    }

    /**
     * UtilCurrency.wrapCurrencySummaryCode() wraps currency with '()'
     * @param code
     * @return the code in parentheses
     */
    public static String wrapCurrencySummaryCode( String code ) {
        return "(" + code + ")";
    }

    public static Money convertToHomeCurrency( Money value, double rate ) {
        // The rate is home units per foreign unit. For example, 100 at rate 1.25 gives 125 in home
        // currency.
        return value.multiply( rate );
    }

    public static Money convertFromHomeCurrency( Money value, double rate ) {
        // This is the inverse of convertToHomeCurrency. For example, 125 at rate 1.25 gives back
        // 100.
        return value.divide( rate );
    }

    public static LocalizedMoney localize( Money money, int currencyId ) {
        CurrencyFpo fbData = CacheListType.CURRENCY.getFbData( currencyId );
        // An unknown id falls back to the home currency, so the money still gets a locale.
        if ( fbData == null ) {
            fbData = getHomeCurrency();
        }
        Locale locale = fbData.getSymbolConst().getLocale();
        return new LocalizedMoney( money, locale );
    }

    /**
     * Currency is multi if the property allows AND the currency passed in is not the
     * home currency
     * @param currency
     * @return whether the currency is a foreign currency in multi-currency mode
     */
    public static boolean isMultiCurrency( CurrencyFpo currency ) {
        // Short-circuits, so the home currency is looked up only when multi-currency is on and
        // currency is not null. Currencies are compared by id, not by reference.
        return isMultiCurrency() && (currency != null) && currency.getId() != getHomeCurrency().getId();
    }

    /**
     * Convenience method do not call if possible use isMultiCurrency( CurrencyFpo currency )
     * @return whether multi-currency is enabled
     */
    public static boolean isMultiCurrency() {
        return PropertyUtil.isMultiCurrency();
    }

}
