package com.ixvonix.lib

/**
 * Passes a compared ad's show on to callback and tells the compare manager when it ended (kind
 * kept for the signature).
 */
class CompareShowCallback(val kind: Int, val callback: ActivityIntents, val manager: HintAdCompareManager) : ActivityIntents() {
    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onAdShown() {
        callback.onAdShown()
    }

    override fun onRewarded(amount: Int, label: String?) {
        callback.onRewarded(amount, label)
    }

    override fun onAdClosed() {
        manager.resetShowState()
        callback.onAdClosed()
    }
}
