package com.ixvonix.lib

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norsalix.art.model.LoadingAnimationItem

/**
 * The painting screen's loading animation: attach finds the loading screen's views, startAnimation
 * pulses the preview while the painting loads, stopAnimation ends it.
 */
class PaintingLoadingAnimation : LoadingAnimationItem() {
    private var pulse: ObjectAnimator? = null

    fun attach(activity: Activity) {
        if (initialized) {
            return
        }
        ivLoadingImage = activity.findViewById<ImageView>(LibId.iv_loading_image)
        pbLoading = activity.findViewById<ProgressBar>(LibId.pb_loading)
        tvLoading = activity.findViewById<TextView>(LibId.tv_loading)
        initialized = true
    }

    fun startAnimation(activity: Activity) {
        if (isAnimating) {
            return
        }
        isAnimating = true
        pbLoading?.visibility = View.VISIBLE
        val image = ivLoadingImage ?: return
        pulse = ObjectAnimator.ofFloat(image, "alpha", 1f, 0.6f, 1f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopAnimation() {
        isAnimating = false
        onStopCount++
        pulse?.cancel()
        pulse = null
        ivLoadingImage?.alpha = 1f
    }
}
