/*
 * Every operation returns a new Money and leaves the wrapped BigDecimal as it was.
 */
package com.peldatec.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * An exact decimal amount of money. Two amounts are equal when their values are, whatever their
 * scale.
 */
public class Money implements Serializable {

    public static final Money moneyZero = new Money(0);

    private final BigDecimal value;

    public Money(String value) {
        // Trims first, so " 12.50 " parses; text that isn't a number throws NumberFormatException.
        this(new BigDecimal(value.trim()));
    }

    public Money(double value) {
        // valueOf goes through the double's shortest text, so 0.1 becomes exactly 0.1.
        this(BigDecimal.valueOf(value));
    }

    public Money(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getValue() {
        return value;
    }

    public Money multiply(double factor) {
        return new Money(value.multiply(BigDecimal.valueOf(factor)));
    }

    public Money divide(double divisor) {
        // DECIMAL64 keeps 16 significant digits, rounding half-even, so dividing 1 by 3 gives
        // 0.3333333333333333 instead of an ArithmeticException.
        return new Money(value.divide(BigDecimal.valueOf(divisor), MathContext.DECIMAL64));
    }

    /**
     * The whole value with every decimal it holds, e.g. "12.3456".
     */
    public String toFullString() {
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * The value in cents, e.g. "12.35".
     */
    @Override
    public String toString() {
        // Rounds half up: 12.345 gives "12.35" and 12.344 gives "12.34".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Money && value.compareTo(((Money) o).value) == 0;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros makes 1.5 and 1.50 hash alike, as equals needs.
        return value.stripTrailingZeros().hashCode();
    }
}
