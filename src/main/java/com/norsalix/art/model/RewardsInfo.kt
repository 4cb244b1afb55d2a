package com.norsalix.art.model

import com.ixvonix.lib.AlternateNames

/**
 * What finishing a quest gives: hints and ad cards, the two rewards of the check-in days.
 */
data class RewardsInfo(
    @AlternateNames("hint")
    val hint: Int = 0,
    @AlternateNames("adCard")
    val adCard: Int = 0
)
