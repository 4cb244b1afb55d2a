package com.ixvonix.lib

/**
 * Kotlin's shared empty list (emptyList()) under the name its callers use.
 */
object EmptyLists {

    /**
     * Read-only, equal to every empty list.
     */
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
