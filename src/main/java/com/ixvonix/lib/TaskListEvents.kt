package com.ixvonix.lib

/** Tells the task lists that a task changed (ConfigHelper2's task-updated event). */
object TaskListEvents {
    @JvmStatic
    fun notifyUpdated() {
        ConfigHelper2.notifyTaskUpdated()
    }
}
