package com.ixvonix.lib

/** Told when preparing a painting's resources failed (its sections or content could not be read). */
interface PrepareListener {
    fun onError()
}
