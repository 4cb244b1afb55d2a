package com.ixvonix.lib;

/** Whether the user is premium (VIP), as billing last reported it (AppState.isPremium). */
public final class PremiumStatus {
    public boolean isPremium() {
        return AppState.isPremium();
    }
}
