/*
 * Shows a dialog that cannot be cancelled and that grants one reward, either a hint or an ad card,
 * chosen at random in onViewCreated. It sets the tip text and the Lottie animation that match the
 * reward, logs which type was given, shows the content after a delay and closes only through its
 * button. Because the roll and the grant happen in onViewCreated, every time the view is created
 * there is a new roll and a new grant.
 */
package com.ixvonix.lib

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView

open class RewardDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling turned off, back presses and taps outside cannot close the dialog, so
        // the button wired at the end of onViewCreated is the only way to dismiss it.
        isCancelable = false
        // DialogFragment applies the style when it creates the dialog, so setStyle has to run here
        // in onCreate, before that happens.
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
        setupWindow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_discover_exhibition_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 70% chance of a hint reward, otherwise an ad card
        val isHintReward = (1..10).random() <= 7
        
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        if (isHintReward) {
            // Each reward type gets its view model from its own factory, and both view models are
            // scoped to this fragment through ViewModelProvider(this, ...).
            val factory = ApplicationViewModelFactory2(view.context.applicationContext as Application)
            ViewModelProvider(this, factory).get(HintRewardViewModel::class.java).grantReward(1)
            tvTip.text = context?.getString(R.string.discover_exhibition_hint_reward_tip)
        } else {
            val adFactory = ViewModelFactory(view.context.applicationContext as Application)
            ViewModelProvider(this, adFactory).get(DailyViewModel::class.java).grantReward(1)
            tvTip.text = context?.getString(R.string.discover_exhibition_ad_card_reward_tip)
        }
        
        // The same flag picks the analytics "type" value here and the animation asset below, so
        // the log, the tip text and the animation always match the reward that was granted.
        val rewardType = if (isHintReward) "hint" else "adcard"
        AnalyticsDefaults.logEvent(Bundle().apply { putString("type", rewardType) }, "Exhibition_RewardDialog_onCreate")

        view.findViewById<LottieAnimationView?>(R.id.iv_reward)?.apply {
            setAnimation(if (isHintReward) "img_prize_gift_hint.json" else "img_prize_gift_remove_ad.json")
        }

        // The content group becomes visible 800 ms after the view is created.
        view.findViewById<View>(R.id.gp_content)?.let { content ->
            content.postDelayed({ content.visibility = View.VISIBLE }, 800)
        }

        // The button dismisses the dialog through a click listener throttled at 200 ms.
        view.findViewById<View>(R.id.tv_button)?.let { button ->
            setOnThrottledClickListener(200L, button) {
                dismiss()
            }
        }
    }
}
