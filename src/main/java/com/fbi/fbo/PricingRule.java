/*
 * Turns a current price into a new one by applying a stored percentage.
 */
package com.fbi.fbo;

import com.peldatec.util.Money;

/**
 * A pricing rule that sets a price to a percentage of the current one, e.g. 110 for ten percent
 * more.
 */
public class PricingRule {

    private final double percentage;

    public PricingRule(double percentage) {
        this.percentage = percentage;
    }

    public Money getNewPrice(Money currentPrice) {
        // Multiplies before dividing: 199 at 110 gives 21890, divided by 100 gives 218.90.
        return currentPrice.multiply(percentage).divide(100);
    }
}
