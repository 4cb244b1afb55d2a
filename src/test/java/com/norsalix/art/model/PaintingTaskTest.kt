package com.norsalix.art.model

import android.content.Context
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.ixvonix.lib.TestContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaintingTaskTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A catalogue painting loaded as the app loads it: its content downloaded into the task's
     * folder and the config found there parsed. cat_01: groups 1 head and ears (sections 0-2, the
     * head has the eyes and the nose cut out), 2 eyes (3, 4), 3 nose (5), 4 background (6).
     */
    private fun load(id: String = "cat_01"): PaintingTask = TestContent.load(id)

    private fun PaintingTask.paintAt(x: Int, y: Int) = executeSection(handleTouch(x, y)!!)

    @Test
    fun configFromTheTaskFolderParsesIntoGroupsWithTheFirstActive() {
        val task = load()
        assertEquals(PaintingTask.Status.READY, task.sectionInfoStatus)
        assertEquals(listOf(1, 2, 3, 4), task.getGroupList().map { it.id })
        assertEquals(Color.parseColor("#F4A340"), task.getGroupList()[0].color)
        assertEquals(7, task.sectionCount)
        assertEquals(1, task.activatedGroup)
        assertEquals(512, task.getWidth())
        assertEquals(2, task.smallRegions.size)
        assertEquals(listOf(3, 4, 5), task.smallSectionIdList)
        assertEquals(512, task.getFinishImage(context)!!.width)
    }

    @Test
    fun aTouchPaintsOnlyASectionOfTheActiveGroup() {
        val task = load()
        val head = task.handleTouch(256, 400)
        assertEquals(0, head!!.id)
        task.executeSection(head)
        assertTrue(task.isSectionExecuted(head))
        assertEquals(ExecuteStatus.Processing, task.executeStatus)
        assertNull(task.handleTouch(256, 400))
        // An eye is cut out of the head and belongs to group 2; the corner of the head's bounding
        // box lies outside the circle, in the background.
        assertNull(task.handleTouch(302, 280))
        assertEquals(2, task.findGroupId(302, 280))
        assertEquals(4, task.findGroupId(140, 190))
    }

    @Test
    fun aFinishedGroupHandsOverToTheNextHigherUnfinishedOneThenTheNearestLower() {
        val task = load()
        task.setActivatedGroup(3)
        assertFalse(task.checkActivateGroup(false))
        task.paintAt(256, 325)
        assertTrue(task.checkActivateGroup(false))
        assertEquals(4, task.activatedGroup)
        // With no higher group left, the nearest lower unfinished one (2, not 1) comes next.
        task.paintAt(10, 10)
        assertTrue(task.checkActivateGroup(false))
        assertEquals(2, task.activatedGroup)
    }

    @Test
    fun theHintIsAnUnexecutedSectionOfTheActiveGroupThenOfTheNext() {
        val task = load()
        task.paintAt(256, 400)
        assertEquals(1, task.selectHintTargetSection()!!.id)
        task.paintAt(170, 150)
        task.paintAt(340, 150)
        assertEquals(3, task.selectHintTargetSection()!!.id)
        assertEquals(2, task.activatedGroup)
    }

    @Test
    fun executedSectionsInfoRestoresProgressAndTheActiveGroup() {
        val painted = load()
        painted.paintAt(256, 400)
        painted.paintAt(170, 150)
        painted.paintAt(340, 150)
        val info = painted.getExecutedSectionsInfo()
        assertEquals("0,1,2", info)

        val restored = load()
        restored.setExecutedSectionsInfo(info)
        assertEquals(info, restored.getExecutedSectionsInfo())
        assertEquals(3, restored.getGroupExecutedCount(1))
        assertEquals(2, restored.activatedGroup)
    }

    @Test
    fun aMalformedConfigGivesTheErrorStatus() {
        val task = PaintingTask(context, "broken")
        runBlocking { PaintingTask.parseTask(task, "{\"width\": 512, \"group_list\": [{\"id\": 1}]}") }
        assertEquals(PaintingTask.Status.ERROR, task.sectionInfoStatus)
        assertNull(task.handleTouch(10, 10))
    }
}
