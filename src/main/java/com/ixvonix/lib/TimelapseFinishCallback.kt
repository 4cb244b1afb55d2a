package com.ixvonix.lib

/** Kind 0: the task detail dialog's timelapse has replayed every section; the still preview returns. */
class TimelapseFinishCallback(private val fragment: TaskDetailDialogFragment, val kind: Int) {
    fun onPlayEnd() {
        fragment.resetPreview()
    }
}
