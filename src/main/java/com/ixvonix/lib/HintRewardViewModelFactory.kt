package com.ixvonix.lib

/** The painting screen's name for the factory of the HintRewardViewModel of an application. */
typealias HintRewardViewModelFactory = ApplicationViewModelFactory2
