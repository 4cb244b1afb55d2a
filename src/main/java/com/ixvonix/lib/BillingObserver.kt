package com.ixvonix.lib

import com.norsalix.art.activity.Merchandise
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Hears the store's purchases while a painting is open (kind kept for the signature): a bought
 * hint pack marks the painting as rewarded by a purchase. Its hints are added once, when the store
 * hands the pack back (onActivityResult, "merchandise_info").
 */
class BillingObserver(val activity: PaintingTaskActivity, val kind: Int) : BillingListener {
    override fun onPurchaseSucceeded(sku: String?, merchandise: Merchandise?) {
        if (merchandise != null && merchandise.hintCount > 0) {
            activity.rewardPurchased = true
        }
    }

    override fun onPurchaseFailed(sku: String?, responseCode: Int) {
    }
}
