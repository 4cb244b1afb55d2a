/*
 * Holds the price of a one-time product offer: its display text, its amount in micros and its
 * currency code. equals and hashCode use all three fields, so offers match only when text, amount
 * and currency all match.
 */
package com.ixvonix.lib;

/**
 * The one-time offer of an "inapp" product, as ProductDetailsInfo keeps it: the price text, the
 * amount in micros and the currency code.
 */
public final class OneTimePurchaseOfferDetails {
    public final String formattedPrice;
    /**
     * Micros are millionths of the currency unit: 1990000 is 1.99.
     */
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so a null argument gives false.
        if (!(obj instanceof OneTimePurchaseOfferDetails)) {
            return false;
        }
        OneTimePurchaseOfferDetails other = (OneTimePurchaseOfferDetails) obj;
        return formattedPrice.equals(other.formattedPrice) && priceAmountMicros == other.priceAmountMicros
                && priceCurrencyCode.equals(other.priceCurrencyCode);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same three fields equals compares, so equal offers get
        // equal hashes.
        return (formattedPrice.hashCode() * 31 + Long.hashCode(priceAmountMicros)) * 31 + priceCurrencyCode.hashCode();
    }

    @Override
    public String toString() {
        return "OneTimePurchaseOfferDetails(formattedPrice=" + formattedPrice + ", priceAmountMicros="
                + priceAmountMicros + ", priceCurrencyCode=" + priceCurrencyCode + ")";
    }
}
