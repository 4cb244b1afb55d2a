package com.ixvonix.lib

/**
 * A popup that the main screen may show: shouldShow says whether its rules allow it now, execute
 * shows it, and a lower priority goes first.
 */
interface PopupTask {
    fun shouldShow(): Boolean

    fun execute()

    fun getPriority(): Int
}
