package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief

/** The brief of a painting as a LiveData (from TaskBriefRepository), for the screens that show it. */
object TaskLoader {
    @JvmStatic
    fun observeTask(taskId: String): LiveData<PaintingTaskBrief?> = MutableLiveData(TaskBriefRepository.findBrief(taskId))
}
