package com.ixvonix.lib

import android.content.Context

/**
 * The AdMob side of the ad loaders. The Google Mobile Ads SDK is only a stand-in here, so a native
 * request finds no ad and says so to its listener.
 */
object AdmobAds {
    @JvmField
    val loader = NativeLoader()

    class NativeLoader {
        /** Native ads loaded and not yet shown, by ad unit. */
        val cache = HashMap<String, Any>()

        /** Ads were switched off: nothing loaded is kept. */
        fun onAdsDisabled() {
            cache.clear()
        }

        /**
         * Opens a native ad of adId for listener; a cached one is handed over at once when useCache
         * allows it, otherwise a request is made (reason says why, for logging).
         */
        fun openNativeAd(context: Context, adId: String, listener: ActivityIntents?, preload: Boolean, reason: Int, useCache: Boolean) {
            if (!AdSwitch.enabled) {
                onAdsDisabled()
                listener?.onLoadFailed("Ad Not Enabled")
                return
            }
            if (useCache) {
                val cached = cache.remove(adId)
                if (cached != null) {
                    listener?.onLoaded(cached)
                    return
                }
            }
            listener?.onLoadFailed("No native ad for $adId (reason $reason)")
        }
    }
}
