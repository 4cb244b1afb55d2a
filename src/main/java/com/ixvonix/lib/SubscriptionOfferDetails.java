package com.ixvonix.lib;

/** One offer of a "subs" product: its token (needed to buy it) and its pricing phases. */
public final class SubscriptionOfferDetails {
    public final String offerToken;
    public final PricingPhaseList pricingPhases;

    public SubscriptionOfferDetails(String offerToken, PricingPhaseList pricingPhases) {
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }

    @Override
    public String toString() {
        return "SubscriptionOfferDetails(offerToken=" + offerToken + ", pricingPhases=" + pricingPhases + ")";
    }
}
