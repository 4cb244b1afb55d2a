/*
 * Serves as one callback object for a finished-painting screen, where the kind number picks the
 * job an instance stands for. As a result source it saves the finished image to the media store,
 * watermarked unless the watermark was removed, and emits the saved URI. As an observer,
 * onSuccess, onError and onComplete branch on kind to clear the loading state and show toasts. The
 * preview playback methods toggle the activity's preview-playing flag and swap preview bitmaps and
 * watermark visibility. The companion starts a recommended task after a processing check and an
 * unlock check.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

class TaskFinishedCallback(
    val activity: TaskFinishedWithRecommendListActivity,
    val kind: Int
) : SingleResultObserver<String>,
    CompletionObserver,
    RecommendTaskListener,
    SingleResultSource<String>,
    WatermarkListener,
    PreviewPlaybackListener {

    /**
     * Kinds 0, 1 and 4 keep the subscription handle in the activity's task slot, while kind 5 and
     * every other kind keep it in the share slot.
     */
    override fun onSubscribe(d: Cancelable) {
        when (kind) {
            0 -> activity.taskDisposable = d as AtomicReference<*>
            1 -> activity.taskDisposable = d as AtomicReference<*>
            4 -> activity.taskDisposable = d as AtomicReference<*>
            5 -> activity.shareDisposable = d as AtomicReference<*>
            else -> activity.shareDisposable = d as AtomicReference<*>
        }
    }

    /**
     * Clears the playing flag and posts UiAction 10 to the UI thread, loads the Lottie preview for
     * the task id, and puts the cached preview bitmap back if the reference still holds one.
     */
    override fun onPlaybackFinished(task: PaintingTask) {
        val activity = this.activity
        activity.isPreviewPlaying = false
        activity.runOnUiThread(UiAction(activity, 10))
        val id = task.id
        activity.lottiePreviewHelper.load(activity, id)
        val bitmap = activity.previewBitmapRef?.get()
        if (bitmap != null) {
            activity.previewImage?.setImageBitmap(bitmap)
        }
        // The watermark stays visible only for non-subscribers who have not removed it and have not hidden it yet
        if (!activity.mBillingViewModel.isSubscribed() && !activity.watermarkRemoved &&
            activity.watermarkView?.visibility != View.GONE
        ) {
            activity.watermarkView?.visibility = View.VISIBLE
        } else {
            activity.watermarkView?.visibility = View.GONE
        }
        val brief = activity.taskBrief
        // For living pictures, the after_reward value is true when the task id is in the
        // unlocked-living preference set.
        if (brief != null && brief.isLivingPicture) {
            val afterReward = PreferenceStore.getStringSet("prefTaskIdSetUnlockedLiving").contains(task.id)
            EventTracker.logEvent(
                bundleOf("after_reward" to afterReward, "cardName" to task.id),
                "TaskFinishedActivity_FinishedPic_Show"
            )
        }
    }

    override fun onShown() {
    }

    override fun onHidden() {
    }

    override fun onTaskItemBound(
        colors: IntArray?,
        brief: PaintingTaskBrief?,
        position: Int,
        selected: Boolean,
        thumbnail: Bitmap?,
        finished: Boolean
    ) {
    }

    override fun onOpenHintsStore() {
        val activity = this.activity
        safedkStartActivity(activity, PaintingLauncher.hintsStoreIntent(activity))
    }

    override fun onToggleViews(visible: Boolean, first: View?, second: View?) {
    }

    override fun onDismiss() {
    }

    override fun onTaskClickAt(brief: PaintingTaskBrief?, point: Point?) {
        PaintingLauncher.setLaunchPoint(brief, point)
    }

    /**
     * Task list listeners are notified on every update, but the task is recorded in the model only
     * when changed is true.
     */
    override fun onTaskUpdated(task: PaintingTaskBrief, changed: Boolean) {
        val activity = this.activity
        activity.model
        TaskListEvents.notifyUpdated()
        if (changed) {
            activity.model.recordTask(task.id)
        }
    }

    /**
     * Loading is switched on before the reward video is shown with a WatermarkRewardCallback built
     * with kind 2. The watermark dialog is then dismissed allowing state loss, so the dismissal
     * does not fail after the activity has saved its state.
     */
    override fun onRemoveWatermark() {
        val activity = this.activity
        activity.setLoading(true)
        Analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, placement = "WaterMark")
        activity.rewardVideoHelper.show(activity, WatermarkRewardCallback(activity, 2))
        activity.watermarkDialog?.dismissAllowingStateLoss()
    }

    /**
     * A null bitmap clears the preview image view.
     */
    override fun onPreviewFrame(bitmap: Bitmap?, task: PaintingTask) {
        activity.previewImage?.setImageBitmap(bitmap)
    }

    /**
     * Runs the download job and reports through the emitter. Success carries the URI string that
     * saveImage returns. A null URI or a missing painting task is reported as a
     * NullPointerException.
     */
    override fun subscribe(emitter: ResultEmitter<String>) {
        val start = System.currentTimeMillis()
        val activity = this.activity
        val task = activity.paintingTask
        if (task != null) {
            // The copy is mutable ARGB_8888, so the watermark can be drawn onto it without
            // touching the task's own finish image. The !! throws if getFinishImage or copy
            // returns null, and that throw happens outside the emitter calls below.
            val bitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
            if (!activity.watermarkRemoved) {
                WatermarkUtils.addWaterMark(activity, bitmap, activity.waterMark)
            }
            val uri = MediaStoreHelper.saveImage(
                activity.contentResolver,
                bitmap,
                task.title,
                activity.getString(R.string.app_name)
            )
            // The copy is recycled once saveImage has returned and is not touched again after this
            // point.
            bitmap.recycle()
            // The message holds the elapsed time since start in milliseconds, and it is logged
            // only when DebugConfig allows logging.
            val msg = "downloadFinishedImage take ${System.currentTimeMillis() - start} ms"
            if (DebugConfig.isLoggable()) {
                Log.d("TaskFinishedWithRecommendListActivity", msg)
            }
            if (uri != null) {
                emitter.onSuccess(uri)
            } else {
                emitter.onError(NullPointerException("uri is Null"))
            }
        } else {
            emitter.onError(NullPointerException("paintingTask is Null"))
        }
    }

    override fun onRefresh() {
    }

    override fun onTaskLongClick(brief: PaintingTaskBrief?) {
    }

    /**
     * Every kind clears the loading state, but only kind 1 also shows the download-complete toast.
     */
    override fun onComplete() {
        val activity = this.activity
        when (kind) {
            1 -> {
                activity.setLoading(false)
                ToastHelper.makeText(R.string.toast_message_download_complete, activity, 0).show()
            }
            5 -> activity.setLoading(false)
            else -> activity.setLoading(false)
        }
    }

    /**
     * Every branch clears loading and logs an error event. Kind 0 also hides the video progress
     * view and shows the video-fail toast. Kinds 1 and 4 show the same download-fail toast but log
     * under different keys. Kind 5 and all other kinds show the share-fail toast.
     */
    override fun onError(e: Throwable) {
        val activity = this.activity
        when (kind) {
            0 -> {
                val msg = "video error $e"
                if (DebugConfig.isLoggable()) {
                    Log.i("TaskFinishedWithRecommendListActivity", msg)
                }
                activity.setLoading(false)
                activity.videoProgressView?.visibility = View.GONE
                ToastHelper.makeText(R.string.toast_message_share_video_fail, activity, 0).show()
                ErrorEventLogger.log("type", "Failed to share video", "ErrorMessage_onCreate")
            }
            1 -> {
                // Random.nextInt(0, 100) returns 0 to 99, so this test always passes and every
                // exception goes to Crashlytics. The same holds for the matching checks below.
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoading(false)
                ToastHelper.makeText(R.string.toast_message_download_fail, activity, 0).show()
                ErrorEventLogger.log("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            4 -> {
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoading(false)
                ToastHelper.makeText(R.string.toast_message_download_fail, activity, 0).show()
                ErrorEventLogger.log("extra_type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            5 -> {
                ToastHelper.makeText(R.string.toast_message_share_fail, activity, 0).show()
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoading(false)
                ErrorEventLogger.log("type", "Failed to share image", "ErrorMessage_onCreate")
            }
            else -> {
                ToastHelper.makeText(R.string.toast_message_share_fail, activity, 0).show()
                // If the exception has no message, toString turns the null into the text "null".
                val msg = e.message.toString()
                if (DebugConfig.isLoggable()) {
                    Log.e("TaskFinishedWithRecommendListActivity", msg)
                }
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                activity.setLoading(false)
                ErrorEventLogger.log("type", "Failed to share image", "ErrorMessage_onCreate")
            }
        }
    }

    /**
     * Resets the playing state the same way onPlaybackFinished does, then lets the activity show
     * its finished preview.
     */
    override fun onStopped() {
        val activity = this.activity
        activity.isPreviewPlaying = false
        activity.runOnUiThread(UiAction(activity, 10))
        activity.showFinishedPreview()
    }

    /**
     * For kind 0, t is the video result passed to shareVideo, after the share button is enabled
     * and videoReady is set. Every other kind treats success as a finished download.
     */
    override fun onSuccess(t: String) {
        val activity = this.activity
        when (kind) {
            0 -> {
                activity.shareVideoButton?.isEnabled = true
                activity.videoReady = true
                activity.setLoading(false)
                activity.videoProgressView?.visibility = View.GONE
                activity.shareVideo(t)
            }
            else -> {
                activity.setLoading(false)
                ToastHelper.makeText(R.string.toast_message_download_complete, activity, 0).show()
            }
        }
    }

    override fun onClose() {
    }

    /**
     * Returns null when the activity has no reference or the reference no longer holds a bitmap.
     */
    override fun getPreviewBitmap(): Bitmap? {
        return activity.previewBitmapRef?.get()
    }

    /**
     * Checks the task id of the activity's model view, not the id of the passed task. Returns true
     * only when that id is in the unlocked-living set and the activity's brief exists and is a
     * living picture.
     */
    override fun isLivingUnlocked(task: PaintingTask): Boolean {
        val activity = this.activity
        val modelView = activity.modelView
        val brief = activity.taskBrief
        if (PreferenceStore.loadStringSet(activity, "prefTaskIdSetUnlockedLiving").contains(modelView.taskId) &&
            brief != null
        ) {
            if (brief.isLivingPicture) {
                return true
            }
        }
        return false
    }

    override fun onCancel() {
    }

    /**
     * Observes the task's LiveData with the activity as lifecycle owner and hands this callback to
     * RecommendTaskObserver. It then logs the click under three event names, plus a card click and
     * a token event.
     */
    override fun onRecommendTaskClick(position: Int, brief: PaintingTaskBrief) {
        val activity = this.activity
        activity.model
        val id = brief.id
        val data = TaskRepository.getTaskLiveData(id)
        data.observe(activity, RecommendTaskObserver(data, activity, brief, this, this.activity))
        val bundle = Bundle()
        bundle.putString("from", "recommend")
        EventTracker.logEvent(bundle, "Image_onClick")
        val bundle1 = Bundle()
        bundle1.putString("cardName", brief.id)
        EventTracker.logEvent(bundle1, "FinishedRecommendList_Image_onClick")
        val bundle2 = Bundle()
        bundle2.putString("cardName", brief.id)
        bundle2.putString("from", "recommend")
        EventTracker.logEvent(bundle2, "RecommendList_Image_onClick")
        EventTracker.logCardClick(brief.id)
        TokenTracker.track(TokenEvent.TokenLibraryTaskClick)
    }

    /**
     * Makes the preview image and background fully opaque, sets the playing flag, posts UiAction
     * 10 and hides the Lottie view. It shows the first frame's bitmap before calling onReady last.
     */
    override fun onPlaybackStarted(
        task: PaintingTask,
        sectionList: List<*>,
        frame: PreviewFrame,
        onReady: () -> Unit
    ) {
        val activity = this.activity
        activity.previewImage?.alpha = 1.0f
        activity.previewBackground?.alpha = 1.0f
        activity.isPreviewPlaying = true
        activity.runOnUiThread(UiAction(activity, 10))
        activity.lottiePreviewHelper.previewView?.visibility = View.GONE
        activity.previewImage?.setImageBitmap(frame.bitmap)
        onReady()
    }

    companion object {
        /**
         * A tap on an id already in processingTaskIds is only logged. Otherwise the task is
         * recorded with its source. Then, unless the unlock check is skipped, an id missing from
         * unlockTaskInfos while unlocking is required gets an unlock prompt and returns without
         * starting the task. The prompt gets an UnlockAction alternative only when the unlock
         * config is enabled.
         */
        @JvmStatic
        fun startRecommendTask(callback: TaskFinishedCallback, brief: PaintingTaskBrief) {
            val activity = callback.activity
            val id = brief.id
            if (activity.processingTaskIds.contains(id)) {
                val msg = "Task $id is in processing."
                if (DebugConfig.isLoggable()) {
                    Log.d("TaskFinishedWithRecommendListActivity", msg)
                }
            } else {
                activity.model.recordTask(id, activity.taskSource)
                // Tasks that are neither unlocked nor free ask for unlocking first
                if (!activity.skipUnlockCheck &&
                    activity.unlockTaskInfos.none { it.id == id } &&
                    UnlockSettings.requiresUnlock
                ) {
                    val alternative = if (activity.unlockConfig().isEnabled()) UnlockAction(2, activity, brief) else null
                    activity.showUnlockPrompt(TaskAction(13, activity, brief), alternative)
                    return
                }
                TaskFinishedWithRecommendListActivity.startTask(activity, brief)
            }
        }

        /**
         * Logs the call and returns quietly on a null intent. Otherwise it passes the intent to
         * BrandSafetyUtils.detectAdClick before starting the activity with it.
         */
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
