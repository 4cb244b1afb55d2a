package com.ixvonix.lib

/** An action kept for later: invoke runs it. */
interface DeferredAction {
    fun invoke()
}
