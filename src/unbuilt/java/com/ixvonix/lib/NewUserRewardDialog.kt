package com.ixvonix.lib

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

class NewUserRewardDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss it, while the close button can.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, StyleIds.TransparentTheme)
        setupDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_new_user_first_painting_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(AnalyticsDefaults.instance, "TaskFinishedActivity_Reward_onCreate")
        // Sets the reward status to 1 each time the view is created, including after recreation.
        ViewModelProvider(
            this, ApplicationViewModelFactory2(view.context.applicationContext as Application)
        )[HintRewardViewModel::class.java].updateStatus(1)
        view.findViewById<View>(ViewIds.tv_button)?.let {
            ViewUtils.setThrottledClickListener(200L, it) {
            }
        }
        view.findViewById<View>(ViewIds.iv_close)?.let {
            ViewUtils.setThrottledClickListener(200L, it) {
                // The state-loss variant lets the dismissal go ahead even after state has been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
