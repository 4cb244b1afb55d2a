package com.ixvonix.lib

import android.os.Bundle

/** The screens' ad and event tracking: analytics logs through Analytics. */
object Tracking {
    @JvmField
    val analytics = Tracker()

    class Tracker {
        /** Logs an ad event: code, whether the ad is rewarded, and its placement when given. */
        @JvmOverloads
        fun logAdEvent(code: String, rewarded: Boolean, placement: String? = null) {
            val bundle = Bundle()
            bundle.putString("type", if (rewarded) "rewarded" else "interstitial")
            if (placement != null) {
                bundle.putString("placement", placement)
            }
            Analytics.logEvent(bundle, code)
        }

        fun logSimpleEvent(name: String) {
            Analytics.logEvent(name)
        }
    }
}
