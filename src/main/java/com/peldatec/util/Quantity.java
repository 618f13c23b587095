/*
 * Holds a BigDecimal built from a double, prints it without trailing zeros and compares by value.
 */
package com.peldatec.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An exact decimal quantity. Two quantities are equal when their values are, whatever their scale.
 */
public class Quantity implements Serializable {

    public static final Quantity quantityZero = new Quantity(0);

    private final BigDecimal value;

    public Quantity(double value) {
        // valueOf uses the double's text, so new Quantity(2) holds 2.0 and prints "2".
        this.value = BigDecimal.valueOf(value);
    }

    @Override
    public String toString() {
        return value.stripTrailingZeros().toPlainString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Quantity && value.compareTo(((Quantity) o).value) == 0;
    }

    @Override
    public int hashCode() {
        // Stripped so equal values of different scale hash alike.
        return value.stripTrailingZeros().hashCode();
    }
}
