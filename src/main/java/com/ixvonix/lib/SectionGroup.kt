package com.ixvonix.lib

import android.graphics.Color

/**
 * One colour group of a painting: the sections painted with the same colour, [delegateColor]
 * (the config's delegate_color, black when it gives none).
 */
class SectionGroup(val id: Int) {
    var delegateColor: Int = Color.BLACK

    /** The colour the group is painted with. */
    val color: Int
        get() = delegateColor

    /** The sections in config order; PaintingTask skips null entries. */
    val sectionList: MutableList<TaskSection?> = ArrayList()

    /** The same list as [sectionList]. */
    val sections: MutableList<TaskSection?>
        get() = sectionList

    /**
     * False once PaintingTask has found every section executed; PaintingTask keeps it.
     */
    @Volatile
    var hasUnexecuted = true

    /** True while this is the task's active group. */
    var isActivated = false

    /**
     * The first section (in list order) that holds the pixel (x, y). With [skipExecuted] the ids in
     * [executed] are passed over; without it every section counts.
     */
    fun findSection(x: Int, y: Int, executed: Set<Int>, skipExecuted: Boolean): TaskSection? {
        for (section in sectionList) {
            if (section == null || (skipExecuted && executed.contains(section.id))) {
                continue
            }
            if (section.hitTest(x, y)) {
                return section
            }
        }
        return null
    }
}
