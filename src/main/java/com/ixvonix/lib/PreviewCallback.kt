/*
 * Handles the callbacks of one task detail dialog, with the type number given at construction
 * choosing what an instance does. RxJava steps arrive through call (type 5, the gallery save),
 * accept (type 6), run or invoke (types 2, 3, 7, 8, 9) and the observer methods. Those observer
 * methods store their subscription handle in the fragment, then hide its progress and show toasts
 * when done. Painting callbacks drive the preview: onTaskChanged and onStopped show the cached
 * still, and loadSpecs marks the video ready and fades the still out. Shared state lives on the
 * fragment, such as isVideoPrepared, hasShown, the watermark view and the disposable fields.
 */
package com.ixvonix.lib

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTask
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

class PreviewCallback(val fragment: TaskDetailDialogFragment, val activity: FragmentActivity, val type: Int) : CompletionObserver,
    ResultObserver<String>, DialogListener, ImageSaveSource,
    ItemClickListener<String>,
    PaintingTaskCallback, () -> Unit, Runnable, Action, Callable<Any>, Consumer<Any> {

    /**
     * Types 0 and 6 keep the handle in downloadDisposable, while 7 and every other type keep it in
     * shareDisposable, so type 5 lands there too.
     */
    override fun onSubscribe(cancelable: Cancelable) {
        val handle = CancelHandle(cancelable)
        when (type) {
            0 -> {
                fragment.downloadDisposable = handle
            }
            6 -> {
                fragment.downloadDisposable = handle
            }
            7 -> {
                fragment.shareDisposable = handle
            }
            else -> {
                fragment.shareDisposable = handle
            }
        }
    }

    /**
     * Returns to the still preview for the new task, then settles the watermark. It stays only
     * when the user is not subscribed, the share is not ready and the mark is not already gone,
     * and even then it hides if hasShown is set. Example: unsubscribed, no share, visible and
     * hasShown false keeps it visible; once it is GONE it can only stay GONE here.
     */
    override fun onTaskChanged(task: PaintingTask) {
        fragment.isVideoPrepared = false
        fragment.refreshPreview()
        fragment.ivPreviewAnimation.setImageBitmap(fragment.previewBitmapRef?.get())
        fragment.updateTaskId(task.id)
        if (!fragment.billingViewModel.isSubscribed() && !fragment.isShareReady) {
            if (fragment.ivWaterMark.visibility != View.GONE) {
                fragment.ivWaterMark.visibility = if (fragment.hasShown) View.GONE else View.VISIBLE
                return
            }
        }
        fragment.ivWaterMark.visibility = View.GONE
    }

    /**
     * Dismissing with state loss allowed still closes the dialog after its state was saved; a
     * failure leaves the dialog open with a toast and an error event.
     */
    override fun onDeleteResult(success: Boolean) {
        if (success) {
            fragment.dismissAllowingStateLoss()
        } else {
            ToastHelper.makeText(StringIds.toast_message_delete_task_fail, activity, Toast.LENGTH_SHORT).show()
            EventLogger.logEvent("type", "Delete task failed", "ErrorMessage_onCreate")
        }
    }

    override fun onImageReady(bitmap: Bitmap?, task: PaintingTask) {
        fragment.ivPreviewAnimation.setImageBitmap(bitmap)
    }

    /**
     * Makes the same return to the still preview as onTaskChanged but leaves the watermark and
     * task id alone.
     */
    override fun onStopped() {
        fragment.isVideoPrepared = false
        fragment.refreshPreview()
        fragment.ivPreviewAnimation.setImageBitmap(fragment.previewBitmapRef?.get())
    }

    /**
     * With no painting loaded, the block is skipped. The copy is a mutable ARGB_8888 bitmap so the
     * watermark can draw on it, and the !! throws when there is no finished image. A null uri from
     * the save reaches the emitter as an error.
     */
    override fun saveImageToGallery(emitter: ResultEmitter<String>) {
        val startTime = System.currentTimeMillis()
        fragment.paintingTask?.let {
            val context = activity
            val originBitmap = it.getFinishImage(context)

            val bitmap = originBitmap?.copy(Bitmap.Config.ARGB_8888, true)!!
            if (fragment.ivWaterMark.visibility != View.GONE) {
                WatermarkUtils.addWaterMark(context, bitmap, fragment.getTaskType())
            }
            val resolver = context.contentResolver
            val imageUrl = FileUtils.saveToGallery(
                resolver,
                bitmap,
                it.title,
                fragment.getString(StringIds.app_name)
            )
            // The copy is recycled once saved; the elapsed time is logged only when LogSwitch is
            // on.
            bitmap.recycle()
            val msg = "downloadFinishedImage take ${System.currentTimeMillis() - startTime} ms"
            if (LogSwitch.isEnabled()) {
                Log.d("re0", msg)
            }
            if (imageUrl != null) {
                emitter.onSuccess(imageUrl)
            } else {
                emitter.onError(NullPointerException("uri is Null"))
            }
        }
    }

    override fun onSuccess(t: String) {
        fragment.hideProgress()
        ToastHelper.makeText(StringIds.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show()
    }

    override fun getPreviewBitmap(): Bitmap? {
        return fragment.previewBitmapRef?.get()
    }

    /**
     * Every type hides progress; only type 0 also reports the download as complete.
     */
    override fun onComplete() {
        when (type) {
            0 -> {
                fragment.hideProgress()
                ToastHelper.makeText(StringIds.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show()
            }
            7 -> {
                fragment.hideProgress()
            }
            else -> {
                fragment.hideProgress()
            }
        }
    }

    /**
     * Types 0 and 6 are treated as download failures and every other type as a share failure; both
     * record the exception and hide progress. On the share side, a null message is logged as the
     * text "null".
     */
    override fun onError(e: Throwable) {
        when (type) {
            0, 6 -> {
                if (RandomUtils.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                fragment.hideProgress()
                ToastHelper.makeText(StringIds.toast_message_download_fail, activity, Toast.LENGTH_SHORT).show()
                EventLogger.logEvent("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            else -> {
                ToastHelper.makeText(StringIds.toast_message_share_fail, activity, Toast.LENGTH_SHORT).show()
                val message = e.message.toString()
                if (LogSwitch.isEnabled()) {
                    Log.e("re0", message)
                }
                if (RandomUtils.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                fragment.hideProgress()
                EventLogger.logEvent("type", "Failed to share image", "ErrorMessage_onCreate")
            }
        }
    }

    override fun launchIntent() {
        val intent = HintsStoreBaseActivity.createIntent(activity)
        safedkStartActivity(fragment, intent)
    }

    override fun onDismiss() {
    }

    /**
     * The ad is shown only while the fragment has an activity, but the watermark dialog is
     * dismissed either way.
     */
    override fun onRewardAdRequested() {
        fragment.activity?.let {
            fragment.setProgressVisible(true)
            Analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, placement = "WaterMark")
            fragment.nativeAd.show(it, WaterMarkAdListener(fragment, it, 1))
        }
        fragment.watermarkDialog?.dismissAllowingStateLoss()
    }

    override fun onReset() {
    }

    override fun canStart(task: PaintingTask): Boolean {
        return false
    }

    /**
     * Marks the video ready, hides the lottie view and fades the still from full to 0.2 alpha over
     * 500 ms, speeding up as it goes; the listener receives hl and w.
     */
    override fun loadSpecs(task: PaintingTask, sectionList: MutableList<*>, hl: PreviewRenderer, w: ScheduledAction) {
        fragment.isVideoPrepared = true
        fragment.refreshPreview()
        fragment.lottiePreviewHelper.animationView?.visibility = View.GONE
        val animation = AlphaAnimation(1.0f, 0.2f)
        animation.interpolator = AccelerateInterpolator()
        animation.startOffset = 0
        animation.duration = 500L
        animation.setAnimationListener(PreviewAnimationListener(fragment, activity, hl, w))
        fragment.ivPreviewAnimation.startAnimation(animation)
    }

    companion object {
        // Reports the launch to SafeDK before starting the activity.
        @JvmStatic
        fun safedkStartActivity(fragment: Fragment, intent: Intent?) {
            // The log line is written even for a null intent, which then returns without starting
            // anything.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }

    // The dialog's steps that need its activity, by type: 2 deletes the painting (delete
    // confirmed), 3 restarts it (restart confirmed), 5 saves the finished picture to the gallery
    // (the io part of saveWallpaper), 6 ends that save, 7 shares the saved still image, 8 shares
    // the GIF, 9 ends the timelapse.

    override fun invoke() = run()

    /**
     * Types 7 and 8 hide progress before sharing, so a missing share result or task still clears
     * it; any type without its own branch only hides progress.
     */
    override fun run() {
        when (type) {
            2 -> fragment.deleteTask(activity)
            3 -> fragment.restartTask(activity)
            7 -> {
                fragment.hideProgress()
                val path = fragment.shareResult?.path ?: return
                share(path, "image/png")
            }
            8 -> {
                fragment.hideProgress()
                val task = fragment.paintingTask ?: return
                share(PaintingTask.getAnimGif(activity, task.id), "image/gif")
            }
            9 -> fragment.resetPreview()
            else -> fragment.hideProgress()
        }
    }

    /**
     * Type 5 (io thread): saves the finished picture to the gallery, as shown (with the watermark
     * while it is visible), and returns its uri; throws when there is no picture or the save fails.
     */
    override fun call(): Any {
        val task = fragment.paintingTask ?: throw IllegalStateException("no painting loaded")
        val image = task.getFinishImage(activity) ?: throw FileNotFoundException("no finished image of ${task.id}")
        // The original is recycled right after copying, so only the mutable copy is held while
        // watermarking and saving.
        val bitmap = image.copy(Bitmap.Config.ARGB_8888, true)
        image.recycle()
        // finally recycles the copy whether the save returned a uri or threw.
        try {
            if (fragment.ivWaterMark.visibility != View.GONE) {
                // Here the watermark kind is always 0, whereas saveImageToGallery passes the
                // fragment's task type.
                WatermarkUtils.addWaterMark(activity, bitmap, 0)
            }
            return FileUtils.saveToGallery(activity.contentResolver, bitmap, task.title, activity.getString(StringIds.app_name))
                ?: throw NullPointerException("uri is Null")
        } finally {
            bitmap.recycle()
        }
    }

    /** Type 6: the picture is in the gallery. */
    override fun accept(t: Any) {
        fragment.hideProgress()
        // Progress is hidden in any case, but the toast is shown only while the activity is alive.
        if (ActivityUtils.isAlive(activity)) {
            ToastHelper.makeText(StringIds.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Inside this method, the type parameter is the MIME type and hides the class's type field.
     * Nothing is shared once the activity is gone; otherwise the file becomes a content uri under
     * the app's FileProvider authority, and hasShown is set so that onTaskChanged can hide the
     * watermark.
     */
    private fun share(path: String, type: String) {
        if (!ActivityUtils.isAlive(activity)) return
        val uri = FileProvider.getUriForFile(activity, FileProviderHelper.getAuthority(activity), File(path))
        ShareCompat.IntentBuilder(activity)
            .setStream(uri)
            .setType(type)
            .startChooser()
        fragment.hasShown = true
    }
}
