package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows or hides the banner's close button (launched on the screen's scope). */
class AdCloseUpdate(
    val activity: PaintingTaskActivity,
    val show: Boolean,
    val view: View,
    val continuation: Any?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        view.visibility = if (show) View.VISIBLE else View.GONE
        return Unit
    }
}
