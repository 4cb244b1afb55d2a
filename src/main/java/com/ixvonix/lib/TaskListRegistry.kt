package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief
import java.util.concurrent.ConcurrentHashMap

/**
 * The task lists the app keeps in memory, by kind and key (category, collection, series, theme,
 * event, challenge, activity, bonus, mystery) plus the single lists (daily, new, hot, popular,
 * weekly, monthly, my works, finished). A list whose painting changed is reset so it loads again;
 * getBrief finds a painting's entry in any of them.
 */
object TaskListRegistry {

    /** One list's briefs; reset drops them (keepData keeps them for a quiet reload) and counts a reload. */
    class TaskList {
        private val briefs = ArrayList<PaintingTaskBrief>()

        @Volatile
        var stale = false
            private set

        @Volatile
        var resetCount = 0
            private set

        @Synchronized
        fun set(list: List<PaintingTaskBrief>) {
            briefs.clear()
            briefs.addAll(list)
            stale = false
        }

        @Synchronized
        fun briefs(): List<PaintingTaskBrief> = ArrayList(briefs)

        @Synchronized
        fun find(id: String): PaintingTaskBrief? = briefs.firstOrNull { it.id == id }

        fun contains(id: String): Boolean = find(id) != null

        @Synchronized
        fun reset(keepData: Boolean = false) {
            if (!keepData) briefs.clear()
            stale = true
            resetCount++
        }
    }

    @JvmField val categoryLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val collectionLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val seriesLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    /** Lists of the old format, no longer filled: any entry here is a wrong kind. */
    @JvmField val legacyLists: MutableMap<String, Any?> = ConcurrentHashMap()
    @JvmField val themeLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val eventLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val challengeLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val activityLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val bonusLists: MutableMap<String, TaskList> = ConcurrentHashMap()
    @JvmField val mysteryLists: MutableMap<String, TaskList> = ConcurrentHashMap()

    @JvmField val dailyListLazy: Lazy<TaskList> = lazy { TaskList() }
    @JvmField val newListLazy: Lazy<TaskList> = lazy { TaskList() }
    @JvmField val hotListLazy: Lazy<TaskList> = lazy { TaskList() }
    @JvmField val popularListLazy: Lazy<TaskList> = lazy { TaskList() }
    @JvmField val weeklyListLazy: Lazy<TaskList> = lazy { TaskList() }
    @JvmField val monthlyListLazy: Lazy<TaskList> = lazy { TaskList() }
    private val myWorks = TaskList()
    private val finished = TaskList()

    @JvmStatic fun dailyList(): TaskList = dailyListLazy.value
    @JvmStatic fun newList(): TaskList = newListLazy.value
    @JvmStatic fun hotList(): TaskList = hotListLazy.value
    @JvmStatic fun popularList(): TaskList = popularListLazy.value
    @JvmStatic fun weeklyList(): TaskList = weeklyListLazy.value
    @JvmStatic fun monthlyList(): TaskList = monthlyListLazy.value
    @JvmStatic fun myWorksList(): TaskList = myWorks
    @JvmStatic fun finishedList(): TaskList = finished

    /** Every list made so far (the lazy ones only once created). */
    private fun allLists(): List<TaskList> {
        val lists = ArrayList<TaskList>()
        for (map in listOf(categoryLists, collectionLists, seriesLists, themeLists, eventLists, challengeLists,
            activityLists, bonusLists, mysteryLists)) {
            lists.addAll(map.values)
        }
        for (lazy in listOf(dailyListLazy, newListLazy, hotListLazy, popularListLazy, weeklyListLazy, monthlyListLazy)) {
            if (lazy.isInitialized()) lists.add(lazy.value)
        }
        lists.add(myWorks)
        lists.add(finished)
        return lists
    }

    /** The entry of painting id in the first list that holds it, or null. */
    @JvmStatic
    fun getBrief(id: String): PaintingTaskBrief? {
        for (list in allLists()) {
            list.find(id)?.let { return it }
        }
        return null
    }

    /** The entries of every list except painting excludeId, each painting once, in list order. */
    @JvmStatic
    fun allBriefs(excludeId: String): List<PaintingTaskBrief> {
        val seen = LinkedHashMap<String, PaintingTaskBrief>()
        for (list in allLists()) {
            for (brief in list.briefs()) {
                if (brief.id != excludeId && brief.id.isNotEmpty()) seen.putIfAbsent(brief.id, brief)
            }
        }
        return ArrayList(seen.values)
    }
}
