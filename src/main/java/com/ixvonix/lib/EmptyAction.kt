package com.ixvonix.lib

/** A no-argument action that does nothing; it stands where an action has already run. */
class EmptyAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
