package com.ixvonix.lib

/** How a compared hint ad is shown: a cached rewarded ad, the hint space's own, or a fallback request. */
enum class AdShowPlan {
    CACHED_REWARDED,
    HINT_AD_SPACE,
    FALLBACK_REWARDED,
    FALLBACK_INTERSTITIAL,
    NONE
}
