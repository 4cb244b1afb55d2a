package com.ixvonix.lib

import android.util.Log
import android.view.View

/**
 * Hears one banner preload (kind 1): a loaded banner view is kept in BannerAdView.adViewCache
 * under its ad unit id, for the banner slot that shows it later.
 */
class PreloadBannerListener(private val adUnit: AdUnit, val kind: Int) : ActivityIntents() {
    override fun onLoaded(ad: Any?) {
        if (ad is View) {
            BannerAdView.adViewCache[adUnit.adId] = ad
        }
        if (ResultUtils.logEnabled()) Log.d("BannerAdView", "Banner preloaded: ${adUnit.adId}")
    }

    override fun onLoadFailed(message: String?) {
        if (ResultUtils.logEnabled()) Log.d("BannerAdView", "Banner preload failed: ${adUnit.adId}, $message")
    }
}
