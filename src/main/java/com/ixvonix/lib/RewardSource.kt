package com.ixvonix.lib

/** The painting screen's name for HintType: what a rewarded ad pays for. */
typealias RewardSource = HintType
