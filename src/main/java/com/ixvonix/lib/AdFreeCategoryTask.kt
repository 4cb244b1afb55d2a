package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the paintings of a list become free of ads (ActionDispatcher kind 25): the user's
 * purchases are read again from billing (the activity's BillingViewModel) and the list is read
 * again, so that it shows what is now open. The last constructor argument is the continuation
 * slot of the compiled block.
 */
class AdFreeCategoryTask(
    private val activity: FragmentActivity,
    private val fragment: TaskListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing || !fragment.isAdded) return
        fragment.billingViewModel?.refreshPurchases()
        fragment.model?.refresh()
    }
}
