package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/** The living video of task is found and starts: the dialog marks it prepared (its button shows). */
class LivingVideoReadyBlock(
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask,
    private val unused: Any?
) : (String) -> Unit {
    override fun invoke(path: String) {
        if (fragment.activity == null) return
        fragment.isVideoPrepared = true
        fragment.refreshPreview()
    }
}
