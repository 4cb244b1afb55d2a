package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief

/** The list entry (brief) of painting taskId, as the task lists hold it (null when none does). */
class TaskViewModel(application: Application, val taskId: String) : AndroidViewModel(application) {
    val brief = MutableLiveData<PaintingTaskBrief?>(TaskListRegistry.getBrief(taskId))
}
