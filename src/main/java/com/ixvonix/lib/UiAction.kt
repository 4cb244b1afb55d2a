package com.ixvonix.lib

/** The finish screen's UI-thread steps (ActivityRunnable) under the name TaskFinishedCallback uses. */
typealias UiAction = ActivityRunnable
