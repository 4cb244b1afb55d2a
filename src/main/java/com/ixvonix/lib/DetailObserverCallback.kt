package com.ixvonix.lib

import android.view.View

/**
 * The task detail dialog's observers, by mode: 0 the owned products, 1 the subscription answer and
 * 2 the user state from billing all refresh the watermark (buyers and subscribers get none); 3 is
 * a section the timelapse has replayed.
 */
class DetailObserverCallback(private val fragment: TaskDetailDialogFragment, val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            3 -> if (value != null) fragment.executedSectionsList.add(value)
            else -> {
                if (fragment.activity == null || fragment.view == null) return Unit
                val premium = fragment.billingViewModel.isSubscribed() || fragment.billingViewModel.isPurchased() ||
                    VipState.subscribed.currentValue() == true
                if (premium) {
                    fragment.ivWaterMark.visibility = View.GONE
                }
            }
        }
        return Unit
    }
}
