package com.ixvonix.lib

/**
 * The QA screen's timeout for one painting's load (ResourceValidationActivity): posted on the
 * screen's handler when the load starts, cancelled by ResourceValidationObserver once the load
 * reports. When it runs first, the load took too long and onTimeout ends it.
 */
class HideRunnable(private val onTimeout: () -> Unit) : Runnable {
    override fun run() = onTimeout()
}
