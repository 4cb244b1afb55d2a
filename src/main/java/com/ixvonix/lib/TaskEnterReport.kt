package com.ixvonix.lib

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a painting's completion entry (launched on the I/O scope): the install, the painting's
 * id and where it was opened from (userId is kept for the signature).
 */
class TaskEnterReport(
    val installId: String?,
    val extra: Any?,
    val taskId: String,
    val source: String?,
    val userId: String?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val bundle = Bundle()
        bundle.putString("installId", installId)
        bundle.putString("cardName", taskId)
        bundle.putString("from", source)
        Analytics.logEvent(bundle, "PaintingTask_Finish_Report")
        return Unit
    }
}
