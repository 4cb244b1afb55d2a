package com.ixvonix.lib

/** Told when its host pauses and resumes. */
interface LifecycleListener2 {
    fun onPause()

    fun onResume()
}
