package com.ixvonix.lib

import androidx.activity.OnBackPressedCallback
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Back on the finish page continues as the continue button does (rate-us, ad, next screen). */
class FinishedBackPressedCallback(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.isBackHandled) return
        activity.isBackHandled = true
        activity.onContinueClick()
    }
}
