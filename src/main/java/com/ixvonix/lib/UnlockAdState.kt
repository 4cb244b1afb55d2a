package com.ixvonix.lib

/**
 * The unlock ad the painting screen owes on opening: pendingAdType is the kind asked for by the
 * list (-1 for none), shown once loading ends while ads are on.
 */
class UnlockAdState {
    var pendingAdType = -1

    /** Where the next hint ad shows ("hint"), for its report. */
    var placement: String? = null

    fun isEnabled(): Boolean = AdsState.adsEnabled
}
