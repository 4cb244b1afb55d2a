package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Google Play Billing's ProductDetails. The stand-in lists a product whose id starts
 * with an amount ("9.99usd_unlimitedhints" costs 9.99 US dollars): an "inapp" product gets one
 * one-time offer, a "subs" product one offer with one pricing phase at that price. Any other id is
 * not listed.
 */
public final class ProductDetails {
    private static final Pattern LEADING_AMOUNT = Pattern.compile("^(\\d+(?:\\.\\d+)?)");

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTime,
                           List<SubscriptionOfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = oneTime;
        this.subscriptionOfferDetails = subscriptionOffers;
    }

    static ProductDetails listed(String productId, String productType) {
        if (productId == null) {
            return null;
        }
        Matcher matcher = LEADING_AMOUNT.matcher(productId);
        if (!matcher.find()) {
            return null;
        }
        String amount = matcher.group(1);
        long micros = Math.round(Double.parseDouble(amount) * 1_000_000d);
        // Price text is always formatted as US dollars here: "9.99usd" gives 9990000 micros and
        // "$9.99". Play Billing formats the price in the user's currency.
        String formatted = String.format(Locale.US, "$%.2f", micros / 1_000_000d);
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            PricingPhase phase = new PricingPhase(formatted, micros, "USD", billingPeriod(productId));
            SubscriptionOfferDetails offer = new SubscriptionOfferDetails(productId + ":offer",
                    new PricingPhases(Collections.singletonList(phase)));
            return new ProductDetails(productId, productType, null, Collections.singletonList(offer));
        }
        if (BillingClient.ProductType.INAPP.equals(productType)) {
            return new ProductDetails(productId, productType,
                    new OneTimePurchaseOfferDetails(formatted, micros, "USD"), null);
        }
        return null;
    }

    /**
     * The period is taken from words in the id ("week" gives P1W, "month" P1M, anything else P1Y).
     * Play Billing reports the period set for the product in the store.
     */
    private static String billingPeriod(String productId) {
        if (productId.contains("week")) {
            return "P1W";
        }
        if (productId.contains("month")) {
            return "P1M";
        }
        return "P1Y";
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns the product id. In Play Billing, the title and name come from the store listing.
     */
    public String getTitle() {
        return productId;
    }

    public String getName() {
        return productId;
    }

    /**
     * Always empty here. Play Billing gives the description set in the store listing.
     */
    public String getDescription() {
        return "";
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = new ArrayList<>(pricingPhaseList);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
