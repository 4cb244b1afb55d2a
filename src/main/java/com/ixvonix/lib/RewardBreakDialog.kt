package com.ixvonix.lib

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle


/**
 * The reward break: offers rewardCount hints (from the arguments) for watching an ad; accepting
 * runs onReward, declining closes it.
 */
class RewardBreakDialog : BaseDialogFragment() {
    var onReward: Runnable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val count = arguments?.getInt("rewardCount") ?: 0
        return AlertDialog.Builder(requireContext())
            .setMessage("+$count")
            .setPositiveButton(android.R.string.ok) { _, _ -> onReward?.run() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
