package com.ixvonix.lib

import android.os.Bundle
import com.applovin.mediation.MaxAdRevenueListener

/** Reports the revenue of each paid MAX impression to analytics (as AdRevenueReporter does for AdMob). */
object MaxRevenueTracker {
    @JvmField
    val revenueListener: Lazy<MaxAdRevenueListener> = lazy {
        MaxAdRevenueListener { ad ->
            val params = Bundle()
            params.putDouble("value", ad.revenue)
            params.putString("currency", "USD")
            params.putString("ad_unit_id", ad.adUnitId)
            ad.networkName?.let { params.putString("ad_network", it) }
            Analytics.logEvent(params, AdRevenueReporter.EVENT_NAME)
        }
    }
}
