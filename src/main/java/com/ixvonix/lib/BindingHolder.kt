package com.ixvonix.lib

import androidx.fragment.app.Fragment

/**
 * A list page that can reload what it shows (refresh); subclasses say how. It keeps its grid's
 * adapter and the badge id whose unlock is still to be announced (empty when none).
 */
open class BindingHolder : Fragment() {
    @JvmField var adapter: BaseTaskListAdapter? = null

    @JvmField var pendingBadgeId: String = ""

    open fun refresh() {}

    /** An action that refreshes this page when run (LambdaDispatcher kind 17). */
    fun refreshAction(): () -> Unit = LambdaDispatcher(this, 17).invoke() as HolderAction

    /** The page's views (its list, pull-to-refresh, loading view, rule tip and header picture). */
    lateinit var binding: PaintingBinding
}
