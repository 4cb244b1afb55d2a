/*
 * Names the finish screen's ad places, each an AdManager slot looked up by placement name. The
 * four fields resolve their slot the first time they are read and keep it, while the two methods
 * ask AdManager again on each call.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The finish screen's ad places. */
public final class AdPlacements {
    /**
     * Reading a field first is what registers its placement in AdManager.placements.
     */
    public static final Lazy<AdSlot> continueAd =
            LazyKt.lazy(() -> AdManager.slot("continue", AdType.AD_TYPE_MAX_INS_AD));
    public static final Lazy<AdSlot> downloadAd =
            LazyKt.lazy(() -> AdManager.slot("download", AdType.AD_TYPE_MAX_INS_AD));
    public static final Lazy<AdSlot> extraAd =
            LazyKt.lazy(() -> AdManager.slot("finish_native", AdType.AD_TYPE_MAX_NATIVE_AD));
    public static final Lazy<AdSlot> finishAd =
            LazyKt.lazy(() -> AdManager.slot("finish", AdType.AD_TYPE_MAX_INS_AD));

    private AdPlacements() {
    }

    /**
     * AdManager.slot returns the slot made first for a name, so this type applies only if no other
     * caller made "finish_fallback" earlier.
     */
    public static AdSlot secondaryAd() {
        return AdManager.slot("finish_fallback", AdType.AD_TYPE_MAX_INS_AD);
    }

    /** The painting screen's hint reward, which the finish screen also keeps loaded. */
    public static AdSlot tertiaryAd() {
        return AdSpaceRegistry.getHintSpace();
    }
}
