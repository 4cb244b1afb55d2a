package com.ixvonix.lib

import com.norsalix.art.activity.Merchandise
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Hears the store's purchases while a painting is open (kind kept for the signature): a bought
 * hint pack is already in the balance (BillingManager added it), so the hint button shows the
 * balance again.
 */
class BillingObserver(val activity: PaintingTaskActivity, val kind: Int) : BillingListener {
    override fun onPurchaseSucceeded(sku: String?, merchandise: Merchandise?) {
        if (merchandise != null && merchandise.hintCount > 0) {
            activity.rewardPurchased = true
            activity.hintRewardViewModel.reload()
            activity.updateHintRewardCount()
        }
    }

    override fun onPurchaseFailed(sku: String?, responseCode: Int) {
    }
}
