/*
 * Handles every tap on the painting screen's controls through one View.OnClickListener class,
 * where the action id given at construction picks the branch in onClick. Branches open the
 * settings dialog or the hint store, reset zoom, use or earn hints through reward ads, claim
 * card-event props and toggle background music. A fallback branch clears the hint ad cache. All
 * work goes through the PaintingTaskActivity fields and methods, plus shared preferences
 * (persisted via DataSync) and Analytics events. Most hint and store actions first check
 * isInteractionBlocked and do nothing while it is true.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.CardEventInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

/**
 * Click listener for PaintingTaskActivity controls.
 *
 * @property activity The host activity.
 * @property action Unique click action id.
 */
class PaintingTaskClickListener(
    val activity: PaintingTaskActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * Each listener instance serves one control, because action is fixed in the constructor. Any
     * id outside 0..6 falls to the else branch.
     */
    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                if (!this.activity.isInteractionBlocked()) {
                    val args = Bundle()
                    // The dialog receives the activity's pendingRequestCode under "show_gray" and
                    // pageState under "screen_orientation". Because it is non-cancelable, back
                    // presses and outside touches do not dismiss it.
                    args.putInt("show_gray", this.activity.pendingRequestCode)
                    args.putInt("screen_orientation", this.activity.pageState)
                    val fragment = PaintingTaskState()
                    fragment.arguments = args
                    fragment.setCancelable(false)
                    fragment.stateCallback = this.activity.loadingStateCallback
                    fragment.show(this.activity.supportFragmentManager, "settings_dialog")
                    Analytics.logEvent(
                        AnalyticsDefaults.analytics,
                        "PaintingTaskActivity_Settings_onClick"
                    )
                }
            }

            1 -> {
                if (!this.activity.isInteractionBlocked()) {
                    // The store button is disabled before the store opens, so repeated taps cannot
                    // launch it twice. A PaintingTaskRunnable with action 5 is posted to the main
                    // handler one second later.
                    this.activity.iabView.setEnabled(false)
                    Analytics.logEvent(
                        AnalyticsDefaults.analytics,
                        "PaintingTaskActivity_HintStore_onClick"
                    )
                    // HalloweenPromotionActivity is chosen only when showStoreDirectly is false
                    // and prefGrantUnlimitedHints is true. Both other cases open
                    // HalloweenPromotionStoreActivity.
                    val storeIntent =
                        if (HintsStoreBaseActivity.showStoreDirectly) {
                            Intent(
                                this.activity,
                                HalloweenPromotionStoreActivity::class.java
                            )
                        } else if (Prefs.getBoolean(
                                this.activity,
                                "prefGrantUnlimitedHints",
                                false
                            )
                        ) {
                            Intent(
                                this.activity,
                                HalloweenPromotionActivity::class.java
                            )
                        } else {
                            Intent(
                                this.activity,
                                HalloweenPromotionStoreActivity::class.java
                            )
                        }
                    // Request code 101 returns the result to the activity. A null intent would be
                    // ignored by the helper.
                    PaintingTaskClickListener.startActivityForResultChecked(
                        this.activity,
                        storeIntent,
                        101
                    )
                    this.activity.mainHandler.postDelayed(
                        PaintingTaskRunnable(this.activity, 5),
                        1000
                    )
                }
            }

            2 -> {
                // Unlike the hint and store buttons, zoom reset is not gated by
                // isInteractionBlocked.
                this.activity.ivResetScale.setVisibility(View.GONE)
                val taskView = this.activity.taskView
                // sWidth of 0 means the view has no source size yet, so nothing is animated.
                // Otherwise the target is the image centre: for example, sWidth 2000 and sHeight
                // 1500 give the point (1000, 750) at minScale.
                if (taskView.sWidth != 0) {
                    val minScale = taskView.minScale
                    val center = PointF(taskView.sWidth / 2f, taskView.sHeight / 2f)
                    val message =
                        "resetScaleCenter targetScale = " + minScale + ", targetCenter = (" + center.x + ", " + center.y + ")"
                    if (LogConfig.isDebugEnabled.invoke()) {
                        Log.d("PaintingTaskView", message)
                    }
                    // An animation is built only once the view has sent its ready signal. Before
                    // that, the reset button is hidden but the scale stays as it is.
                    val resetAnimation =
                        if (taskView.isReadySent) ScaleAnimationBuilder(taskView, minScale, center) else null
                    if (resetAnimation != null) {
                        resetAnimation.duration = 300L
                        resetAnimation.start()
                    }
                }
            }

            3 -> {
                if (!this.activity.isInteractionBlocked()) {
                    // lastHintTime and prefHintGuideShown are updated before any branch runs, even
                    // if the hint path later returns early.
                    this.activity.lastHintTime = System.currentTimeMillis()
                    Analytics.logEvent(
                        "PaintingTaskActivity_Hint_onClick",
                        this.activity.intent.getStringExtra("extra_id") + "_" + AnalyticsDefaults.sessionTag
                    )
                    Prefs.putBoolean(this.activity, "prefHintGuideShown", true)
                    DataSync.schedule(this.activity, "type_shared_preference")
                    val suffix: String
                    // The gift path runs when the gift is visible and no reward hints remain. In
                    // every other case, a hint is used directly on the canvas.
                    if (!this.activity.isGiftHidden && this.activity.hintRewardCount <= 0) {
                        // When the hint ad space reports no ad available, hints are granted at
                        // once without an ad. The suffix stays empty, so no second click event is
                        // logged.
                        if (!this.activity.hintAdSpace.isAvailable(true)) {
                            this.activity.isRewardGranted = true
                            val hintRewardViewModel = this.activity.hintRewardViewModel
                            val rewardAmount =
                                DrawingDefaults.hintsPerReward
                            hintRewardViewModel.addHints(rewardAmount)
                            this.activity.grantReward(
                                rewardAmount,
                                false
                            )
                            suffix = ""
                        } else {
                            val shouldPreloadHintAdOnGift =
                                Prefs.getBoolean(
                                    this.activity,
                                    "prefRewardLoadingDialogWhenPaintingShown",
                                    false
                                )
                            // The loading dialog appears when
                            // prefRewardLoadingDialogWhenPaintingShown is still false, or when
                            // neither the rewarded nor the double-hint ad is ready. Its first
                            // showing sets the preference to true, so later taps with a ready ad
                            // go straight to showRewardAd.
                            if (!shouldPreloadHintAdOnGift || (!this.activity.isHintRewardReady()
                                    && !this.activity.isDoubleHintReady)
                            ) {
                                val rewardLoadingDialog: RewardLoadingDialog =
                                    RewardLoadingDialog.newInstance("get_hint_when_painting")
                                rewardLoadingDialog.rewardAd = PaintingTaskCallbacks(
                                    this.activity
                                )
                                rewardLoadingDialog.show(this.activity.supportFragmentManager, "hint")
                                if (!Prefs.getBoolean(
                                        this.activity,
                                        "prefRewardLoadingDialogWhenPaintingShown",
                                        false
                                    )
                                ) {
                                    Prefs.putBoolean(
                                        this.activity,
                                        "prefRewardLoadingDialogWhenPaintingShown",
                                        true
                                    )
                                    DataSync.schedule(this.activity, "type_shared_preference")
                                }
                            } else {
                                val eventParams = Bundle()
                                // The logged type is "rewarded" when the hint reward ad is ready,
                                // and "interstitial" otherwise. showRewardAd's second argument is
                                // true only in the interstitial case when canShowFallbackAd allows
                                // it.
                                eventParams.putString(
                                    "type", if (this.activity.isHintRewardReady() == true) "rewarded" else "interstitial"
                                )
                                Analytics.logEvent(eventParams, "PaintingTaskActivity_Hint_AdShow")
                                this.activity.showRewardAd(
                                    DrawingDefaults.hintsPerReward,
                                    !this.activity.isHintRewardReady() && this.activity.canShowFallbackAd(),
                                    HintType.FIXED_HINT
                                )
                            }
                            suffix = "_HintVideo"
                        }
                    } else {
                        // The active group is captured before selectHintTargetSection runs, so a
                        // group change made by the selection can be detected. When that happens,
                        // the group list, the selection and the view are refreshed.
                        val cardTaskPaintingTask = this.activity.paintingTask
                        val hintTargetGroupId = cardTaskPaintingTask?.activatedGroup
                        // With no painting task or no target section, the click ends here. No hint
                        // is consumed and no location or use event is logged.
                        val pt =
                            this.activity.paintingTask ?: return
                        val hintTargetSection = pt.selectHintTargetSection()
                            ?: return
                        if (this.activity.paintingTask?.activatedGroup != hintTargetGroupId) {
                            this.activity.updateGroupList()
                            this.activity.updateGroupSelection()
                            this.activity.taskView.invalidate()
                        }
                        val drawingFacilitiy =
                            this.activity.taskDrawingFacility
                        // Section positions are in task image pixels and are mapped into the
                        // view's coordinate space, with 2048 as the width when no drawing facility
                        // or task exists. Example: position (1024, 512), image width 2048 and
                        // coordSize.x 1000 give the centre (500, 250). Both axes use the width
                        // ratio, so the mapping keeps proportions.
                        val imgWidth = drawingFacilitiy?.paintingTask?.getWidth() ?: 2048
                        val taskView = this.activity.taskView
                        val coordWidth = taskView.coordSize.x.toFloat()
                        val center = PointF(
                            hintTargetSection.position.x * coordWidth / imgWidth,
                            hintTargetSection.position.y * coordWidth / imgWidth
                        )
                        taskView.drawingFacility?.paintingTask?.isPathRenderingEnabled
                        // The view zooms to scale 8 on the hint target. The animation cannot be
                        // interrupted by touch, and its event listener is TaskViewCallback with id
                        // 11.
                        val hintAnimation =
                            if (taskView.isReadySent) ScaleAnimationBuilder(taskView, 8.0f, center) else null
                        if (hintAnimation != null) {
                            hintAnimation.interruptible = false
                            hintAnimation.eventListener = TaskViewCallback(null, 11)
                            hintAnimation.start()
                        }
                        val hintRewardViewModel = this.activity.hintRewardViewModel
                        // Unlimited hints are not consumed
                        if (hintRewardViewModel.unlimitedHints.value != true) {
                            // A null count is treated as 0, and decrements happen only above 0, so
                            // the stored count never goes negative.
                            val hintCount = hintRewardViewModel.hintCount.value ?: 0
                            if (hintCount > 0) {
                                hintRewardViewModel.updateHintCount(hintCount - 1)
                            }
                        }
                        val extraId = activity.intent.getStringExtra("extra_id")
                        val locationParams = Bundle()
                        locationParams.putString("cardName", extraId)
                        // The hint location string is built as extraId-sectionId-x-y from the
                        // section's image-space position.
                        locationParams.putString(
                            "hint_location",
                            extraId + "-" + hintTargetSection.id + "-" + hintTargetSection.position.x +
                                "-" + hintTargetSection.position.y
                        )
                        Analytics.logEvent(
                            locationParams,
                            "PaintingTaskActivity_HintGuide_Location"
                        )
                        suffix = "_HintUse"
                    }
                    // The suffix is empty only in the direct-grant case above, so each ad or
                    // hint-use path logs one extra click event.
                    if (!suffix.isEmpty()) {
                        Analytics.logEvent(
                            "PaintingTaskActivity" + suffix + "_onClick",
                            this.activity.intent.getStringExtra("extra_id") + "_" + AnalyticsDefaults.sessionTag
                        )
                    }
                }
            }

            4 -> {
                // The double-hints icon offers twice hintsPerReward. It uses the rewarded ad when
                // ready (second argument false), otherwise the double-hint ad (second argument
                // true).
                this.activity.lastHintTime = System.currentTimeMillis()
                if (this.activity.isHintRewardReady() == true) {
                    this.activity.showRewardAd(
                        DrawingDefaults.hintsPerReward * 2, false, HintType.FLOAT_HINT
                    )
                } else if (this.activity.isDoubleHintReady) {
                    this.activity.showRewardAd(
                        DrawingDefaults.hintsPerReward * 2, true, HintType.FLOAT_HINT
                    )
                } else {
                    // With no ad ready, a toast is shown, a hint ad load is requested, an
                    // interstitial may be shown, and the idle timer is restarted by cancelling and
                    // starting it again.
                    ToastHelper.makeText(
                        StringIds.toast_message_double_hints_not_ready,
                        activity, 0
                    ).show()
                    this.activity.loadHintAd()
                    this.activity.showInterstitialIfAllowed()
                    this.activity.shouldResumeTimer = true
                    this.activity.idleTimer.cancel()
                    this.activity.idleTimer.start()
                }
                // The double-hints icon is hidden and the click is logged whichever of the three
                // paths ran.
                this.activity.clDoubleHints.setVisibility(View.GONE)
                val iconParams = Bundle()
                iconParams.putString("type", "2hints")
                Analytics.logEvent(
                    iconParams,
                    "DoubleHints_Icon_onClick"
                )
            }

            5 -> {
                if (this.activity.isHintRewardReady()) {
                    // Before the props reward ad is shown, the reward notice is filled with
                    // lotteryPropsCount. When cardImageUrl is non-empty, the default icon and
                    // label are hidden and the card image is loaded at 150x150.
                    this.activity.rewardNotifyView.setCardCountText(this.activity.lotteryPropsCount)
                    val rewardNotifyView = this.activity.rewardNotifyView
                    val imageUrl = this.activity.cardImageUrl
                    if (imageUrl.length != 0) {
                        rewardNotifyView.defaultIconView.setVisibility(View.GONE)
                        rewardNotifyView.defaultLabelView.setVisibility(View.GONE)
                        // The image load is skipped when the activity is not alive. Glide does not
                        // start loads for a destroyed activity.
                        if (ContextChecks.isAlive(this.activity)) {
                            Glide.with(this.activity as Context).load(imageUrl)
                                .apply(RequestOptions().override(150, 150).fitCenter())
                                .into(rewardNotifyView.cardImageView)
                        }
                    }
                    // The reward amount passed here is the props count itself, not a multiple of
                    // hintsPerReward. The award view is hidden afterwards.
                    this.activity.showRewardAd(
                        this.activity.lotteryPropsCount,
                        true, HintType.CARD_EVENT_PROPS
                    )
                    this.activity.cardAwardView.setVisibility(View.GONE)
                } else {
                    ToastHelper.makeText(StringIds.toast_message_double_hints_not_ready, activity, 0)
                        .show()
                    this.activity.loadHintAd()
                }
                // The props click event is logged only when an active card event exists, whether
                // or not the ad was shown.
                val eventInfo = CardEventInfo.getActivateEvent()
                if (eventInfo != null) {
                    val eventBundle = Bundle()
                    eventBundle.putString(
                        "eventKey", eventInfo.id
                    )
                    Analytics.logEvent(
                        eventBundle,
                        "CardPropsReward_Icon_onClick"
                    )
                }
            }

            6 -> {
                // When there is no player yet, the first tap only initialises music and does not
                // toggle it. Later taps flip play and pause, store the new state in
                // prefPlayPaintingMusic, and log an event named for that new state.
                if (MatrixWriter.canPlayMusic(this.activity)) {
                    if (this.activity.backgroundMusicPlayer == null) {
                        this.activity.initMusic()
                    } else {
                        val id = activity.intent.getStringExtra("extra_id")
                        val targetGroup =
                            this.activity.backgroundMusicPlayer
                        if (targetGroup != null) {
                            val enabled: Boolean
                            if (targetGroup.isPlaying) {
                                targetGroup.pause()
                                Prefs.putBoolean(
                                    this.activity,
                                    "prefPlayPaintingMusic", false
                                )
                                enabled = false
                            } else {
                                targetGroup.play()
                                Prefs.putBoolean(
                                    this.activity,
                                    "prefPlayPaintingMusic", true
                                )
                                enabled = true
                            }
                            val musicParams = Bundle()
                            musicParams.putString("cardName", id)
                            Analytics.logEvent(
                                musicParams,
                                if (enabled) "PaintingTaskActivity_Music_onClick" else "PaintingTaskActivity_Music_offClick"
                            )
                        }
                    }
                }
            }

            else -> {
                // The steps run in this order: background bidding stops, the cache is cleared,
                // every loaded hint ad is released, and round state is reset. This matches the log
                // message's aim of forcing the fallback path on the next hint.
                val manager = this.activity.hintAdCompareManager
                manager.log("debugSimulateEmptyCache: clear cache and release hint ads to force fallback")
                manager.stopBackgroundBidding()
                manager.clearCache()
                for (ad in manager.hintAdSpace.getLoadedAds()) {
                    ad.release()
                }
                manager.resetRoundState()
                ToastHelper.makeText(
                    this.activity,
                    "Hint ad cache cleared (simulate fallback)", 0, 0
                ).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityForResultChecked(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
