package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Paintings read from their folders off the main thread. */
object TaskRepository {
    /**
     * A live value that receives the painting of [id] once it has been read on an io thread (null
     * when it cannot be read).
     */
    @JvmStatic
    fun getTaskLiveData(id: String): LiveData<PaintingTask?> {
        val data = MutableLiveData<PaintingTask?>()
        CoroutineScope(Dispatchers.IO).launch {
            val task = try {
                PaintingTaskLoader.load(id)
            } catch (e: Exception) {
                null
            }
            data.postValue(task)
        }
        return data
    }
}
