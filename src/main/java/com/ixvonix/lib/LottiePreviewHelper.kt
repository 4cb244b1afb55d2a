package com.ixvonix.lib

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The Lottie preview of an animated painting: in Lottie mode the page shows and shares the
 * painting's animation instead of the still image.
 */
class LottiePreviewHelper(var view: LottieAnimationView? = null) {
    var isLottieMode = false
    var loadJob: Job? = null

    /** True while the Lottie preview plays; setting false leaves Lottie mode. */
    var isAnimated: Boolean
        get() = isLottieMode && view?.isAnimating == true
        set(value) {
            isLottieMode = value
        }

    fun clear() {
        view?.cancelAnimation()
        view = null
    }

    private var scope: CoroutineScope? = null
    private var onShown: (() -> Any?)? = null

    /** A helper that loads in scope and tells onShown once the animation plays (task detail dialog). */
    constructor(scope: CoroutineScope, view: LottieAnimationView?, onShown: () -> Any?) : this(view) {
        this.scope = scope
        this.onShown = onShown
    }

    /** The animation view, under the names the page callbacks read. */
    val animationView: LottieAnimationView?
        get() = view
    val previewView: LottieAnimationView?
        get() = view

    /**
     * Plays painting id's animation (its Lottie config and images, unpacked in the painting's
     * animation folder) in the view, looping, and enters Lottie mode. Does nothing when the
     * painting has no animation or there is no view or scope.
     */
    fun play(activity: Activity, id: String) {
        val target = view ?: return
        val launcher = scope ?: return
        val config = File(PaintingTask.getAnimConfig(activity, id))
        val images = PaintingTask.getAnimImagesFolder(activity, id)
        loadJob?.cancel()
        loadJob = launcher.launch(Dispatchers.IO) {
            if (!config.isFile) return@launch
            val json = config.readText()
            withContext(Dispatchers.Main) {
                if (view !== target) return@withContext
                target.setImageAssetDelegate { asset -> BitmapFactory.decodeFile(File(images, asset.fileName).path) }
                target.setAnimationFromJson(json, id)
                target.repeatCount = LottieDrawable.INFINITE
                target.visibility = View.VISIBLE
                target.playAnimation()
                isLottieMode = true
                onShown?.invoke()
            }
        }
    }

    /** play under the name the finish page uses. */
    fun load(activity: Activity, id: String) = play(activity, id)
}
