package com.ixvonix.lib

/** How many hints the painting screen grants: per purchase from the store, and per reward break. */
object HintRewards {
    @JvmField
    var purchaseCount = 10

    @JvmField
    var breakCount = 3
}
