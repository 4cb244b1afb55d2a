package com.ixvonix.lib

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.BaseActivity
import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Opens the task a push named (taskId) from the fragment whose push dialog was clicked: on the main
 * thread, only while the fragment is still added and its activity not finishing. The last argument
 * is the coroutine completion of the first commit's calls and is not used.
 */
class PushTaskJob(
    private val taskId: String?,
    private val fragment: Fragment,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = taskId ?: return
        withContext(Dispatchers.Main) {
            if (!fragment.isAdded || activity.isFinishing) return@withContext
            val intent = Intent(activity, PaintingTaskActivity::class.java)
                .putExtra("extra_id", id)
                .putExtra("from", "push")
            BaseActivity.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent)
        }
    }
}
