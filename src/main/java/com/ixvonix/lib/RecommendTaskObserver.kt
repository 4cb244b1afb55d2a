package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Waits for the clicked recommended painting to be read, once: then it starts it (through the
 * unlock check of TaskFinishedCallback.startRecommendTask). A painting that cannot be read does
 * not start.
 */
class RecommendTaskObserver(
    private val data: LiveData<PaintingTask?>,
    private val owner: TaskFinishedWithRecommendListActivity,
    private val brief: PaintingTaskBrief,
    private val callback: TaskFinishedCallback,
    private val activity: TaskFinishedWithRecommendListActivity
) : Observer<PaintingTask?> {
    override fun onChanged(value: PaintingTask?) {
        data.removeObserver(this)
        if (value == null || !ActivityUtils.isAlive(owner)) return
        TaskFinishedCallback.startRecommendTask(callback, brief)
    }
}
