/*
 * Invoked as a transition callback, it shows the controller's web view and then detaches the image
 * view from its parent, logging rather than rethrowing any error.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

class TransitionCleanupAction(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : () -> Unit {

    override fun invoke() {
        removeImageView()
    }

    private fun removeImageView() {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            // This runs before the removal, so the web view stays visible even if the removal
            // throws.
            controller.webView.visibility = View.VISIBLE
            // A null image view or a parent that is not a ViewGroup turns the removal into a
            // no-op.
            val parent = imageView?.parent as? ViewGroup
            parent?.removeView(imageView)
        } catch (e: Throwable) {
            // Failures during the transition are logged or ignored, never rethrown
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }
    }
}
