/*
 * Loads the cat_01 painting, shows it in a PaintingTaskView laid out at 1024 by 1024, and taps it
 * through mapToTaskPoint, handleTouch and drawSection. The tests check that only the active
 * group's sections fill, and that sections restored from saved info do not count as changes.
 */
package com.norsalix.art.view

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixvonix.lib.DrawingFacility
import com.ixvonix.lib.TestContent
import com.norsalix.art.model.PaintingTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintingTaskViewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** cat_01 downloaded into the task folder and parsed: group 1 (#F4A340) is the head, 4 the background. */
    private fun load(id: String = "cat_01"): PaintingTask = TestContent.load(id)

    /** The 512-pixel painting fitted into a 1024-pixel view, at twice its size. */
    private fun show(task: PaintingTask): PaintingTaskView {
        val facility = DrawingFacility(task)
        facility.prepare()
        val view = PaintingTaskView(context)
        view.setDrawingFacility(facility)
        view.layout(0, 0, 1024, 1024)
        return view
    }

    private fun PaintingTaskView.tap(x: Float, y: Float) {
        // mapToTaskPoint returns null for a view with no layout, so the !! fails at once if tap is
        // used before show.
        val point = PaintingTaskView.mapToTaskPoint(this, x, y)!!
        val section = drawingFacility.task.handleTouch(point.x.toInt(), point.y.toInt())
        drawingFacility.drawSection(section, null, false)
    }

    @Test
    fun aTapMapsToThePaintingAndFillsOnlyTheActiveGroup() {
        val task = load()
        val view = show(task)
        // The scale is view size over painting size: 1024 / 512 = 2, so view point (512, 800) maps
        // to painting point (256, 400).
        assertEquals(2f, view.scale)
        // View (20, 20) shows the background (group 4) while group 1 is active.
        view.tap(20f, 20f)
        assertEquals(0, task.getExecutedSectionCount())
        assertFalse(view.drawingFacility.hasChanges)
        // View (512, 800) shows the head (group 1) at painting point (256, 400).
        view.tap(512f, 800f)
        assertEquals(listOf(0), task.executedSectionList)
        assertTrue(view.drawingFacility.hasChanges)

        task.setActivatedGroup(4)
        view.tap(20f, 20f)
        // Once group 4 is active, the same background tap fills section 6 as well.
        assertEquals(listOf(0, 6), task.executedSectionList)
    }

    @Test
    fun aReopenedPaintingKeepsItsSectionsAndTheViewMapsNothingBeforeLayout() {
        val first = load()
        show(first).tap(512f, 800f)
        val saved = first.getExecutedSectionsInfo()

        val task = load()
        task.setExecutedSectionsInfo(saved)
        assertNull(PaintingTaskView.mapToTaskPoint(PaintingTaskView(context), 0f, 0f))
        val view = show(task)
        assertTrue(view.drawingFacility.isReady)
        view.tap(512f, 800f)
        assertEquals(listOf(0), task.executedSectionList)
        // Sections restored with setExecutedSectionsInfo already count as done, so tapping the
        // head again adds nothing.
        assertFalse(view.drawingFacility.hasChanges)
    }
}
