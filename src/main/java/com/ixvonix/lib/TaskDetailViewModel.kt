package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The painting shown by the task detail dialog: loaded from its folder on an io thread when the
 * model is made (taskData is null when it cannot be read). releaseTask frees its bitmaps;
 * clearProgress drops what was painted, the restart and delete of the dialog.
 */
class TaskDetailViewModel(application: Application, val taskId: String) : AndroidViewModel(application) {
    val taskData = MutableLiveData<PaintingTask?>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val task = try {
                PaintingTaskLoader.load(taskId)
            } catch (e: Exception) {
                null
            }
            taskData.postValue(task)
        }
    }

    fun releaseTask() {
        taskData.value?.release()
    }

    /**
     * Clears the painting's progress (its executed sections in the database and the user's painted
     * images, executed and preview); the downloaded content stays. Runs on the calling thread;
     * false when the database write failed.
     */
    fun clearProgress(): Boolean {
        val context = getApplication<Application>()
        val sectionCount = taskData.value?.sectionCount ?: 0
        return try {
            DatabaseProvider.holder.getDatabase().executeDao()
                .updateStatus(taskId, "", ExecuteStatus.None.name, sectionCount, 0, 0)
            File(PaintingTask.getExecutedPath(context, taskId)).delete()
            File(PaintingTask.getPreviewPath(context, taskId)).delete()
            true
        } catch (e: Exception) {
            false
        }
    }
}
