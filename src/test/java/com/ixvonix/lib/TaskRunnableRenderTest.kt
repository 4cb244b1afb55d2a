/*
 * Runs PaintingTaskView's render task (TaskRunnable kind 21) on a zoomed painting and checks the
 * DrawingFacility it fills. Each run replaces and disposes the pending render. The main looper
 * then delivers the rendered area with its origin and scale. A released facility starts nothing.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.PointF
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norsalix.art.view.PaintingTaskView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** TaskRunnable kind 21: the painting view renders the area it shows off the main thread. */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableRenderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun zoomedView(): PaintingTaskView {
        val facility = DrawingFacility(TestContent.load("cat_01"))
        facility.prepare()
        val view = PaintingTaskView(context)
        view.setDrawingFacility(facility)
        // The layout gives the view its 1024-pixel size, which the rendered area's width and
        // height are later checked against.
        view.layout(0, 0, 1024, 1024)
        // The 512-pixel painting at 4x with its centre in the middle: the view shows from (512, 512).
        view.setScaleAndCenter(4f, PointF(256f, 256f))
        return view
    }

    /** Runs the main looper until the render is delivered (or 5 s pass). */
    private fun awaitDelivery(facility: DrawingFacility) {
        val end = System.currentTimeMillis() + 5000
        // The loop ends once pendingRender is cleared, which marks delivery. The time limit only
        // ends the loop, so a late render shows up as the null check below failing.
        while (facility.pendingRender != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theShownAreaIsRenderedAndANewerRenderReleasesTheOlder() {
        val view = zoomedView()
        val facility = view.drawingFacility

        TaskRunnable(view, 21).run()
        val first = facility.pendingRender as Releasable
        TaskRunnable(view, 21).run()
        val second = facility.pendingRender
        // The second run must start a new render rather than reuse the first. The first must be
        // disposed so that only one render can be delivered.
        assertTrue(first !== second)
        assertTrue((first as io.reactivex.rxjava3.disposables.Disposable).isDisposed)

        awaitDelivery(facility)
        assertNull(facility.pendingRender)
        val area = facility.renderedArea
        assertNotNull(area)
        assertEquals(1024, area.width)
        assertEquals(1024, area.height)
        // The centre 256 times scale 4 is 1024 scaled pixels. Less half the 1024-pixel view, that
        // gives the 512 origin on both axes.
        assertEquals(512, facility.renderedX)
        assertEquals(512, facility.renderedY)
        assertEquals(4f, facility.renderedScale)
    }

    @Test
    fun aReleasedFacilityStartsNoRender() {
        val view = zoomedView()
        val facility = view.drawingFacility
        // Releasing first means the task must check the facility's state and leave both
        // pendingRender and renderedArea null.
        facility.release()
        TaskRunnable(view, 21).run()
        assertNull(facility.pendingRender)
        assertNull(facility.renderedArea)
    }
}
