package com.ixvonix.lib

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.l
import com.norsalix.art.model.PaintingTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors

/**
 * The painting screen's load and save, as it runs them: the painting loaded from its folder on the
 * I/O scheduler (com.facebook.l kind 4; its content downloaded from the content server when it is
 * not there) and saved through PaintingTaskViewModel.saveTask.
 */
@RunWith(RobolectricTestRunner::class)
class PaintingTaskSaveTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The painting's progress stays in this test's database. */
    @After
    fun closeDatabase() {
        PaintingScreen.close()
    }

    /** Loads the painting as the screen does and waits for the result on the main thread. */
    private fun load(id: String): Any {
        TestContent.start()
        var result: Any? = null
        ba0(l(id, 4), 0).t(Y50.c).r(ea0(object : SingleObserver {
            override fun onSubscribe(d: Sn) {}
            override fun onSuccess(value: Any) { result = value }
            override fun onError(e: Throwable) { result = e }
        }, L2.a()))
        waitFor { result != null }
        return result!!
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000L
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    @Test
    fun paintedSectionsAreSavedThroughTheExecuteStateAndRestoredOnTheNextLoad() {
        val task = load("cat_01") as PaintingTask
        val facility = DrawingFacility(task)
        facility.prepare()
        facility.drawSection(task.handleTouch(256, 400), null, false)
        assertTrue(facility.hasChanges)

        var saved: Boolean? = null
        val viewModel = PaintingTaskViewModel(context as Application, "cat_01")
        PaintingTaskViewModel.saveTask(viewModel, task, facility, true, ReleaseCallback { saved = it }, true, "test")
        waitFor { saved != null }
        assertEquals(true, saved)
        val state = Executors.newSingleThreadExecutor().submit<com.norsalix.art.database.entity.ExecuteState> {
            DatabaseProvider.holder.getDatabase().executeDao().find("cat_01")
        }.get()
        assertEquals("0", state.progress)
        assertEquals("Processing", state.status)

        val reopened = load("cat_01") as PaintingTask
        assertEquals(listOf(0), reopened.executedSectionList)
    }

    @Test
    fun aMalformedConfigEndsTheLoadInAnError() {
        load("cat_01")
        // The downloaded config, damaged on the device.
        File(PaintingTask.getConfigPath(context, "cat_01")).writeText("{\"version\": 4, \"group_list\": [{\"id\": 1}]}")
        val result = load("cat_01")
        assertTrue(result is IllegalStateException)
    }
}
