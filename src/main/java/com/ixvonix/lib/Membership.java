package com.ixvonix.lib;

import android.content.Context;

/**
 * The user's membership: a subscription (with its level) makes the user VIP, premium unlocks what
 * VIP unlocks. Both are kept in prefs ("prefIsVip", "prefVipLevel", "prefIsPremium") and in state;
 * the subscription also in VipState.
 */
public final class Membership {
    public static final MembershipState state = new MembershipState();

    private Membership() {
    }

    public static void updateSubscription(int level, boolean subscribed) {
        state.level = subscribed ? level : 0;
        state.subscribed = subscribed;
        Prefs.putBoolean("prefIsVip", subscribed);
        Prefs.putInt(AppContextHolder.requireContext(), state.level, "prefVipLevel");
        VipState.subscribed.setValue(subscribed);
    }

    public static void updatePremium(Context context, boolean premium) {
        state.premium = premium;
        Prefs.putBoolean(context, "prefIsPremium", premium);
    }

    public static boolean isVip(Context context) {
        return Prefs.getBoolean(context, "prefIsVip", false);
    }

    public static boolean isPremium(Context context) {
        return Prefs.getBoolean(context, "prefIsPremium", false);
    }

    /** Level of a subscription SKU: 1 week, 2 month, 3 year. */
    public static int levelOf(String sku) {
        if (sku.contains("week")) {
            return 1;
        }
        if (sku.contains("month")) {
            return 2;
        }
        return 3;
    }
}
