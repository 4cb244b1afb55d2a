package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The finish page's share work, run on a background stream:
 * kind 17 (activity, stream holder, task) writes share.jpg with the watermark through
 * AdCallbackBridge.subscribe and starts the chooser; kind 18 (GIF path, activity, brief) shares
 * the painting's animated GIF.
 */
class FinishedTaskCallable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    val kind: Int
) : ResultSource {
    override fun subscribe(sink: ResultSink) {
        when (kind) {
            17 -> {
                val activity = first as TaskFinishedWithRecommendListActivity
                val streamRef = second as Ref.ObjectRef<*>
                val holder = ObjectHolder()
                AdCallbackBridge(activity, holder, activity, third).subscribe(sink)
                @Suppress("UNCHECKED_CAST")
                (streamRef as Ref.ObjectRef<Any?>).element = holder.value
            }
            else -> {
                val path = first as String?
                val activity = second as TaskFinishedWithRecommendListActivity?
                val brief = third as PaintingTaskBrief
                try {
                    ShareHelper.shareImage(activity, File(path ?: ""), 112, brief.id, false)
                    sink.onComplete()
                } catch (e: Exception) {
                    sink.onError(e)
                }
            }
        }
    }
}
