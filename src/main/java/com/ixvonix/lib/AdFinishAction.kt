package com.ixvonix.lib

/**
 * The finish page's ad-flow listener (kind 1): SwitchRunnable, which runs the pending action or
 * leaves the page once, when the shown ad closes, no ad is had, or the flow times out.
 */
typealias AdFinishAction = SwitchRunnable
