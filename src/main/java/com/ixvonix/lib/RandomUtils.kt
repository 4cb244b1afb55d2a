package com.ixvonix.lib

import kotlin.random.Random

/** A random int from [from] (inclusive) to [until] (exclusive). */
object RandomUtils {
    @JvmStatic
    fun nextInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}
