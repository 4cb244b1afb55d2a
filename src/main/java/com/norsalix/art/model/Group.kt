package com.norsalix.art.model

/**
 * A module's group of paintings (the briefs of a list, which may be a paged list still loading):
 * its name and brief, how many of its paintings are finished and how many there are.
 */
class Group(
    var name: String = "",
    var brief: String = "",
    var date: Long = 0L,
    val tasks: List<PaintingTaskBrief?> = emptyList()
) {
    val finishCount: Int
        get() = tasks.count { it != null && it.executeStatus == ExecuteStatus.Done }

    val taskCount: Int
        get() = tasks.count { it?.id?.isEmpty() != true }

    /**
     * The first unfinished painting after the one with [taskId] (wrapping round to the start; month
     * headers, whose id is empty, are no paintings), or null when every other painting is finished
     * or the list is not loaded that far.
     */
    fun getNextTask(taskId: String?): PaintingTaskBrief? {
        val index = tasks.indexOfFirst { it?.id == taskId }
        val count = tasks.size
        for (step in 1 until count) {
            val candidate = tasks[(index + step + count) % count] ?: continue
            if (candidate.id.isNotEmpty() && candidate.id != taskId && candidate.executeStatus != ExecuteStatus.Done) return candidate
        }
        return null
    }
}
