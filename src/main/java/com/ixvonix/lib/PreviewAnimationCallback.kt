package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import java.lang.ref.SoftReference

/**
 * Kind 1: shows the loaded preview in the task detail dialog, fading it in over 300 ms, keeps it
 * (softly) for later restores and then runs onFinish.
 */
class PreviewAnimationCallback(
    val kind: Int,
    private val fragment: TaskDetailDialogFragment,
    private val onFinish: () -> Any?
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (fragment.activity == null || fragment.view == null) return
        if (bitmap != null) {
            fragment.imageRef = SoftReference(bitmap)
        }
        val view = fragment.ivPreviewAnimation
        view.setImageBitmap(bitmap)
        view.visibility = View.VISIBLE
        val fade = AlphaAnimation(0f, 1f)
        fade.duration = 300L
        view.startAnimation(fade)
        onFinish()
    }
}
