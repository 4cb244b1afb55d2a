package com.ixvonix.lib

import kotlin.random.Random

/** The random numbers of sampled reports: generator.nextInRange(from, until) draws from from..until-1. */
object RandomSource {
    @JvmField
    val generator = Generator()

    class Generator {
        fun nextInRange(from: Int, until: Int): Int = Random.nextInt(from, until)
    }
}
