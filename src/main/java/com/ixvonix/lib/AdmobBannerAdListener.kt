package com.ixvonix.lib

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** An AdMob banner's load outcome, passed on to its AdLoadCallback (the view itself on success). */
class AdmobBannerAdListener(private val callback: AdLoadCallback, private val adView: AdView) : AdListener() {
    override fun onAdLoaded() {
        callback.onLoaded(adView)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onFailed(error.message)
    }
}
