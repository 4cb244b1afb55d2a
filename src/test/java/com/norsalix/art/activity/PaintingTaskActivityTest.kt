package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.ixvonix.lib.AdSpaceRegistry
import com.ixvonix.lib.DatabaseProvider
import com.ixvonix.lib.ExitConfirmDialog
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.PaintingScreen
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.RewardLoadingDialog
import com.ixvonix.lib.TestContent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.PaintingTaskView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PaintingTaskActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The painting's progress stays in this test's database, ads are on and billing answers unpaid again. */
    @After
    fun closeDatabase() {
        PaintingScreen.close()
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, emptyList())
    }

    /** The intent a list builds for the painting (its brief, opened from a category). */
    private fun listIntent(id: String): Intent {
        val brief = PaintingTaskBrief()
        brief.id = id
        return PaintingTaskActivity.createIntent(context, brief, "category_detail")
    }

    /** Runs the main looper until condition holds (the painting loads and saves on the I/O thread). */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000L
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    /** The painting's execute state in the database (read off the main thread, as Room requires). */
    private fun executeState(id: String) =
        Executors.newSingleThreadExecutor().submit<ExecuteState?> {
            DatabaseProvider.holder.getDatabase().executeDao().find(id)
        }.get()!!

    private fun open(id: String): ActivityController<PaintingTaskActivity> {
        val controller = Robolectric.buildActivity(PaintingTaskActivity::class.java, listIntent(id)).setup()
        waitFor { controller.get().paintingTask != null }
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** A tap on the screen where the painting shows its point (x, y). */
    private fun PaintingTaskActivity.tap(x: Float, y: Float) {
        val point = PaintingTaskView.toCoord(taskView, x, y)!!
        val time = SystemClock.uptimeMillis()
        taskView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        taskView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A painting point inside section of the active group (not in a cut-out of it). */
    private fun PaintingTask.pointOf(sectionId: Int): Pair<Float, Float> {
        for (y in 0 until getHeight() step 4) for (x in 0 until getWidth() step 4) {
            if (handleTouch(x, y)?.id == sectionId) return Pair(x + 0.5f, y + 0.5f)
        }
        error("no point for section $sectionId")
    }

    @Test
    fun aPaintingFromTheListIsPaintedSavedReopenedAndFinished() {
        // Ads off: leaving and finishing go straight on, with no ad in between.
        FeatureFlags.enabled = false
        TestContent.start()
        val first = open("cat_01")
        val activity = first.get()
        val task = activity.paintingTask!!
        // Shown with its colour groups; group 1 (head and ears) is active.
        assertEquals(listOf(1, 2, 3, 4), activity.groupIdAdapter.currentList.map { (it as com.ixvonix.lib.TaskGroupItem).id })
        assertEquals(1, task.activatedGroup)

        // The background (group 4) does not fill while group 1 is active; the head does.
        activity.tap(20f, 20f)
        assertEquals(0, task.getExecutedSectionCount())
        activity.tap(256f, 400f)
        assertEquals(listOf(0), task.executedSectionList)
        assertEquals(1, activity.progressBar.progress)
        assertEquals("14%", activity.tvProgress.text.toString())

        // Picking group 4 in the list makes the background fill.
        val chip = activity.groupIdAdapter.currentList.indexOfFirst { (it as com.ixvonix.lib.TaskGroupItem).id == 4 }
        activity.rvGroupIdList.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        assertEquals(4, task.activatedGroup)
        activity.tap(20f, 20f)
        assertEquals(listOf(0, 6), task.executedSectionList)

        // Leaving past 10% asks first; confirming saves the sections through the execute state.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("exit_detail_confirm") as ExitConfirmDialog
        dialog.listener!!.onReady()
        waitFor { activity.isFinishing }
        assertEquals("0,6", executeState("cat_01").progress)

        // Reopened, the painting keeps them; painting the rest finishes it and opens the finish screen.
        val second = open("cat_01").get()
        val reopened = second.paintingTask!!
        assertEquals(listOf(0, 6), reopened.executedSectionList)
        while (reopened.getExecutedSectionCount() < reopened.sectionCount) {
            val section = reopened.getGroupNotExecutedSectionList(reopened.activatedGroup).first()
            val (x, y) = reopened.pointOf(section.id)
            second.tap(x, y)
            assertTrue(reopened.isSectionExecuted(section))
        }
        waitFor { second.isFinishing }
        val next = shadowOf(second).nextStartedActivity
        assertNotNull(next)
        assertEquals("com.norsalix.art.activity.TaskFinishedWithRecommendListActivity", next.component!!.className)
        assertEquals("cat_01", next.getStringExtra("extra_id"))
        val state = executeState("cat_01")
        assertEquals("Done", state.status)
        assertTrue(File(reopened.getExecutedPath(context)).isFile)
    }

    @Test
    fun aPaintingTheContentServerDoesNotHaveEndsInTheErrorToastAndCloses() {
        TestContent.start()
        val activity = Robolectric.buildActivity(PaintingTaskActivity::class.java, listIntent("unknown_01")).setup().get()
        waitFor { activity.isFinishing }
        assertNull(activity.paintingTask)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to prepare the picture: Download of painting unknown_01 failed"))
    }

    /** cat_01 open with billing reporting [sku] paid, and the hints store its store button opens for a result. */
    private fun storeOpenedFromAPainting(sku: String): Triple<PaintingTaskActivity, Intent, HalloweenPromotionStoreActivity> {
        FeatureFlags.enabled = false
        // The stand-in answers unpaid unless a test sets it.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, listOf(
            Purchase("{\"productId\":\"$sku\",\"orderId\":\"GPA.1\",\"purchaseState\":0}", "")))
        TestContent.start()
        val painting = open("cat_01").get()
        painting.iabView.performClick()
        val request = shadowOf(painting).nextStartedActivityForResult
        assertEquals(101, request.requestCode)
        val controller = Robolectric.buildActivity(HalloweenPromotionStoreActivity::class.java, request.intent)
        shadowOf(controller.get()).setCallingActivity(painting.componentName)
        return Triple(painting, request.intent, controller.setup().get())
    }

    @Test
    fun aHintPackBoughtInTheStoreIsAddedOnceAndAnimated() {
        val (painting, request, store) = storeOpenedFromAPainting("5.99usd_50hints")
        val hints = Prefs.getInt(context, "prefRewardHintCount")
        // The store finds the purchase and shows the pack's hints arriving (its light image and
        // count, then the scale animation), without adding them.
        waitFor { shadowOf(store).resultCode == android.app.Activity.RESULT_OK }
        assertEquals(store.getString(com.ixvonix.lib.StringIds.achievement_task_list_get_hint_animation, 50),
            store.hintCountText.text.toString())
        assertNotNull(store.lightImage.drawable)
        assertEquals(hints, Prefs.getInt(context, "prefRewardHintCount"))

        // Back on the painting, the pack's hints are added once.
        shadowOf(painting).receiveResult(request, shadowOf(store).resultCode, shadowOf(store).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(hints + 50, Prefs.getInt(context, "prefRewardHintCount"))
        assertEquals(hints + 50, painting.hintRewardViewModel.hintCount.value)
    }

    @Test
    fun unlimitedHintsBoughtInTheStoreKeepTheBalance() {
        Prefs.putInt(context, 3, "prefRewardHintCount")
        val (painting, request, store) = storeOpenedFromAPainting("9.99usd_unlimitedhints")
        waitFor { Prefs.getBoolean(context, "prefGrantUnlimitedHints", false) }
        // Billing gives unlimited hints; the store hands no count back, so the balance is not overrun.
        shadowOf(painting).receiveResult(request, shadowOf(store).resultCode, shadowOf(store).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, painting.hintRewardViewModel.hintCount.value)
        store.finish()
    }

    @Test
    fun aHintZoomsToAnUnfilledSectionOfTheActiveGroupAndCostsOne() {
        TestContent.start()
        Prefs.putInt(context, 2, "prefRewardHintCount")
        val activity = open("fish_01").get()
        val task = activity.paintingTask!!
        // With hints, a tap spends one and zooms (8x) to a section still to paint in the active group.
        activity.hintView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, activity.hintRewardViewModel.hintCount.value)
        assertEquals(8f, activity.taskView.scale)
        val center = activity.taskView.center!!
        assertTrue(task.getGroupNotExecutedSectionList(task.activatedGroup).any {
            Math.abs(it.position.x - center.x) < 0.5f && Math.abs(it.position.y - center.y) < 0.5f
        })
    }

    @Test
    fun withNoHintsAndNoHintAdTheRewardIsGrantedOnce() {
        FeatureFlags.enabled = false
        TestContent.start()
        Prefs.putInt(context, 0, "prefRewardHintCount")
        val activity = open("fish_01").get()
        activity.hintView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(com.ixvonix.lib.DrawingDefaults.hintsPerReward, activity.hintRewardViewModel.hintCount.value)
    }

    @Test
    fun withNoHintsTheRewardDialogLoadsTheAdAndWatchPaysItsReward() {
        FeatureFlags.enabled = true
        TestContent.start()
        Prefs.putInt(context, 0, "prefRewardHintCount")
        val hintAds = AdSpaceRegistry.getHintSpace()
        hintAds.destroy()
        val shown = hintAds.showCount
        val activity = open("fish_01").get()
        // With none (ads on), a tap opens the reward dialog.
        activity.hintView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The dialog loads the hint video and waits for "Watch": nothing played, nothing granted.
        val dialog = activity.supportFragmentManager.findFragmentByTag("hint") as RewardLoadingDialog
        assertTrue(dialog.clWatch.isEnabled)
        assertEquals(shown, hintAds.showCount)
        assertEquals(0, activity.hintRewardViewModel.hintCount.value)

        dialog.clWatch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(shown + 1, hintAds.showCount)
        // The video's reward, one hint (DrawingDefaults.amount).
        assertEquals(1, activity.hintRewardViewModel.hintCount.value)
    }
}
