package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Which SKU is what: the subscriptions (week, month and year plans), the premium subscriptions
 * (the year plans, which grant everything), the premium one-time products (unlimited hints) and
 * the extra products (remove ads). prepare() builds the sets once; every query calls it.
 */
public final class SkuRules {
    private static volatile Set<String> subscriptions;
    private static volatile Set<String> premiumSubscriptions;
    private static volatile Set<String> premiumSkus;
    private static volatile Set<String> extraSkus;

    private SkuRules() {
    }

    /** Builds the SKU sets if they are not built yet. */
    public static synchronized void prepare() {
        if (subscriptions != null) {
            return;
        }
        Set<String> years = set("8.99usd_year_discount", "9.99usd_year_discount", "19.99usd_year_discount",
                "29.99usd_year_discount", "39.99usd_year", "39.99usd_year_xmas", "47.99usd_year_discount",
                "59.99usd_year_discount", "69.99usd_year_discount", "89.99usd_year");
        Set<String> all = new HashSet<>(years);
        all.addAll(Arrays.asList("1.99usd_week_discount", "4.99usd_week", "6.99_weekly_subscribe",
                "3.99usd_month_discount", "4.99usd_month_discount", "5.99usd_month_discount",
                "8.49usd_month_discount", "9.99usd_month_discount", "12.99usd_month_discount", "12.99usd_month"));
        premiumSubscriptions = years;
        premiumSkus = set("3.99usd_unlimitedhints", "4.99usd_unlimitedhint", "4.99usd_unlimitedhints",
                "6.99usd_unlimitedhints_xmas", "7.99usd_unlimitedhints", "9.99usd_unlimitedhints",
                "29.99usd_unlimitedhints");
        extraSkus = set("4.99_remove_ads", "5.99usd_removeads", "6.99_removeads", "6.99_remove_ads");
        subscriptions = Collections.unmodifiableSet(all);
    }

    private static Set<String> set(String... skus) {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(skus)));
    }

    public static Set<String> subscriptionSkus() {
        prepare();
        return subscriptions;
    }

    /** A subscription that grants everything (the year plans). */
    public static boolean isPremiumSubscription(String sku) {
        prepare();
        return premiumSubscriptions.contains(sku);
    }

    /** A one-time product that makes the user premium (unlimited hints). */
    public static boolean isPremiumSku(String sku) {
        prepare();
        return premiumSkus.contains(sku);
    }

    /** A one-time extra (remove ads). */
    public static boolean isExtraSku(String sku) {
        prepare();
        return extraSkus.contains(sku);
    }

    /** The product type billing knows the SKU by: "subs" for a subscription, else "inapp". */
    public static String productType(String sku) {
        return subscriptionSkus().contains(sku) ? "subs" : "inapp";
    }
}
