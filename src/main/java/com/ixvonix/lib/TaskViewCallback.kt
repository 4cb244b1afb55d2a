package com.ixvonix.lib

/**
 * Told when a painting view animation ended (kind 11: the hint zoom; target kept for the
 * signature): onComplete runs action when given.
 */
class TaskViewCallback(val action: Runnable?, val kind: Int) {
    fun onComplete() {
        action?.run()
    }
}
