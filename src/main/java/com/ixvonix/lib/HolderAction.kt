package com.ixvonix.lib

/** A deferred action on a list page: kind 2 refreshes it. */
class HolderAction(private val holder: BindingHolder, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) holder.refresh()
    }
}
