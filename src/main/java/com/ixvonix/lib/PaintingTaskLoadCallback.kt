package com.ixvonix.lib

import android.content.Intent
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTask

/**
 * The painting screen's two callbacks for its painting (id taskId). As the load's observer: the
 * loaded painting becomes the screen's (drawing facility built, canvas, colour groups and
 * progress shown, loading hidden); a failed load shows the error and closes the screen. As the
 * completed painting's save callback: opens the finish screen for the painting and closes this
 * one.
 */
class PaintingTaskLoadCallback(val activity: PaintingTaskActivity, val taskId: String) : SingleObserver, ReleaseCallback {

    override fun onSubscribe(d: Sn) {
    }

    override fun onSuccess(value: Any) {
        val a = activity
        if (a.isFinishing || a.isDestroyed) {
            return
        }
        val task = value as PaintingTask
        a.paintingTask = task
        val facility = DrawingFacility(task)
        facility.prepare()
        a.taskDrawingFacility = facility
        a.taskView.setDrawingFacility(facility)
        a.paintingViewModel.taskState.value = Resource(LoadState.SUCCESS, task, null)
        a.setupGroupList()
        a.updateGroupProgress()
        a.initProgress()
        a.updateHintRewardCount()
        PaintingTaskActivity.showUnlockAdOnLoading(a)
        a.startIdleHintTimer()
    }

    override fun onError(e: Throwable) {
        val a = activity
        if (a.isFinishing || a.isDestroyed) {
            return
        }
        a.paintingViewModel.taskState.value = Resource(LoadState.ERROR, null, e.message)
        val message = a.getString(R.string.toast_message_prepare_drawing_resource_error, e.message)
        ToastHelper.makeToast(a, message, 0, 0).show()
        a.finish()
    }

    /** The finished painting was saved: the finish screen follows. */
    override fun onComplete(success: Boolean) {
        val a = activity
        val intent = Intent()
            .setClassName(a, "com.norsalix.art.activity.TaskFinishedWithRecommendListActivity")
            .putExtra("extra_id", taskId)
            .putExtra("from", a.from)
            .putExtra("extra_module_key", a.intent.getStringExtra("extra_module_key"))
        if (a.dailyDate.isNotEmpty()) {
            intent.putExtra("daily_date", a.dailyDate)
        }
        PaintingTaskActivity.startActivitySafely(a, intent)
        PaintingTaskActivity.realFinish(a)
    }
}
