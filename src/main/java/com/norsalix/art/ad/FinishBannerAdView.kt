package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The finish page's banner place. It follows the page's lifecycle; adLoader is the loader that
 * fills it (none until a banner is requested), and the close-button callback runs once a banner
 * shows, since only then may the user close it.
 */
class FinishBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {
    var adLoader: Any? = null
    private var onCloseButtonAvailable: (() -> Any?)? = null
    var isBannerShown = false
        private set

    fun setOnCloseButtonAvailable(callback: () -> Any?) {
        onCloseButtonAvailable = callback
        if (isBannerShown) callback.invoke()
    }

    /** A banner view is in place: it shows and the close button may appear. */
    fun showBanner(banner: View) {
        removeAllViews()
        addView(banner)
        isBannerShown = true
        onCloseButtonAvailable?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeAllViews()
        isBannerShown = false
        adLoader = null
    }
}
