package com.ixvonix.lib

/**
 * The empty deferred action of the task detail dialog: the value its pendingAction holds between
 * requests, so running it again does nothing (kind kept for the callers' signature).
 */
class ResetAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
