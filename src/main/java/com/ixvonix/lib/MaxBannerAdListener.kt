package com.ixvonix.lib

import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import java.lang.ref.WeakReference

/**
 * A MAX banner's load outcome. A loaded view goes into the caller's banner slot (when one was
 * given and its context is still there) and to the listener; a failure goes to the listener.
 */
class MaxBannerAdListener(
    private val contextRef: WeakReference<Context>,
    private val listener: ActivityIntents?,
    private val adView: MaxAdView,
    private val bannerView: BannerAdView?,
    private val adUnit: AdUnit,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        val slot = bannerView
        if (slot != null && contextRef.get() != null) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            slot.removeAllViews()
            slot.addView(adView)
        }
        listener?.onLoaded(adView)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        listener?.onLoadFailed(error.message ?: "MAX banner ${adUnit.adId} failed")
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
}
