package com.ixvonix.lib;

import java.util.HashSet;

/**
 * Records each purchased SKU as the saved purchases are replayed (TaskSwitchFunction case 26): the
 * SKU joins "prefPurchasedSkus", and a subscription or premium product turns its membership on
 * (the replay itself turns them off when no such purchase is left).
 */
public final class PurchaseRecorder {
    public static final PurchaseRecorder INSTANCE = new PurchaseRecorder();

    private PurchaseRecorder() {
    }

    public static synchronized void record(String sku) {
        HashSet<String> skus = new HashSet<>(Prefs.getStringSet("prefPurchasedSkus"));
        if (skus.add(sku)) {
            Prefs.putStringSet("prefPurchasedSkus", skus);
        }
        if (SkuRules.subscriptionSkus().contains(sku)) {
            Membership.updateSubscription(Membership.levelOf(sku), true);
            Membership.updatePremium(AppContextHolder.requireContext(), true);
        } else if (SkuRules.isPremiumSku(sku)) {
            Membership.updatePremium(AppContextHolder.requireContext(), true);
        }
    }

    public static boolean isRecorded(String sku) {
        return Prefs.getStringSet("prefPurchasedSkus").contains(sku);
    }
}
