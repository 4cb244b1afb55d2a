package com.ixvonix.lib;

/**
 * One pricing phase of a subscription offer: price text, amount in micros, currency code and
 * billing period (ISO 8601, e.g. "P1Y").
 */
public final class PricingPhase {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String billingPeriod;

    public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
    }

    @Override
    public String toString() {
        return "PricingPhase(formattedPrice=" + formattedPrice + ", priceAmountMicros=" + priceAmountMicros
                + ", priceCurrencyCode=" + priceCurrencyCode + ", billingPeriod=" + billingPeriod + ")";
    }
}
