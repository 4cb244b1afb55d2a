package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/** Where the dialog's timelapse resumes: the sections it has replayed so far (read on the main thread). */
class ExecutedCountBlock(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    private val unused: Any?
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = fragment.executedSectionsList.size
}
