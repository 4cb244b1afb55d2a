package com.ixvonix.lib

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Job

/**
 * The Lottie preview of an animated painting: in Lottie mode the page shows and shares the
 * painting's animation instead of the still image.
 */
class LottiePreviewHelper(var view: LottieAnimationView? = null) {
    var isLottieMode = false
    var loadJob: Job? = null

    val isAnimated: Boolean
        get() = isLottieMode && view?.isAnimating == true

    fun clear() {
        view?.cancelAnimation()
        view = null
    }
}
