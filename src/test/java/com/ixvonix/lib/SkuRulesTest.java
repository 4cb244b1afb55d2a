/*
 * Checks how SkuRules sorts product ids: membership in the subscription list, which subscriptions
 * and in-app products count as premium, which count as extras, and the billing product type each
 * id maps to, "subs" or "inapp".
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which SKU is a subscription (premium or not), a premium product, an extra. */
public class SkuRulesTest {

    @Test
    public void sortsTheProducts() {
        assertTrue(SkuRules.subscriptionSkus().contains("4.99usd_week"));
        // A weekly plan is in the subscription list yet not premium, so being a subscription and
        // being premium are separate tests.
        assertFalse(SkuRules.isPremiumSubscription("4.99usd_week"));
        assertTrue(SkuRules.isPremiumSubscription("59.99usd_year_discount"));
        assertEquals("subs", SkuRules.productType("9.99usd_month_discount"));

        assertTrue(SkuRules.isPremiumSku("9.99usd_unlimitedhints"));
        assertEquals("inapp", SkuRules.productType("9.99usd_unlimitedhints"));
        assertTrue(SkuRules.isExtraSku("6.99_removeads"));
        // The 12-hint pack is neither an extra nor premium, so a plain hint pack falls outside
        // both groups.
        assertFalse(SkuRules.isExtraSku("1.99usd_12hints") || SkuRules.isPremiumSku("1.99usd_12hints"));
    }
}
