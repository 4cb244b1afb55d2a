package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.ixvonix.lib.VungleFactory;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;

/**
 * Stand-in for the Vungle mediation adapter of Google Mobile Ads (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class VungleMediationAdapter implements RewardedAdListener {
    public static final String TAG = "VungleMediationAdapter";

    private final AdConfig adConfig = new AdConfig();
    private final VungleFactory factory = new VungleFactory();
    private MediationAdLoadCallback loadCallback;
    private RewardedAd rewardedAd;
    private String userId;

    public static AdConfig a(VungleMediationAdapter adapter) {
        return adapter.adConfig;
    }

    public static MediationAdLoadCallback b(VungleMediationAdapter adapter) {
        return adapter.loadCallback;
    }

    public static RewardedAd c(VungleMediationAdapter adapter) {
        return adapter.rewardedAd;
    }

    public static String d(VungleMediationAdapter adapter) {
        return adapter.userId;
    }

    public static VungleFactory e(VungleMediationAdapter adapter) {
        return adapter.factory;
    }

    public static void f(VungleMediationAdapter adapter, RewardedAd ad) {
        adapter.rewardedAd = ad;
    }
}
