package com.ixvonix.lib

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.PaintingTaskView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A user on the painting screen: a painting opened as a list opens it (its content downloaded from
 * the content server when it is not on the device), sections tapped one by one on the screen, the
 * screen left through its exit confirmation or the painting finished. Ads are off, so leaving and
 * finishing go straight on.
 */
object PaintingScreen {
    @JvmStatic
    fun open(id: String): PaintingTaskActivity =
        open(PaintingTaskActivity.createIntent(ApplicationProvider.getApplicationContext(), PaintingTaskBrief(id), "category_detail"))

    /** Opens the screen with intent (as a list or a dialog started it) and waits for its painting. */
    @JvmStatic
    fun open(intent: Intent): PaintingTaskActivity {
        FeatureFlags.enabled = false
        TestContent.start()
        val activity = Robolectric.buildActivity(PaintingTaskActivity::class.java, intent).setup().get()
        TabTestSupport.awaitUntil { activity.paintingTask != null }
        return activity
    }

    /** Taps count sections of the active group that are not painted yet, each where it shows. */
    @JvmStatic
    fun paint(activity: PaintingTaskActivity, count: Int) {
        val task = activity.paintingTask!!
        repeat(count) {
            val section = task.getGroupNotExecutedSectionList(task.activatedGroup).first()
            val (x, y) = task.pointOf(section.id)
            val point = PaintingTaskView.toCoord(activity.taskView, x, y)!!
            val time = SystemClock.uptimeMillis()
            activity.taskView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
            activity.taskView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Leaves the screen (back, then the exit confirmation), which saves the painting. */
    @JvmStatic
    fun leave(activity: PaintingTaskActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("exit_detail_confirm") as ExitConfirmDialog?)?.listener?.onReady()
        TabTestSupport.awaitUntil { activity.isFinishing }
    }

    /**
     * Paints every section left; the screen saves the painting finished and starts the finish
     * screen, whose intent this returns (taken off both lists of started activities).
     */
    @JvmStatic
    fun finish(activity: PaintingTaskActivity): Intent {
        val task = activity.paintingTask!!
        paint(activity, task.sectionCount - task.getExecutedSectionCount())
        TabTestSupport.awaitUntil { activity.isFinishing }
        shadowOf(activity).nextStartedActivityForResult
        return shadowOf(activity).nextStartedActivity
    }

    /** After a test: the painting's progress stays in that test's database, and ads are on again. */
    @JvmStatic
    fun close() {
        PaintingDataBase.INSTANCE?.close()
        PaintingDataBase.INSTANCE = null
        FeatureFlags.enabled = true
    }

    /** A painting point inside section (not in a cut-out of it), of the active group. */
    private fun PaintingTask.pointOf(sectionId: Int): Pair<Float, Float> {
        for (y in 0 until getHeight() step 4) for (x in 0 until getWidth() step 4) {
            if (handleTouch(x, y)?.id == sectionId) return Pair(x + 0.5f, y + 0.5f)
        }
        error("no point for section $sectionId")
    }
}
