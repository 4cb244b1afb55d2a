package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The interstitial shown in place of a hint's rewarded ad: its close grants amount hints (kind
 * kept for the signature).
 */
class HintAdAction(val activity: PaintingTaskActivity, val amount: Int, val kind: Int) : ActivityIntents() {
    private var granted = false

    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onAdClosed() {
        if (!granted) {
            granted = true
            activity.grantHintReward(amount, true)
        }
    }
}
