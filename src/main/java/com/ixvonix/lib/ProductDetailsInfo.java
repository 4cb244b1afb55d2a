/*
 * Value object for a billing product whose price getters choose a source by productType. "inapp"
 * reads the one-time offer, "subs" reads the first subscription offer and, within it, the pricing
 * phase with the largest priceAmountMicros, and any other type gives null. The three getters share
 * that selection, so the formatted price, micros and currency code come from the same phase.
 * equals and hashCode cover all eight fields, and only the two offer fields may be null.
 */
package com.ixvonix.lib;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductDetailsInfo {

    /**
     * The billing-library ProductDetails this object was built with; it takes part in equals,
     * hashCode and toString.
     */
    public final ProductDetails additional;

    public final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    public final String productId;

    public final String productType;

    /**
     * Raw list whose elements are read as SubscriptionOfferDetails, and only its first element is
     * consulted by the price getters.
     */
    public final ArrayList subscriptionOfferDetails;

    public final String title;
    public final String description;
    public final String name;

    public ProductDetailsInfo(String productId, String name, String description, String productType, String title, OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails, ArrayList subscriptionOfferDetails, ProductDetails additional) {
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.title = title;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.additional = additional;
    }

    /**
     * Returns null when productType is neither "inapp" nor "subs", when the matching offer is
     * missing, or when the chosen offer has no phases. productType itself must be non-null because
     * equals is called on it.
     */
    public final String getFormattedPrice() {
        String str = this.productType;
        if (str.equals("inapp")) {
            OneTimePurchaseOfferDetails offerDetails = this.oneTimePurchaseOfferDetails;
            if (offerDetails != null) {
                return offerDetails.formattedPrice;
            }
            return null;
        } else if (!str.equals("subs")) {
            return null;
        } else {
            ArrayList offers = this.subscriptionOfferDetails;
            if (offers == null) {
                return null;
            }
            // A null list has already returned null, so only the first offer is examined from
            // here.
            SubscriptionOfferDetails firstOffer = (SubscriptionOfferDetails) ActivityCollections.firstOrNull(offers);
            if (firstOffer != null) {
                // Picks the pricing phase with the highest price
                Object obj = null;
                // The scan is a linear maximum search. With phases priced 0 and 4990000 micros it
                // returns the second; on ties the strict < keeps the earlier phase, and a single
                // phase is returned without any comparison.
                Iterator it = firstOffer.pricingPhases.phases.iterator();
                if (!it.hasNext()) {
                    obj = null;
                } else {
                    Object next = it.next();
                    if (!it.hasNext()) {
                        obj = next;
                    } else {
                        long maxMicros = ((PricingPhase) next).priceAmountMicros;
                        do {
                            Object next2 = it.next();
                            long next2Micros = ((PricingPhase) next2).priceAmountMicros;
                            if (maxMicros < next2Micros) {
                                next = next2;
                                maxMicros = next2Micros;
                            }
                        } while (it.hasNext());
                        obj = next;
                    }
                }

                PricingPhase phase = (PricingPhase) obj;
                if (phase != null) {
                    return phase.formattedPrice;
                }
            }
            return null;
        }
    }

    /**
     * Uses the same selection as getFormattedPrice, returns the chosen micros boxed as Long, and
     * returns null in the same cases.
     */
    public final Long getPriceAmountMicros() {
        String str = this.productType;
        if (str.equals("inapp")) {
            OneTimePurchaseOfferDetails offerDetails = this.oneTimePurchaseOfferDetails;
            if (offerDetails != null) {
                return offerDetails.priceAmountMicros;
            }
            return null;
        } else if (!str.equals("subs")) {
            return null;
        } else {
            ArrayList offers = this.subscriptionOfferDetails;
            if (offers == null) {
                return null;
            }
            SubscriptionOfferDetails firstOffer = (SubscriptionOfferDetails) ActivityCollections.firstOrNull(offers);
            if (firstOffer != null) {
                // Picks the pricing phase with the highest price
                Object obj = null;
                Iterator it = firstOffer.pricingPhases.phases.iterator();
                if (!it.hasNext()) {
                    obj = null;
                } else {
                    Object next = it.next();
                    if (!it.hasNext()) {
                        obj = next;
                    } else {
                        long maxMicros = ((PricingPhase) next).priceAmountMicros;
                        do {
                            Object next2 = it.next();
                            long next2Micros = ((PricingPhase) next2).priceAmountMicros;
                            if (maxMicros < next2Micros) {
                                next = next2;
                                maxMicros = next2Micros;
                            }
                        } while (it.hasNext());
                        obj = next;
                    }
                }

                PricingPhase phase = (PricingPhase) obj;
                if (phase != null) {
                    return Long.valueOf(phase.priceAmountMicros);
                }
            }
            return null;
        }
    }

    /**
     * Uses the same selection again and returns the currency code of the one-time offer or of the
     * highest-priced phase.
     */
    public final String getPriceCurrencyCode() {
        String str = this.productType;
        if (str.equals("inapp")) {
            OneTimePurchaseOfferDetails offerDetails = this.oneTimePurchaseOfferDetails;
            if (offerDetails != null) {
                return offerDetails.priceCurrencyCode;
            }
            return null;
        } else if (!str.equals("subs")) {
            return null;
        } else {
            ArrayList offers = this.subscriptionOfferDetails;
            if (offers == null) {
                return null;
            }
            SubscriptionOfferDetails firstOffer = (SubscriptionOfferDetails) ActivityCollections.firstOrNull(offers);
            if (firstOffer != null) {
                // Picks the pricing phase with the highest price
                Object obj = null;
                Iterator it = firstOffer.pricingPhases.phases.iterator();
                if (!it.hasNext()) {
                    obj = null;
                } else {
                    Object next = it.next();
                    if (!it.hasNext()) {
                        obj = next;
                    } else {
                        long maxMicros = ((PricingPhase) next).priceAmountMicros;
                        do {
                            Object next2 = it.next();
                            long next2Micros = ((PricingPhase) next2).priceAmountMicros;
                            if (maxMicros < next2Micros) {
                                next = next2;
                                maxMicros = next2Micros;
                            }
                        } while (it.hasNext());
                        obj = next;
                    }
                }

                PricingPhase phase = (PricingPhase) obj;
                if (phase != null) {
                    return phase.priceCurrencyCode;
                }
            }
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsInfo)) {
            return false;
        }
        ProductDetailsInfo productDetails = (ProductDetailsInfo) obj;
        // The string fields and additional are compared with equals, so they must be non-null on
        // this side. The two nullable offer fields go through Checks.areEqual instead.
        return this.productId.equals(productDetails.productId) && this.name.equals(productDetails.name) && this.description.equals(productDetails.description) && this.productType.equals(productDetails.productType) && this.title.equals(productDetails.title) && Checks.areEqual(this.oneTimePurchaseOfferDetails, productDetails.oneTimePurchaseOfferDetails) && Checks.areEqual(this.subscriptionOfferDetails, productDetails.subscriptionOfferDetails) && this.additional.equals(productDetails.additional);
    }

    @Override
    public final int hashCode() {
        // The hash chains field by field with multiplier 31, in the same order as equals, and a
        // null offer field adds 0.
        int i = this.productId.hashCode() * 31;
        int i1 = Strings.combineHash(i, 31, this.name);
        int i2 = Strings.combineHash(i1, 31, this.description);
        int i3 = Strings.combineHash(i2, 31, this.productType);
        int i4 = Strings.combineHash(i3, 31, this.title);
        OneTimePurchaseOfferDetails f = this.oneTimePurchaseOfferDetails;
        int i5 = 0;

        int i6 = i4 + (f != null ? f.hashCode() : 0);
        int i7 = i6 * 31;
        ArrayList g = this.subscriptionOfferDetails;
        if (g != null) {
            i5 = g.hashCode();
        }
        return ((i7 + i5) * 31) + this.additional.hashCode();
    }

    @Override
    public final String toString() {
        // Labels every field, including both offer fields and the wrapped ProductDetails.
        return "ProductDetails(productId=" + this.productId + ", name=" + this.name + ", description=" + this.description + ", productType=" + this.productType + ", title=" + this.title + ", oneTimePurchaseOfferDetails=" + this.oneTimePurchaseOfferDetails + ", subscriptionOfferDetails=" + this.subscriptionOfferDetails + ", additional=" + this.additional + ")";
    }
}
