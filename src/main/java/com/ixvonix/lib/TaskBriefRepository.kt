package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** The briefs of the paintings the lists showed, by id: the preloaded one, else those registered. */
object TaskBriefRepository {
    private val briefs = HashMap<String, PaintingTaskBrief>()

    @JvmStatic
    fun register(brief: PaintingTaskBrief) {
        synchronized(briefs) { briefs[brief.id] = brief }
    }

    @JvmStatic
    fun findBrief(taskId: String): PaintingTaskBrief? {
        val preloaded = PreloadManager.getPreloadItem().taskBrief
        if (preloaded != null && preloaded.id == taskId) {
            return preloaded
        }
        return synchronized(briefs) { briefs[taskId] }
    }
}
