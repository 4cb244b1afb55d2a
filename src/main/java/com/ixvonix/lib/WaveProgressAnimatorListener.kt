/*
 * Receives ValueAnimator updates and copies the animated Float into one WaveProgress property,
 * chosen by mode: 0 drives the first wave offset, 1 drives the second, and any other value drives
 * the progress ratio, which also starts or stops the wave animation.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import com.norsalix.art.view.WaveProgress

class WaveProgressAnimatorListener(
    private val progress: WaveProgress,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast expects a Float animator, such as one made with ofFloat; any other
                // value type throws ClassCastException.
                progress.waveOffset = animation.animatedValue as Float
                progress.postInvalidate()
            }
            1 -> {
                progress.secondWaveOffset = animation.animatedValue as Float
                progress.postInvalidate()
            }
            else -> {
                progress.progressRatio = animation.animatedValue as Float
                // The waves run only strictly between the ends: 0.4 keeps them running, while
                // exactly 0 or 1 stops them.
                if (progress.progressRatio == 0f || progress.progressRatio == 1f) {
                    progress.stopWaveAnimation()
                } else {
                    progress.startWaveAnimation()
                }
                // For example, a ratio of 0.25 with maxValue 200 gives currentValue 50.
                progress.currentValue = progress.progressRatio * progress.maxValue
                progress.invalidate()
            }
        }
    }
}
