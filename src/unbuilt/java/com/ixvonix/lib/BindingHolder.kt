package com.ixvonix.lib

import androidx.fragment.app.Fragment

/** A list page that can reload what it shows (refresh); subclasses say how. */
open class BindingHolder : Fragment() {
    open fun refresh() {}

    /** An action that refreshes this page when run (LambdaDispatcher kind 17). */
    fun refreshAction(): () -> Unit = LambdaDispatcher(this, 17).invoke() as HolderAction
}
