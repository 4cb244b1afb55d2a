/*
 * Holds the views and state of a loading screen and loads a task's preview image into it with
 * Glide. loadUri picks a GIF or still URL from the task brief and passes it to setPreview.
 * setPreview checks the image view and its context before any load starts. A still image can be
 * replaced by a preview string from the launching activity's intent, and it gets the card's corner
 * radius.
 */
package com.norsalix.art.model

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvonix.lib.BannerListener
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.StringChecks

open class LoadingAnimationItem {

    /** Resource */
    var cvLoadingImage: CardView? = null
    var ivLoadingImage: ImageView? = null
    var tvLoadingImage: TextView? = null
    var ivProcessCursor: ImageView? = null
    var lavLoading: LottieAnimationView? = null
    var pbLoading: ProgressBar? = null
    var tvLoading: TextView? = null

    /** State */
    var canHideLoading: Boolean = true
    var onStopCount: Int = 0
    var isAnimating: Boolean = false
    var initialized: Boolean = false
    var defaultLoadingTime: Long = 500L
    var hideLoadingListener: BannerListener? = null

    /**
     * Load item preview
     */
    private fun setPreview(preview: String, isGif: Boolean = false) {
        // Returns without loading when the view is not set or its context fails the check, so
        // Glide is never started on it.
        if (ivLoadingImage == null || !ContextUtils.isContextValid(ivLoadingImage!!.context)) return
        ivLoadingImage!!.scaleType = ImageView.ScaleType.CENTER_CROP
        val rm = Glide.with(ivLoadingImage!!.context)
        when (isGif) {
            true -> rm.asGif().load(preview).into(ivLoadingImage!!)
            else -> {
                // A preview passed in by the launching activity takes precedence
                var newPreview = (ivLoadingImage!!.context as? Activity)?.intent?.getStringExtra("extra_theme_preivew") ?: ""
                // The intent string wins only when it is non-blank and differs: extra "a.png" with
                // preview "b.png" loads "a.png", while a blank extra loads "b.png".
                if (StringChecks.isBlank(newPreview) || newPreview == preview) {
                    newPreview = preview
                }
                rm.load(newPreview)
                    .transform(RoundedCorners((cvLoadingImage?.radius ?: 0).toInt()))
                    .into(ivLoadingImage!!)
            }
        }
    }


    /**
     * Load item image preview
     */
    fun loadUri(paintingTaskPreloadItem: PaintingTaskPreloadItem) {
        val gifUrl = paintingTaskPreloadItem.taskBrief?.gifPreview
        val previewUrl = paintingTaskPreloadItem.taskBrief?.getPreview(false, false)
        // A GIF URL takes precedence over the still preview, and isGif follows from it. With
        // neither URL, an empty string is loaded.
        val preview = gifUrl ?: previewUrl ?: ""
        setPreview(preview = preview, isGif = (gifUrl != null))
    }

}
