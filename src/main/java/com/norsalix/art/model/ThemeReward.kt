/*
 * Pairs a reward type, one of the constants below, with a count that can be doubled in place, for
 * example 3 becoming 6.
 */
package com.norsalix.art.model

data class ThemeReward(
    val rewardType: Int,
    var rewardCount: Int
) {
    fun doubleReward() {
        rewardCount *= 2
    }

    companion object {
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_AD_TICKET = 1
        const val REWARD_TYPE_CARD = 2
    }
}
