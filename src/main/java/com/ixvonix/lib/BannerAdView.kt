package com.ixvonix.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The banner slot at the foot of the painting screen. It follows the screen's lifecycle; with no
 * ad network here it stays empty and hidden while ads are off.
 */
class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        visibility = if (AdsState.adsEnabled) VISIBLE else GONE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeAllViews()
    }

    companion object {
        /** Preloaded banner views by ad unit id (BannerAdLoader.preloadBanners). */
        @JvmField
        val adViewCache = HashMap<String, android.view.View>()
    }
}
