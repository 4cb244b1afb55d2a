package com.ixvonix.lib

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/** Reports the revenue of an AdMob ad's paid event (kind 4: a banner view) with its ad unit. */
class PaidEventCallback(val kind: Int, private val adUnitId: String, private val adView: AdView) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        AdRevenueReporter.report(adValue, adUnitId, if (kind == 4) "BANNER" else null, adView.responseInfo)
    }
}
