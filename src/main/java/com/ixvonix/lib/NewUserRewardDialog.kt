/*
 * Non-cancelable reward dialog. When its view is created, it logs an event and sets the
 * HintRewardViewModel status to 1. Its claim button grants REWARD_HINTS and both buttons close it.
 * The boolean under KEY_REWARD_GRANTED is the only record of a claim, so shouldShow turns false
 * after the first one.
 */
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
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // dismiss it.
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
        // Both ViewModelProvider calls use this dialog as owner and the same class, so they reach
        // the same HintRewardViewModel instance.
        ViewModelProvider(
            this, ApplicationViewModelFactory2(view.context.applicationContext as Application)
        )[HintRewardViewModel::class.java].updateStatus(1)
        // If the layout lacks this view, the button simply gets no listener.
        view.findViewById<View>(ViewIds.tv_button)?.let {
            ViewUtils.setThrottledClickListener(200L, it) {
                // Claiming adds the reward hints to the user's balance, once per user, and closes
                // the dialog.
                if (shouldShow(view.context)) {
                    // The flag is written before grantReward runs, so a second tap that reaches
                    // this code finds shouldShow false and only dismisses.
                    Prefs.putBoolean(view.context, KEY_REWARD_GRANTED, true)
                    ViewModelProvider(
                        this, ApplicationViewModelFactory2(view.context.applicationContext as Application)
                    )[HintRewardViewModel::class.java].grantReward(REWARD_HINTS)
                }
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved, where dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<View>(ViewIds.iv_close)?.let {
            ViewUtils.setThrottledClickListener(200L, it) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val KEY_REWARD_GRANTED = "prefNewUserRewardGranted"

        /** Hints the first-painting reward adds to the balance. */
        const val REWARD_HINTS = 2

        /** Whether the first-painting reward is still to be claimed (the finish screen shows the dialog then). */
        @JvmStatic
        fun shouldShow(context: android.content.Context): Boolean =
            !Prefs.getBoolean(context, KEY_REWARD_GRANTED, false)
    }
}
