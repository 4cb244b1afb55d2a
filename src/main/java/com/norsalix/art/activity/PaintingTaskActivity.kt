/*
 * Runs the painting screen. onCreate binds the views, reads the task id, source and daily date
 * from the intent, logs entry events, starts loading the painting and observes the view models.
 * The lifecycle methods pause and resume the ad spaces, music, timers and the hint ad compare
 * manager. A painted section goes through onSectionPainted into updateGroupProgress and
 * initProgress. initProgress derives progressPercent and, through setupProgress, drives the
 * labels, the gift offers and the save of a finished painting. Leaving goes through handleBack,
 * saveAndExit and the overridden finish, which may show a halfway or exit ad first. The flags
 * exitRequested, leaving, savingOnExit and invalidated carry the exit state between these methods
 * and the companion's auto save and exit gate.
 */
package com.norsalix.art.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.bolts.h
import com.facebook.l
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AdClosedCallback
import com.ixvonix.lib.AdCloseUpdate
import com.ixvonix.lib.AdEvents
import com.ixvonix.lib.AdLoadPolicy
import com.ixvonix.lib.AdShowPlan
import com.ixvonix.lib.AdSpace
import com.ixvonix.lib.AdSpaceRegistry
import com.ixvonix.lib.AdsState
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.AutoSaveAction
import com.ixvonix.lib.BackPressCallback
import com.ixvonix.lib.BannerAdView
import com.ixvonix.lib.BannerRepository
import com.ixvonix.lib.BillingManager
import com.ixvonix.lib.BillingObserver
import com.ixvonix.lib.CompareShowCallback
import com.ixvonix.lib.DailySource
import com.ixvonix.lib.DataSync
import com.ixvonix.lib.DebugFlags
import com.ixvonix.lib.DeferredAction
import com.ixvonix.lib.DelayedRunnable
import com.ixvonix.lib.DeviceChecks
import com.ixvonix.lib.DeviceProfile
import com.ixvonix.lib.DoubleHintsAnimation
import com.ixvonix.lib.DurationTracker
import com.ixvonix.lib.EventReporter
import com.ixvonix.lib.ExitAdCallback
import com.ixvonix.lib.ExitAdTimeout
import com.ixvonix.lib.ExitConfirmDialog
import com.ixvonix.lib.FallbackRewardCallback
import com.ixvonix.lib.GiftShakeAnimator
import com.ixvonix.lib.HintAdCompareManager
import com.ixvonix.lib.HintLongClickListener
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.HintRewards
import com.ixvonix.lib.IdleHintTimer
import com.ixvonix.lib.Ky
import com.ixvonix.lib.L2
import com.ixvonix.lib.LibDimen
import com.ixvonix.lib.LibDrawable
import com.ixvonix.lib.LibId
import com.ixvonix.lib.LibLayout
import com.ixvonix.lib.LibString
import com.ixvonix.lib.LibStyle
import com.ixvonix.lib.LiveVideoPreload
import com.ixvonix.lib.LoadResult
import com.ixvonix.lib.MusicPlayer
import com.ixvonix.lib.ObserverAdapter
import com.ixvonix.lib.PaintingFunctions
import com.ixvonix.lib.PaintingIntents
import com.ixvonix.lib.PaintingLoadingAnimation
import com.ixvonix.lib.PaintingSessionModel
import com.ixvonix.lib.PaintingTaskAction
import com.ixvonix.lib.PaintingTaskLoadCallback
import com.ixvonix.lib.PaintingTaskClickListener
import com.ixvonix.lib.PaintingTaskEvents
import com.ixvonix.lib.PaintingTaskInitializer
import com.ixvonix.lib.PaintingTaskListener
import com.ixvonix.lib.PaintingTaskCallbacks
import com.ixvonix.lib.PaintingTaskObserver
import com.ixvonix.lib.PaintingTaskRunnable
import com.ixvonix.lib.PaintingTaskTimer
import com.ixvonix.lib.PaintingTaskViewModel as PaintingViewModel
import com.ixvonix.lib.PaintingViewModelFactory
import com.ixvonix.lib.PerfTrace
import com.ixvonix.lib.PrefChangeListener
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PreloadManager
import com.ixvonix.lib.ProgressRunnable
import com.ixvonix.lib.Qi0
import com.ixvonix.lib.RemoteConfig
import com.ixvonix.lib.ResourceIds
import com.ixvonix.lib.RewardAdCallback
import com.ixvonix.lib.RewardBreakDialog
import com.ixvonix.lib.RewardGrantRunnable
import com.ixvonix.lib.RewardShowCallback
import com.ixvonix.lib.RewardSource
import com.ixvonix.lib.SaveCallback
import com.ixvonix.lib.ServerClock
import com.ixvonix.lib.ShakeAnimatorListener
import com.ixvonix.lib.ShakeUpdateListener
import com.ixvonix.lib.SharedElementTransitionListener
import com.ixvonix.lib.TaskBriefRepository
import com.ixvonix.lib.TaskDrawingFacility
import com.ixvonix.lib.TaskEnterReport
import com.ixvonix.lib.TaskLoadHandler
import com.ixvonix.lib.TaskLoader
import com.ixvonix.lib.TaskPageViewModel
import com.ixvonix.lib.TaskViewStateChangedListener
import com.ixvonix.lib.TaskViewTouchListener
import com.ixvonix.lib.TextHolder
import com.ixvonix.lib.Toasts
import com.ixvonix.lib.Tracking
import com.ixvonix.lib.UnlockAdState
import com.ixvonix.lib.ViewExtensions
import com.ixvonix.lib.ViewModelStoreProducer
import com.ixvonix.lib.Y50
import com.ixvonix.lib.ba0
import com.ixvonix.lib.ea0
import com.ixvonix.lib.l3
import com.norsalix.art.PaintingApplication
import com.norsalix.art.banner.BannerInfo
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.LoadingAnimationItem
import com.norsalix.art.model.PaintBuckInfo
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.ColorDoneLottieAnimationView
import com.norsalix.art.view.DoubleHintsOpenGiftView
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.view.PlayMusicButtonView
import com.norsalix.art.view.RewardNotifyView
import com.safedk.android.utils.Logger
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The helpers built in this class (PaintingTaskCallbacks, PaintingTaskRunnable,
 * PaintingTaskClickListener, PaintingTaskInitializer, PaintingTaskTimer and others) all take this
 * activity, most of them with an integer selector. The state they work on is kept in the public
 * properties below, so a change to a property's meaning affects those helpers too.
 */
class PaintingTaskActivity : BaseActivity() {

    /**
     * Store button. onCreate hides it when PaintingApplication.hideStore is set or the remote
     * config turns IAB off. It is also the view that animateIabIcon moves.
     */
    lateinit var iabView: AppCompatImageView
    /**
     * Shows the hint balance: the number when hintRewardCount is positive, the "ad" label when it
     * is zero or less, and nothing at all for subscribers (see updateHintRewardCount).
     */
    lateinit var tvHintRewardCount: AppCompatTextView
    lateinit var clDoubleHints: ConstraintLayout
    lateinit var cardAwardView: ConstraintLayout
    lateinit var progressDoubleHints: ProgressBar
    lateinit var progressCardAward: ProgressBar
    lateinit var adView: BannerAdView
    lateinit var rewardNotifyView: RewardNotifyView
    lateinit var playMusicButton: PlayMusicButtonView
    /**
     * Looked up by the tag "progress_cursor", so it can be absent from the layout. setupProgress
     * only moves it when both the view and its ConstraintLayout params exist.
     */
    var progressCursor: AppCompatImageView? = null
    lateinit var stubPlayMusic: ViewStub
    /**
     * Rebuilt on every onResume with resumeTimerDuration. onPause cancels it, and onDestroy
     * cancels it and drops it.
     */
    var resumeTimer: PaintingTaskTimer? = null
    var tvFaith: AppCompatTextView? = null
    var tvHope: AppCompatTextView? = null
    var guideShown = false
    var tvLove: AppCompatTextView? = null
    var selectedColor = 0
    var canShowUnlockDialog = false
    /**
     * Set to elapsedRealtime only when showLoading really makes the loading view visible, not on
     * calls it ignores.
     */
    var loadingStartTime = 0L
    /**
     * Keeps the reward break dialog that setupProgress opens when the gift threshold is reached
     * and the remote flag allows it; rewardDialog exposes it to the helpers.
     */
    var rewardBreakDialog: RewardBreakDialog? = null
    /**
     * Null until the painting's drawing state is loaded, and set back to null in onDestroy.
     * saveAndExit passes it to saveTask as it is and records an anomaly when it is null while
     * unsaved sections exist.
     */
    @JvmField var taskDrawingFacility: TaskDrawingFacility? = null
    @JvmField var paintingTask: PaintingTask? = null
    /**
     * Positive values are shown as a count. At zero or below, the label switches to the ad prompt
     * and, under lazy ad loading, a hint reward ad is requested if none is ready.
     */
    var hintRewardCount = 0
    lateinit var ivTouchAnimation: AppCompatImageView
    var isSubscribed = false
    lateinit var ivSectionReveal: PaintingRevealImageView
    /**
     * Marks unsaved painting. onSectionPainted sets it, hasUnsavedChanges reads it, and both
     * saveAndExit and onStop clear it after deciding whether to save.
     */
    var invalidated = false
    lateinit var paintingViewModel: PaintingViewModel
    /**
     * Set by saveAndExit. While it is true, onStop does not start its own auto save, because the
     * exit save is already in progress.
     */
    var leaving = false
    lateinit var hintRewardViewModel: HintRewardViewModel
    /**
     * Set by saveAndExit. While it is true, handleBack does not run the normal back flow. It tries
     * the exit gate recovery instead, and isInteractionBlocked reports the page as blocked.
     */
    var exitRequested = false
    lateinit var from: String
    /**
     * Gate for checkDrawingState. When false, no diagnostics are logged or recorded at all.
     */
    var diagnosticsEnabled = false
    /**
     * One timestamp shared by all three diagnostic kinds in checkDrawingState. A report of any
     * kind suppresses the others for 60000 ms of elapsedRealtime.
     */
    var lastDiagnosticTime = 0L
    var lastSaveTime = 0L
    /**
     * Paused in onPause and resumed in onResume. onDestroy reports its elapsed time in whole
     * seconds and then resets it.
     */
    var durationTracker: DurationTracker? = null
    var oneTimeDone = false
    /**
     * Set just before the exit ad is shown from finish. onDestroy clears it, and so does
     * handleBack's exit gate recovery.
     */
    @Volatile
    var exitAdShowing = false
    var colorDone = false
    /**
     * Set when saveAndExit shows the halfway ad. It is cleared in the same places as
     * exitAdShowing.
     */
    @Volatile
    var halfAdShowing = false
    /**
     * Wall clock time of the last periodic auto save. requestAutoSave skips a periodic save within
     * 30000 ms of it; saves that are not periodic neither read nor update it.
     */
    var lastAutoSaveTime = 0L
    /**
     * Makes sure handleBack records the exit gate recovery to Crashlytics at most once for each
     * activity instance, even when the recovery runs on several back presses.
     */
    var exitRecoveryReported = false
    /**
     * Read from the remote config key "auto_save", falling back to its configured default. Only
     * periodic auto saves check it.
     */
    var autoSaveEnabled = false
    /**
     * Null until initProgress runs. saveAndExit and handleBack treat null as 0, and onDestroy logs
     * the exit progress only when it is set.
     */
    @JvmField var progressPercent: Int? = null
    /**
     * One-time guard, so the finish video preload in setupProgress starts at most once when
     * progress first reaches 50%.
     */
    var liveVideoPreloaded = false
    var selectedGroup = 0

    // 返回功能
    lateinit var ivBack: AppCompatImageView
    /**
     * Always false on low-end devices. Otherwise it follows the "prefAnimEffectThumbnail"
     * preference, which defaults to true; touchAnimationEnabled exposes it.
     */
    var animEffectThumbnail = false
    lateinit var tvProgress: AppCompatTextView
    /**
     * onStart starts sessionTimer only when this is true. onStop cancels sessionTimer whatever its
     * value.
     */
    var sessionTimerEnabled = false
    lateinit var progressBar: ProgressBar
    lateinit var ivGift: AppCompatImageView
    /**
     * True between onStart and onStop.
     */
    var pageStarted = false
    lateinit var ivCardGift: AppCompatImageView
    lateinit var taskView: PaintingTaskView
    /**
     * Holds an auto save that arrived while the exit save was running. requestAutoSave clears it
     * whenever it runs a save right away.
     */
    var pendingSaveAction: DeferredAction? = null
    lateinit var clContent: ConstraintLayout
    var musicLoaded = false
    /**
     * grantReward resets this to false.
     */
    var hintUsed = false
    lateinit var ivSave: AppCompatImageView
    var musicPlayer: MusicPlayer? = null
    /**
     * Set when the purchase screen (request 101) returns a hint reward, before the reward is
     * granted.
     */
    var rewardPurchased = false
    /** Set while the reward icon flies into the hint button (DispatchRunnable4 kind 28); its end clears it. */
    @JvmField var rewardAnimating = false
    lateinit var ivResetScale: AppCompatImageView
    var musicUrl: String? = null
    /**
     * showLoading refuses once this is above zero and adds one each time it does show. So after
     * the first show, later calls do nothing while the count stays positive.
     */
    var loadingShownCount = 0
    lateinit var rvGroupIdList: RecyclerView
    /**
     * True while the exit save runs. onDestroy then leaves the drawing facility unreleased,
     * requestAutoSave defers new saves, and isActivityLocked blocks painting.
     */
    var savingOnExit = false
    lateinit var groupIdAdapter: com.ixvonix.lib.SectionGroupIdAdapter
    /**
     * While true, updateAdCloseButton ignores requests to show the ad close view, but requests to
     * hide it still go through.
     */
    var adCloseLocked = false
    lateinit var groupIdLayoutManager: GroupIdLayoutManager
    /**
     * Set in onCreate to the active card event's lotteryPropsNum minus 100, so 130 props give 30
     * and 80 give -20. It stays 0 when no card event is active.
     */
    var lotteryPropsOffset = 0
    lateinit var colorDoneAnimationView: ColorDoneLottieAnimationView
    lateinit var loadingView: ConstraintLayout
    lateinit var ivSettings: AppCompatImageView
    /**
     * Created in onCreate with 15000 ms, and set to null in onDestroy after being cancelled. The
     * idleTimer getter builds a new one if it is read while null.
     */
    var idleHintTimer: IdleHintTimer? = null
    lateinit var hintView: AppCompatImageView

    /**
     * Read through getAdSession and showUnlockAdOnLoading, which cast the value to UnlockAdState.
     * onCreate stores the pending unlock ad type from the intent in it.
     */
    val unlockAdState: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 7))
    /**
     * Cast to PaintingSessionModel in onCreate, where its elapsedSeconds LiveData is observed for
     * the activity's lifetime.
     */
    val sessionModel: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 0))

    init {
        ViewModelLazy(
            TaskPageViewModel::class,
            ViewModelStoreProducer(this, 0),
            PaintingTaskInitializer(this, 1),
            ViewModelStoreProducer(this, 1)
        )
    }

    /**
     * getRewardBreakCount converts the value through Number.toInt, so any numeric type the
     * initializer returns is accepted.
     */
    val rewardBreakCountLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 2))
    /**
     * Drives the loading view's animation. showLoading attaches and starts it, hideLoading stops
     * it, and hideLoadingWhenReady asks it whether hiding is allowed yet.
     */
    val loadingAnimation = PaintingLoadingAnimation()

    init {
        val activateEvent = CardEventInfo.getActivateEvent()
        if (activateEvent?.isEnableCollecting() == true) {
            RemoteConfig.accessor.getInstance()
        }
    }

    /**
     * Built with the no-argument constructor while the activity is being created, so it is tied to
     * the main thread's looper. Every runnable posted through it (reward grant, try-again, exit
     * gate) runs on the UI thread.
     */
    val handler = Handler()

    // 进入页面时间戳
    val createTime = System.currentTimeMillis()
    /**
     * Starts as true, so animateIabIcon returns at once unless something sets this back to false
     * first.
     */
    var iabAnimated = true
    val giftShaker: GiftShakeAnimator

    /**
     * The gift shaker starts out able to shake. setupProgress turns canShake off when a shake
     * starts, and turns it back on (after removing the shaker's pending runnable) once the gift
     * threshold is reached or the page is destroyed.
     */
    init {
        val shaker = GiftShakeAnimator(1)
        shaker.canShake = true
        shaker.handler = Handler()
        shaker.runnable = DelayedRunnable(shaker, 19)
        giftShaker = shaker
    }

    val doubleHintsAnimation = DoubleHintsAnimation(15, false)
    val rewardConfig = com.ixvonix.lib.RemoteConfigAccessor(16)
    val doubleHintsShaker: GiftShakeAnimator

    /**
     * The double hints shaker, which setupDoubleHints attaches to this activity and starts
     * together with doubleHintsTimer.
     */
    init {
        val shaker = GiftShakeAnimator(0)
        shaker.runnable = DelayedRunnable(shaker, 18)
        doubleHintsShaker = shaker
    }

    /**
     * Its autoPainting flag stops the idle hint timer from starting and makes isInteractionBlocked
     * report true. Several alias properties below expose this same instance.
     */
    val paintBuckInfo = PaintBuckInfo()

    init {
        lazy<Any?>(PaintingTaskInitializer(this, 3))
    }

    val lastEventName = ""
    /**
     * -1 until set. showRewardAd passes it to Analytics.logAdShow when it shows through the
     * compare manager.
     */
    var adRequestTime = -1L
    /**
     * Posted 15000 ms after scheduleTryAgain. hideTryAgain, onStop and cancelLoadingTimeout remove
     * it, so only a load that stays unfinished that long reaches it.
     */
    val tryAgainRunnable = PaintingTaskRunnable(this, 1)
    /**
     * The five ad spaces read here are each paused, resumed and notified of destruction together
     * in onPause, onResume and onDestroy.
     */
    val hintAdSpace: AdSpace = AdSpaceRegistry.getHintSpace()
    val halfwaySpace = AdSpaceRegistry.halfwaySpace.value as AdSpace
    val exitAdSpace = AdSpaceRegistry.exitSpace.value as AdSpace
    val groupAdSpace = AdSpaceRegistry.groupSpace.value as AdSpace
    val hintInterstitialSpace = AdSpaceRegistry.interstitialSpace.value as AdSpace
    val hintAdCompareManagerLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 4))
    val auxiliaryLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 5))
    /**
     * Posted once, 30000 ms after onCreate, and removed in onStop.
     */
    val delayedCheckRunnable = PaintingTaskRunnable(this, 2)
    /**
     * 15000 ms countdown started by setupDoubleHints and cancelled in onDestroy.
     */
    val doubleHintsTimer = PaintingTaskTimer(this, COUNTDOWN_MS, 3)

    init {
        PaintingTaskTimer(this, COUNTDOWN_MS, 0)
    }

    /**
     * Length of the timer that onResume rebuilds each time.
     */
    var resumeTimerDuration = 60000L
    /**
     * onStop removes any pending post of this runnable from handler.
     */
    val periodicRunnable = PaintingTaskRunnable(this, 3)
    val touchListenerLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 8))
    val stateChangedListenerLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 9))
    val taskEvents = PaintingTaskEvents(this)
    val billingListener = BillingObserver(this, 1)
    val taskListener = PaintingTaskCallbacks(this)
    val preferenceListener = PrefChangeListener(this, 1)
    /**
     * handleBack always re-posts this 2000 ms ahead, removing the earlier post first, so at most
     * one is pending. onDestroy removes it.
     */
    val exitGateRunnable = PaintingTaskRunnable(this, 0)
    val sessionTimer = PaintingTaskTimer(this)
    /**
     * -1 means not yet worked out. getTaskType fills it on the first call and reuses it
     * afterwards.
     */
    var cachedTaskType = -1
    /**
     * Captured from requestedOrientation in onCreate and exposed unchanged as pageState.
     */
    var originalOrientation = 1

    // Daily
    var dailyDate: String = ""
    /**
     * False from onPause to the next onResume. It appears in the diagnostic messages as rs.
     */
    var isPageResumed = true

    /**
     * The loading view's visibility is the only loading state here: VISIBLE means loading, and
     * INVISIBLE or GONE do not.
     */
    fun isLoading(): Boolean = loadingView.visibility == View.VISIBLE

    /**
     * In compare mode, the reward is ready when the manager has any cached ad or its hint space is
     * loaded. An empty cache with a loaded space gives true, and an empty cache with an unloaded
     * space gives false. Outside compare mode, only hintAdSpace.isLoaded counts.
     */
    fun isHintRewardReady(): Boolean {
        val ready: Boolean
        if (isHintCompareEnabled()) {
            val manager = hintAdCompareManager()
            val empty = manager.getCachedAds().isEmpty()
            manager.log("hasValidCachedAd=" + !empty)
            val space = manager.hintAdSpace
            ready = !(empty && !space.isLoaded())
            manager.log(
                "isHintRewardReady=" + ready + " (hasCache=" + !manager.getCachedAds().isEmpty() +
                    ", hintLoaded=" + space.isLoaded() + ")"
            )
        } else {
            ready = hintAdSpace.isLoaded()
        }
        return ready
    }

    /**
     * Opens another painting on this screen with the current theme extras, each missing one passed
     * as an empty string. The key "extra_theme_preivew" is read as spelled. daily_date is passed
     * only when it is non-empty.
     */
    fun openPainting(situationId: Int, sceneId: String) {
        val themeKey = intent.getStringExtra("extra_theme_key") ?: ""
        val themeName = intent.getStringExtra("extra_theme_name") ?: ""
        val brief = intent.getStringExtra("extra_theme_brief") ?: ""
        val preview = intent.getStringExtra("extra_theme_preivew") ?: ""
        val module = intent.getStringExtra("extra_module_key") ?: ""
        val newIntent = PaintingIntents.create(
            this,
            sceneId,
            from,
            situationId,
            themeKey,
            themeName,
            brief,
            preview,
            module,
        )
        newIntent.putExtra("extra_is_can_show_unlock_dialog", canShowUnlockDialog)
        if (dailyDate.length > 0) {
            newIntent.putExtra("daily_date", dailyDate)
        }
        startActivitySafely(this, newIntent)
    }

    /**
     * Requests the hint interstitial with no callback, but only when AdSpaceRegistry allows that
     * space to show.
     */
    fun loadHintInterstitial() {
        if (!canShowHintInterstitial()) return

        hintInterstitialSpace.request(this, null)
    }

    /**
     * In compare mode, the manager decides whether bidding has to restart. Otherwise the hint
     * space is requested directly with no callback.
     */
    fun loadHintReward() {
        if (isHintCompareEnabled()) {
            hintAdCompareManager().restartBiddingIfNeeded()
        } else {
            hintAdSpace.request(this, null)
        }
    }

    /**
     * Does nothing for subscribers. hideGift also hides the gift icon, which setupProgress uses
     * once the threshold is reached.
     */
    fun setupDoubleHints(hideGift: Boolean) {
        if (isSubscribed) return
        if (hideGift) {
            ivGift.visibility = View.GONE
        }
        findViewById<ImageView>(LibId.iv_double_hints).setImageResource(LibDrawable.ic_double_hints)
        val foreground = LibDrawable.img_double_hints_animation_fg
        val animation = doubleHintsAnimation
        (animation.hintTipsView as AppCompatImageView?)?.setImageResource(foreground)
        val giftView = findViewById<AppCompatImageView>(LibId.iv_gift)
        animation.container = findViewById<ConstraintLayout>(LibId.cl_double_hints_animation)
        val doubleHintsLayout = findViewById<ConstraintLayout>(LibId.cl_double_hints)
        val openGiftView = findViewById<DoubleHintsOpenGiftView>(LibId.open_gift_lottie_animation)
        animation.lightView = findViewById(ResourceIds.find(resources, "bg_light", "id", packageName))
        animation.hintTipsView = (animation.container as ConstraintLayout)
            .findViewById<AppCompatImageView>(ResourceIds.find(resources, "iv_hint_tips", "id", packageName))
        WeakReference(this)
        // The listener is assigned just above, so the null check always passes here. The shaker
        // and doubleHintsTimer are started through the activity the listener holds.
        animation.listener = PaintingTaskCallbacks(this)
        (animation.container as ConstraintLayout).visibility = View.GONE
        val listener = animation.listener as PaintingTaskCallbacks?
        if (listener != null) {
            val activity = listener.activity
            activity.doubleHintsShaker.attach(activity)
            activity.doubleHintsShaker.startShake()
            activity.doubleHintsTimer.start()
        }
        // Logs the remote double hints threshold, with a percent sign, as the icon's creation
        // event.
        val progress = RemoteConfig.accessor.getInstance().getDoubleHintsProgress()
        val bundle = Bundle()
        bundle.putString("progress", "$progress%")
        bundle.putString("type", "2hints")
        Analytics.logEvent(bundle, "DoubleHints_Icon_onCreate")
    }

    /**
     * No player is created while the device is offline. musicPlayer then stays null, and onResume,
     * onPause, onStop and onDestroy skip the music.
     */
    fun setupMusic() {
        val url = musicUrl
        val listener = PaintingTaskCallbacks(this)
        val message = "get url=$url"
        if (DebugFlags.logEnabled.invoke() as Boolean) {
            Log.d("uS", message)
        }
        val player = if (!DeviceChecks.isOnline(this)) null else MusicPlayer(this, url, listener)
        musicPlayer = player
        player?.prepare()
        val id = intent.getStringExtra("extra_id")
        Analytics.logEvent(Bundle().apply { putString("cardName", id) }, "PaintingTaskActivity_Music_onCreate")
    }

    /**
     * Posts the grant to handler, so it runs on the main thread after the current message and not
     * inside the caller's callback.
     */
    fun grantHintReward(count: Int, fromAd: Boolean) {
        handler.post(RewardGrantRunnable(fromAd, this, count))
    }

    /**
     * hideTryAgain removes any pending tryAgainRunnable first, so each call restarts the single
     * 15000 ms window.
     */
    fun scheduleTryAgain() {
        hideTryAgain()

        handler.postDelayed(tryAgainRunnable, 15000L)
    }

    /**
     * Without a loaded task, the view model is reset and finish runs, which can still show the
     * exit ad. With a task, the loading view is shown and the exit flags are set before any ad or
     * save begins.
     */
    fun saveAndExit() {
        val task = paintingTask
        if (task != null) {
            showLoading()
            leaving = true
            exitRequested = true
            val callback = SaveCallback(14, task, this)
            val halfAdShown: Boolean
            // The halfway ad needs ads on, the space enabled, and at least 50% progress (null
            // counts as 0). At 49% no ad is shown, and at 50% it is shown with halfAdShowing set.
            if (AdsState.adsEnabled && halfwaySpace.isEnabled(true)) {
                if ((progressPercent ?: 0) >= 50) {
                    Tracking.analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                    halfAdShowing = true
                    halfwaySpace.show(this, AdClosedCallback(this, 0))
                    halfAdShown = true
                } else {
                    halfAdShown = false
                }
            } else {
                halfAdShown = false
            }
            val hadChanges = hasUnsavedChanges()
            // A disk save without a drawing facility is recorded to Crashlytics but still goes
            // ahead below.
            if (hadChanges && task.getExecutedSectionCount() > 0 && taskDrawingFacility == null) {
                val message = "PTA saveAndExit anomaly: will disk save but taskDrawingFacility=null id=" + task.getId() +
                    " ex=" + task.getExecutedSectionCount() + "/" + task.getSectionCount() + " invWas=" + hadChanges +
                    " halfAd=" + halfAdShown + " ml=" + leaving
                logWarning(message)
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
            }
            // Only unsaved changes on a painting with at least one executed section are saved,
            // with savingOnExit set. In every other case the view model is reset and finish runs
            // at once.
            if (hadChanges && task.getExecutedSectionCount() > 0) {
                savingOnExit = true
                PaintingViewModel.saveTask(paintingViewModel, task, taskDrawingFacility, true, callback, true, from)
                checkViewModel()
            } else {
                paintingViewModel.reset()
                finish()
            }
            invalidated = false
            // Runs on both paths, after invalidated was cleared.
            markEnterAdShown(task.getId())
        } else {
            paintingViewModel.reset()
            finish()
        }
    }

    fun checkViewModel() {
        paintingViewModel
    }

    /**
     * The source reported is "module_detail" for daily paintings. Otherwise it is the real_from
     * extra, falling back to from when that extra is null or blank.
     */
    fun saveCompletedTask(task: PaintingTask, callbackId: String) {
        val id = task.getId()
        var realFrom = intent.getStringExtra("real_from")
        if (realFrom.isNullOrBlank()) {
            realFrom = from
        }
        val source = if (!dailyDate.isNullOrBlank()) "module_detail" else realFrom
        val installId = Prefs.installId
        l3.r(CoroutineScope(Dispatchers.IO), null, null, TaskEnterReport(installId, null, id, source, installId), 3)
        // Unlike saveAndExit, this save passes false as its fourth argument and a
        // PaintingTaskLoadCallback built with callbackId.
        PaintingViewModel.saveTask(
            paintingViewModel,
            task,
            taskDrawingFacility,
            false,
            PaintingTaskLoadCallback(this, callbackId),
            true,
            from
        )
        checkViewModel()
    }

    /**
     * Does nothing until a task is loaded. The adapter is fully redrawn only when the selected
     * group changes, and otherwise only the selected group's progress item is notified.
     */
    fun updateGroupProgress() {
        val task = paintingTask
        if (task != null) {
            val activatedGroup = task.getActivatedGroup()
            val groupSectionCount = task.getGroupSectionCount(activatedGroup)
            val groupExecutedCount = task.getGroupExecutedCount(activatedGroup)
            if (groupIdAdapter.selectedId != activatedGroup) {
                groupIdAdapter.selectedId = activatedGroup
                groupIdAdapter.notifyDataSetChanged()
            }
            groupIdAdapter.progressMax = groupSectionCount
            groupIdAdapter.progressValue = groupExecutedCount
            groupIdAdapter.notifyGroupChanged(groupIdAdapter.selectedId, "progress_change")
            val groupList = task.getGroupList()
            if (!groupList.isEmpty()) {
                // If the activated group is not in the list, indexOf returns -1 and no scroll
                // happens.
                val group = groupList.firstOrNull { it.id == activatedGroup }
                val index = groupList.indexOf(group)
                if (index != -1) {
                    rvGroupIdList.smoothScrollToPosition(index)
                }
            }
        }
    }

    /**
     * Under lazy ad loading, a painting with fewer than three groups requests the group ad, but
     * only when that space is enabled and not already loaded.
     */
    fun setupGroupList() {
        val task = paintingTask
        if (task != null) {
            val groupList = task.getGroupList()
            groupIdAdapter.items = groupList
            groupIdAdapter.submitList(groupList)
            if (AdLoadPolicy.lazyLoad && groupList.size < 3) {
                val space = groupAdSpace
                if (space.isEnabled(false) && !space.isLoaded()) {
                    space.request(this, null)
                }
            }
        }
    }

    /**
     * Integer percentage of executed sections. For example, 150 of 400 gives 37. A section count
     * of 0 throws inside the try and yields 0, and that exception is recorded.
     */
    fun setupProgress() {
        val task = paintingTask
        if (task != null) {
            progressBar.progress = task.getExecutedSectionCount()
            progressPercent = try {
                task.getExecutedSectionCount() * 100 / task.getSectionCount()
            } catch (e: Exception) {
                val error = RuntimeException("setupProgress id=" + task.getId(), e)
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
                0
            }
            val giftProgress = RemoteConfig.accessor.getInstance().getDoubleHintsProgress()
            RemoteConfig.accessor.getInstance().getCardGiftProgress()
            // Rounds a small nonzero progress up to 1, so 3 of 400 (which divides to 0) shows 1%.
            if (progressPercent == 0 && task.getExecutedSectionCount() != 0) {
                progressPercent = 1
            }
            val current = progressPercent ?: 0
            // At 50% or more, the finish video is preloaded once, and only when the brief's id is
            // in the unlocked living set.
            if (current >= 50 && !liveVideoPreloaded) {
                liveVideoPreloaded = true
                val brief = TaskBriefRepository.findBrief(task.getId())
                if (brief != null) {
                    if (Prefs.getStringSet("prefTaskIdSetUnlockedLiving").contains(brief.getId())) {
                        val viewModel = paintingViewModel
                        val finishVideoUrl = brief.getFinishVideoUrl()
                        val taskType = brief.getTaskType()
                        l3.r(CoroutineScope(Dispatchers.IO), null, null, LiveVideoPreload(viewModel, finishVideoUrl, taskType, null, null), 3)
                    }
                }
            }
            val percent = progressPercent ?: 0
            // The three labels switch on above 33, 66 and 99 percent, so only 100% selects the
            // last one.
            tvFaith?.isSelected = percent > 33
            tvHope?.isSelected = percent > 66
            tvLove?.isSelected = percent > 99
            if (percent > 0) {
                val cursor = progressCursor
                if (cursor != null) {
                    val params = cursor.layoutParams as? ConstraintLayout.LayoutParams
                    if (params != null) {
                        // The value written to params.E: below 60 it is p/100 − 0.01, from 60 to
                        // 80 it is p/100 + 0.02, and above 80 it is p/100 + 0.01. So 45 gives
                        // 0.44, 70 gives 0.72 and 95 gives 0.96.
                        params.E = if (percent < 60) {
                            percent / 100.0f - 0.01f
                        } else if (percent in 60..80) {
                            0.02f + percent / 100.0f
                        } else {
                            percent / 100.0f + 0.01f
                        }
                    }
                    cursor.layoutParams = params
                }
            }
            tvProgress.text = getString(LibString.n_percentage, percent)
            // The progress bar update is posted, so it runs after the current layout work.
            progressBar.post(ProgressRunnable(this, percent, 6))
            // With the preference on and the gift not GONE, reaching the threshold opens either
            // the reward break dialog (when the remote flag is on) or the double hints offer. Both
            // hide the gift, which stops this block from running again.
            if (Prefs.getBoolean(this, "prefShowDoubleHints", true)) {
                if (ivGift.visibility != View.GONE) {
                    val progress = percent.toLong()
                    val shaker = giftShaker
                    // With a threshold of 50, progress from 30 to 49 can shake the gift, and 50 or
                    // more opens the offer.
                    if (progress >= giftProgress) {
                        if (RemoteConfig.accessor.getInstance().isRewardBreakEnabled()) {
                            cancelIdleHintTimer()
                            checkViewModel()
                            getRewardBreakCount()
                            cancelIdleHintTimer()
                            clDoubleHints.visibility = View.GONE
                            ivGift.visibility = View.GONE
                            val reference = WeakReference(this)
                            val rewardCount = getRewardBreakCount()
                            val callback = SaveCallback(15, reference, this)
                            val dialog = RewardBreakDialog()
                            dialog.isCancelable = false
                            val args = Bundle()
                            args.putInt("rewardCount", rewardCount)
                            dialog.arguments = args
                            dialog.onReward = callback
                            rewardBreakDialog = dialog
                            dialog.show(supportFragmentManager, "RewardBreakDialogFragment")
                        } else {
                            cancelIdleHintTimer()
                            clDoubleHints.visibility = View.GONE
                            setupDoubleHints(true)
                        }
                        (shaker.handler as Handler).removeCallbacks(shaker.runnable as DelayedRunnable)
                        shaker.canShake = true
                    } else if (progress >= giftProgress - 20 && shaker.canShake) {
                        // 接近双倍提示进度时晃动礼物图标
                        shaker.targetView = findViewById<AppCompatImageView>(LibId.iv_gift)
                        // The values run out, back and the other way, 300 ms per pass. repeatCount
                        // 3 gives four passes, about 1200 ms. canShake is then false, so later
                        // progress updates do not start a new shake.
                        val animator = ValueAnimator.ofFloat(0.0f, 10.0f, 0.0f, -10.0f, 0.0f)
                        shaker.animator = animator
                        animator.addUpdateListener(ShakeUpdateListener(shaker, 3))
                        (shaker.animator as ValueAnimator).addListener(ShakeAnimatorListener(shaker, 3))
                        (shaker.animator as ValueAnimator).interpolator = LinearInterpolator()
                        (shaker.animator as ValueAnimator).repeatCount = 3
                        (shaker.animator as ValueAnimator).duration = 300L
                        shaker.canShake = false
                        (shaker.animator as ValueAnimator).start()
                    }
                }
                ivCardGift.visibility
                // Subscribers never see the gift, even when no threshold was reached.
                if (isSubscribed) {
                    ivGift.visibility = View.GONE
                }
            }
            // The drawing state is checked after every progress update, subject to its own gates.
            checkDrawingState()
        }
    }

    /**
     * Adds an update of the view tagged view_tag_iv_ad_close to lifecycleScope, so it stops with
     * the activity. A missing view means nothing to update.
     */
    fun updateAdCloseButton(show: Boolean) {
        if (adCloseLocked && show) return
        val view = clContent.findViewWithTag<View>(getString(LibString.view_tag_iv_ad_close))
        if (view != null) {
            l3.r(lifecycleScope, null, null, AdCloseUpdate(this, show, view, null), 3)
        }
    }

    fun showFallbackHintAd(rewardCount: Int, source: RewardSource, cardProps: Boolean, placement: String) {
        Log.d("HintAdCompareManager", "PaintingTaskActivity: showFallbackHintAd from=$source placement=$placement")
        // When the hint interstitial may not show, the compare manager's show state is reset, the
        // idle timer restarts and the failure toast is shown, so the user can ask again.
        if (!canShowHintInterstitial()) {
            hintAdCompareManager().resetShowState()
            startIdleHintTimer()
            Toasts.make(LibString.toast_message_reward_fail, this, 0).show()
            return
        }
        Tracking.analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false, placement = placement)
        val callback = FallbackRewardCallback(this, source, placement, cardProps, rewardCount)
        hintInterstitialSpace.request(this, callback)
    }

    /*** 隐藏加载动画 */
    fun hideLoading() {
        // Nothing happens if the view is already GONE or the animation has no loading image. The
        // view is hidden before the animation stops.
        if (loadingView.visibility == View.GONE) return
        val animation = loadingAnimation
        if (animation.getIvLoadingImage() == null) return
        val point = PaintingTaskView.mapToCanvas(taskView, 0f, 0f)
        if (point != null) {
            Point(point.x.toInt(), point.y.toInt())
        }
        loadingView.visibility = View.GONE
        animation.stopAnimation()
    }

    /*** 显示加载动画 */
    fun showLoading() {
        // Shows the loading view only when it is not visible and the shown count is still zero or
        // less. The start time is recorded before the view appears.
        if (!isLoading() && loadingShownCount <= 0) {
            loadingStartTime = SystemClock.elapsedRealtime()
            loadingView.visibility = View.VISIBLE
            val animation = loadingAnimation
            animation.attach(this)
            animation.startAnimation(this)
            loadingShownCount++
        }
    }

    /**
     * The idle hint timer is cancelled first. Each path that gives up without showing an ad
     * restarts it.
     */
    fun showRewardAd(rewardCount: Int, useInterstitial: Boolean, source: RewardSource) {
        cancelIdleHintTimer()
        val cardProps = source == RewardSource.CARD_EVENT_PROPS
        val compareEnabled = isHintCompareEnabled()
        var space = hintAdSpace
        var placement = "AdsBreak"
        var bestAdInfo = ""
        // Card event props always take the non-compare path, even when compare mode is on.
        if (compareEnabled && !cardProps) {
            Log.d(
                "HintAdCompareManager",
                "PaintingTaskActivity: showRewardAdWithCompare from=$source rewardCount=$rewardCount"
            )
            // Ordinal 2 keeps the "AdsBreak" default, and ordinals above 2 give an empty
            // placement.
            when (source.ordinal) {
                0 -> placement = "Hint"
                1 -> placement = "DoubleHint"
                2 -> {}
                else -> placement = ""
            }
            val manager = hintAdCompareManager()
            val compareFrom = when (source.ordinal) {
                0 -> "hint"
                1 -> "doublehint"
                2 -> "adsbreak"
                else -> ""
            }
            manager.from = compareFrom
            val best = manager.getBestCachedAd()
            // A cached bid comes first, then a loaded hint space, and otherwise the fallback
            // rewarded request. The plan is logged with the best ad's id and cost when there is
            // one.
            val plan = if (best != null) {
                AdShowPlan.CACHED_REWARDED
            } else if (manager.hintAdSpace.isLoaded()) {
                AdShowPlan.HINT_AD_SPACE
            } else {
                AdShowPlan.FALLBACK_REWARDED
            }
            if (best != null) {
                bestAdInfo = " bestAdId=" + best.ad.adId + " cost=" + best.cost
            }
            manager.log("prepareShow: from=$compareFrom plan=$plan$bestAdInfo")
            // Plans 0 and 1 show through the manager, plan 2 requests the hint space with a
            // fallback callback, and plans 3 and 4 fall through to the hint interstitial.
            when (plan.ordinal) {
                0, 1 -> {
                    Tracking.analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, true, placement = placement)
                    Analytics.logAdShow(source, adRequestTime, "rewarded")
                    val preparedManager = hintAdCompareManager()
                    val callback = RewardShowCallback(placement, this, cardProps, rewardCount, false, source)
                    preparedManager.log("showPrepared: plan=$plan")
                    // isShowing is set before the show, so onPause only pauses bidding and keeps
                    // the cache while the ad covers the page.
                    preparedManager.isShowing = true
                    val activity = preparedManager.activity
                    when (plan.ordinal) {
                        0 -> {
                            val cached = preparedManager.getBestCachedAd()
                            // The cache can empty between choosing the plan and showing it. In
                            // that case the show state is reset and nothing is shown.
                            if (cached == null) {
                                preparedManager.log("showPrepared: CACHED_REWARDED but no showable cache, abort")
                                preparedManager.resetShowState()
                            } else {
                                val ad = cached.ad
                                preparedManager.log("showPrepared: show cached ad adId=" + ad.adId + " cost=" + cached.cost)
                                ad.show(activity, CompareShowCallback(7, callback, preparedManager))
                            }
                        }
                        1 -> {
                            preparedManager.log("showPrepared: show hintAdSpace")
                            val showCallback = CompareShowCallback(7, callback, preparedManager)
                            preparedManager.hintAdSpace.show(activity, showCallback)
                        }
                        2, 3, 4 -> {
                            preparedManager.isShowing = false
                            preparedManager.log("showPrepared: plan=$plan, show handled by Activity fallback")
                        }
                        else -> throw h()
                    }
                }
                2 -> {
                    Log.d(
                        "HintAdCompareManager",
                        "PaintingTaskActivity: showFallbackRewardAd from=$source placement=$placement"
                    )
                    Tracking.analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, true, placement = placement)
                    space.request(this, FallbackRewardCallback(this, source, rewardCount, cardProps, placement))
                }
                3, 4 -> showFallbackHintAd(rewardCount, source, cardProps, placement)
                else -> throw h()
            }
            return
        }
        // The same TextHolder goes into the callback, so it can read which kind of ad was
        // requested.
        val adType = TextHolder()
        adType.value = ""
        if (useInterstitial) {
            if (!canShowHintInterstitial()) {
                startIdleHintTimer()
                return
            }
            adType.value = "interstitial"
            space = hintInterstitialSpace
        } else {
            adType.value = "rewarded"
        }
        val adPlacement = when (source.ordinal) {
            0 -> "Hint"
            1 -> "DoubleHint"
            2 -> "AdsBreak"
            else -> ""
        }
        Tracking.analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, !useInterstitial, placement = adPlacement)
        space.request(
            this,
            RewardAdCallback(source, this, adType, space, useInterstitial, adPlacement, cardProps, rewardCount)
        )
    }

    /**
     * Cancelling and then starting restarts the 15000 ms countdown from zero. Subscribers, a
     * visible double hints offer and auto painting all prevent the restart.
     */
    fun startIdleHintTimer() {
        if (isSubscribed) return
        if (clDoubleHints.visibility == View.VISIBLE) return
        if (paintBuckInfo.autoPainting) return
        idleHintTimer?.cancel()
        idleHintTimer?.start()
    }

    fun updateHintRewardCount() {
        if (isSubscribed) {
            tvHintRewardCount.visibility = View.GONE
        } else {
            val count = hintRewardCount
            if (count > 0) {
                tvHintRewardCount.text = count.toString()
            } else {
                tvHintRewardCount.text = getString(LibString.ad)
                // Under lazy loading, a zero balance with no ready reward ad triggers
                // loadHintReward. This keeps the ad prompt backed by an ad.
                if (AdLoadPolicy.lazyLoad && !isHintRewardReady()) {
                    loadHintReward()
                }
            }
        }
    }

    override fun finish() {
        // The exit ad applies only with ads on, at least 30000 ms after createTime, and with a
        // loaded painting that is not Done.
        if (AdsState.adsEnabled && System.currentTimeMillis() - createTime >= 30000L) {
            val task = paintingTask
            if (task != null && task.getExecuteStatus() != ExecuteStatus.Done) {
                // A disabled or unloaded exit space finishes at once. The "should show" event is
                // logged only once the space is enabled.
                if (!exitAdSpace.isEnabled(true)) {
                    super.finish()
                    return
                }
                Tracking.analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                if (!exitAdSpace.isLoaded()) {
                    super.finish()
                    return
                }
                val callback = ExitAdCallback(this)
                exitAdShowing = true
                // This call does not finish the activity. The callback and the timeout added to
                // lifecycleScope are given the exit from here on.
                exitAdSpace.show(this, callback)
                l3.r(lifecycleScope, null, null, ExitAdTimeout(callback, null), 3)
                return
            }
        }
        // Reached when ads are off, within the first 30 seconds, or with no task or a finished
        // task.
        Tracking.analytics.logSimpleEvent("ad_exit_noimp_home")
        super.finish()
    }

    /**
     * Has an effect only when ads are disabled. The id is added to a copy of the stored set, and
     * the write and sync happen only for an id not yet present.
     */
    fun markEnterAdShown(taskId: String) {
        if (!AdsState.adsEnabled) {
            val set = Prefs.getStringSetCopy(this, "prefTaskIdSetShownEnterAd")
            if (!set.contains(taskId)) {
                set.add(taskId)
                Prefs.putStringSet(this, "prefTaskIdSetShownEnterAd", set)
                DataSync.schedule(this, "type_shared_preference")
            }
        }
    }

    fun animateIabIcon() {
        if (iabAnimated) return
        iabAnimated = true

        // The icon rises by the dimension and returns over 333 ms. repeatCount 2 gives three
        // passes, about one second, after a 100 ms delay.
        val distance = resources.getDimension(LibDimen.iab_store_icon_animation_distance)
        val animator = ObjectAnimator.ofFloat(iabView, "translationY", 0f, -distance, 0f).apply {
            repeatCount = 2
            duration = 333L
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 100L
        }
        animator.start()
    }

    fun cancelIdleHintTimer() {
        idleHintTimer?.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 with RESULT_OK (-1). make_reward takes priority and grants
        // HintRewards.purchaseCount. Otherwise a merchandise extra grants its hintCount, and no
        // extra grants nothing.
        if (requestCode == 101 && resultCode == -1) {
            val makeReward = data?.getBooleanExtra("make_reward", false) ?: false
            val merchandise = data?.getParcelableExtra<Merchandise>("merchandise_info")
            if (makeReward) {
                rewardPurchased = true
                grantHintReward(HintRewards.purchaseCount, false)
            } else if (merchandise != null) {
                rewardPurchased = true
                grantHintReward(merchandise.hintCount, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PerfTrace.start("PaintingTaskActivity_onCreate")
        // The translucent theme is set before super.onCreate so it applies when the window is
        // created. It is used only from API 28 and on devices that are not low-end.
        if (Build.VERSION.SDK_INT >= 28 && !DeviceProfile.isLowEnd) {
            setTheme(LibStyle.PaintingTaskThemeTranslucent)
        }
        super.onCreate(savedInstanceState)

        PerfTrace.start("PaintingTaskActivity_duration")
        animEffectThumbnail = if (!DeviceProfile.isLowEnd) {
            Prefs.getBoolean(this, "prefAnimEffectThumbnail", true)
        } else {
            false
        }
        originalOrientation = requestedOrientation
        val config = RemoteConfig.accessor.getInstanceFor(applicationContext)
        // A missing "auto_save" value falls back to the config's own default. A default that is
        // absent or not a Boolean would fail this cast.
        autoSaveEnabled = config.getBoolean("auto_save", config.defaults["auto_save"] as Boolean)
        idleHintTimer = IdleHintTimer(15000L, this)
        // Back presses go through BackPressCallback to the activity's back handling, tied to this
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
        val id = intent.getStringExtra("extra_id")

        val daily = intent.getStringExtra("daily_date")
        if (daily != null && daily.length > 0) {
            this.dailyDate = daily
            val bundle = Bundle()
            bundle.putString("cardName", id.toString())
            Analytics.logEvent(bundle, "Daily_PaintingTask_onCreate")
        }

        // layout
        setContentView(LibLayout.activity_painting_task)
        clContent = findViewById(LibId.all)

        // Adds the cache-clearing button only when developer tools are shown and compare mode is
        // on.
        if (DeveloperActivity.showDebugTools && isHintCompareEnabled()) {
            val contentView = findViewById<ViewGroup>(android.R.id.content)
            if (contentView != null) {
                val button = Button(this).apply {
                    text = "Clear Hint Cache"
                    textSize = 10f
                    alpha = 0.85f
                    setOnClickListener(PaintingTaskClickListener(this@PaintingTaskActivity, 7))
                }
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                contentView.addView(button, params)
            }
        }

        progressCursor = clContent.findViewWithTag("progress_cursor")

        // 返回功能
        ivBack = findViewById(LibId.iv_navigation)
        // Taps on the back icon closer than 200 ms apart are ignored.
        ViewExtensions.setDebouncedClick(200L, ivBack, PaintingTaskAction(this, 1))

        ivSave = findViewById(LibId.iv_save)
        tvProgress = findViewById(LibId.tv_progress)
        progressBar = findViewById(LibId.progressbar)
        ivSettings = findViewById(LibId.iv_settings)

        iabView = findViewById(LibId.iab_btn_top)
        if (PaintingApplication.hideStore) {
            iabView.visibility = View.GONE
        }

        ivSettings.visibility = View.GONE
        // The remote IAB switch can hide the store button even when hideStore is false.
        if (!RemoteConfig.accessor.getInstance().isIabEnabled()) {
            iabView.visibility = View.GONE
        }

        hintView = findViewById(LibId.hint_btn)
        taskView = findViewById(LibId.task_view)
        // The touch and state listeners come from lazies, so the same instances are reused
        // wherever those lazies are read.
        taskView.setTaskViewTouchListener(touchListenerLazy.value as TaskViewTouchListener)
        taskView.setTaskViewStateChangedListener(stateChangedListenerLazy.value as TaskViewStateChangedListener)
        taskView.setOnTaskLoadingStateListener(PaintingTaskCallbacks(this))
        ivTouchAnimation = findViewById(LibId.iv_touch_animation)
        val touchLottie = clContent.findViewWithTag<LottieAnimationView>("lottie_touch_animation")
        ivSectionReveal = findViewById(LibId.iv_section_reveal)

        // 还原缩放
        ivResetScale = findViewById(LibId.iv_reset_scale)
        ivResetScale.setOnClickListener(PaintingTaskClickListener(this, 2))
        rvGroupIdList = findViewById(LibId.group_id_list)
        // Bound only on devices that are not low-end. On low-end devices this lateinit is never
        // set, and reading it there throws.
        if (!DeviceProfile.isLowEnd) {
            colorDoneAnimationView =
                findViewById(ResourceIds.find(resources, "color_done_animation_view", "id", packageName))
        }
        groupIdAdapter = com.ixvonix.lib.SectionGroupIdAdapter(this)
        rvGroupIdList.adapter = groupIdAdapter
        groupIdAdapter.stateListener = PaintingTaskCallbacks(this)

        // 标签
        tvFaith = clContent.findViewWithTag(getString(LibString.view_tag_tv_faith))
        tvHope = clContent.findViewWithTag(getString(LibString.view_tag_tv_hope))
        tvLove = clContent.findViewWithTag(getString(LibString.view_tag_tv_love))

        taskView.post(PaintingTaskRunnable(this, 4))

        groupIdLayoutManager = GroupIdLayoutManager(this)
        // A landscape screen lists the groups vertically, and any other orientation lists them
        // horizontally.
        groupIdLayoutManager.setOrientation(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        )
        rvGroupIdList.layoutManager = groupIdLayoutManager

        loadingView = findViewById(LibId.loading)
        loadingView.setOnTouchListener(com.facebook.internal.O(7))
        // The loading view appears before the painting starts loading. This is also the first
        // call, so loadingShownCount becomes 1.
        showLoading()
        val preloadItem = PreloadManager.getPreloadItem()
        val animation: LoadingAnimationItem = loadingAnimation
        // For wallpapers, the loading image is resized to 245 by 431 dp, converted to pixels, when
        // it has layout params.
        if (preloadItem.isWallpaper()) {
            val ivLoadingImage = animation.getIvLoadingImage()
            if (ivLoadingImage != null) {
                var layoutParams = ivLoadingImage.layoutParams
                if (layoutParams != null) {
                    val values = floatArrayOf(245f, 431f)
                    ivLoadingImage.layoutParams.width = ViewExtensions.dpToPx(values[0]).toInt()
                    ivLoadingImage.layoutParams.height = ViewExtensions.dpToPx(values[1]).toInt()
                } else {
                    layoutParams = null
                }
                ivLoadingImage.layoutParams = layoutParams
                ivLoadingImage.invalidate()
            }
        }
        animation.loadUri(preloadItem)
        val designer = preloadItem.getTaskBrief()?.getDesignerName() ?: ""
        // The designer credit is shown only when a name exists and the loading caption is visible.
        if (designer != "") {
            if (animation.getTvLoadingImage()?.visibility == View.VISIBLE) {
                animation.getTvLoadingImage()?.text = "From $designer"
            }
        }
        hintView.setOnClickListener(PaintingTaskClickListener(this, 3))
        hintView.setOnLongClickListener(HintLongClickListener(this, 1))

        val guideContainer = findViewById<ViewStub>(LibId.stub_paint_guide)
        val hintGuideContainer = findViewById<ViewStub>(LibId.stub_hint_guide)
        val cardEventCountContainer = findViewById<ViewStub>(LibId.stub_card_event_count)

        ivGift = findViewById(LibId.iv_gift)
        ivCardGift = findViewById(LibId.iv_card_gift)
        clDoubleHints = findViewById(LibId.cl_double_hints)
        cardAwardView = findViewById(LibId.cl_card_award)
        clDoubleHints.setOnClickListener(PaintingTaskClickListener(this, 4))
        cardAwardView.setOnClickListener(PaintingTaskClickListener(this, 5))
        progressDoubleHints = findViewById(LibId.progress_double_hints)
        progressCardAward = findViewById(LibId.progress_card_award)

        ivSettings.setOnClickListener(PaintingTaskClickListener(this, 0))
        Tracking.analytics.logSimpleEvent("PaintingTaskActivity_Settings_onCreate")

        iabView.setOnClickListener(PaintingTaskClickListener(this, 1))
        tvHintRewardCount = findViewById(LibId.tv_hint_reward_count)

        // banner广告加载
        adView = findViewById(LibId.ad_view)
        lifecycle.addObserver(adView)
        rewardNotifyView = findViewById(LibId.reward_notify)
        stubPlayMusic = findViewById(LibId.stub_play_music)

        // Daily
        if (dailyDate.length > 0) {
            // The date is split on "-" into year, month and day. Calendar.MONTH counts from 0,
            // hence the +1. A malformed date throws, is recorded, and leaves matched false.
            val date = dailyDate
            var matched = false
            try {
                val params = date.split("-")
                val year = params[0]
                val month = params[1]
                val day = params[2]
                val calendar = Calendar.getInstance()
                // With the server check flag turned off, the date compared is the "debugDateTime"
                // preference, defaulting to server time. Otherwise it is the device's current
                // time.
                if (!Prefs.readFlag("prefCheckServerData", true)) {
                    val serverTime = ServerClock.now()
                    calendar.timeInMillis = Prefs.defaultPreferences().getLong("debugDateTime", serverTime)
                }
                matched = year.toInt() == calendar.get(Calendar.YEAR) &&
                    month.toInt() == calendar.get(Calendar.MONTH) + 1 &&
                    day.toInt() == calendar.get(Calendar.DAY_OF_MONTH)
            } catch (ex: Exception) {
                ex.printStackTrace()
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
            if (matched) {
                val bundle = Bundle()
                bundle.putString("cardName", id)
                val dailyFrom = DailySource.from
                if (dailyFrom != null) {
                    bundle.putString("from", dailyFrom)
                    // DailySource.from is used once and then cleared, so a later daily opening
                    // does not report it again.
                    DailySource.from = null
                }
                Analytics.logEvent(bundle, "Daily_ModulePic_PaintingTask_onCreate")
            }
        }
        setStateBarMargin(ivBack)
        setStateBarMargin(hintView)
        setStateBarMargin(iabView)
        val ivLoadingImage = findViewById<View>(LibId.iv_loading_image)
        val loadingImage = findViewById<View>(LibId.loading_image)
        val tvLoadingImage = findViewById<View>(ResourceIds.find(resources, "tv_loading_image", "id", packageName))
        val bar = findViewById<View>(LibId.pb_loading)
        val tvLoading = findViewById<View>(LibId.tv_loading)
        val ivPrCursor = findViewById<View>(ResourceIds.find(resources, "iv_pr_cursor", "id", packageName))
        // Gives the loading image the shared element name, so the enter transition animates into
        // it. The listener gets the loading views to work with during the transition.
        ivLoadingImage?.transitionName = getString(LibString.painting_shared_element_transition_name)
        window.sharedElementEnterTransition.addListener(
            SharedElementTransitionListener(this, tvLoadingImage, bar, ivPrCursor, tvLoading, loadingImage)
        )

        // A missing extra becomes "Null", so only an empty extra finishes here. In that case
        // paintingViewModel stays uninitialized.
        val taskId = intent.getStringExtra("extra_id") ?: "Null"
        if (TextUtils.isEmpty(taskId)) {
            finish()
        } else {
            // The factory is given the task id. The view model's task LiveData and the hint reward
            // view model's count and state are observed for this lifecycle.
            paintingViewModel = ViewModelProvider(this, PaintingViewModelFactory(application, taskId))
                .get(PaintingViewModel::class.java)
            (paintingViewModel.taskLiveData.value as MutableLiveData<Any?>)
                .observe(this, PaintingTaskObserver(this, taskId))
            hintRewardViewModel = ViewModelProvider(this, HintRewardViewModelFactory(application))
                .get(HintRewardViewModel::class.java)
            hintRewardViewModel.rewardCount.observe(this, PaintingTaskObserver(this, 1))
            hintRewardViewModel.rewardState.observe(this, PaintingTaskObserver(this, 2))
        }
        updateHintRewardCount()

        // Without lazy loading, the interstitial is requested now. The hint reward is requested
        // now only outside compare mode, where the manager handles bidding from onResume.
        if (!AdLoadPolicy.lazyLoad) {
            if (!isHintCompareEnabled()) loadHintReward()

            loadHintInterstitial()
        }

        handler.postDelayed(delayedCheckRunnable, 30000L)
        // The halfway ad is requested at creation, so it can be loaded by the time saveAndExit
        // reaches 50%.
        halfwaySpace.request(this, null)

        BillingManager.instance.addListener(billingListener)

        val elapsedSeconds: LiveData<*> = (sessionModel.value as PaintingSessionModel).elapsedSeconds
        elapsedSeconds.observe(this, ObserverAdapter(13, PaintingFunctions(24)))
        val taskId2 = intent.getStringExtra("extra_id") ?: "Null"
        this.from = intent.getStringExtra("from") ?: "Null"
        (unlockAdState.value as UnlockAdState).pendingAdType = intent.getIntExtra("extra_show_unlock_ad_on_loading", -1)
        // The task load result is observed for this lifecycle through TaskLoadHandler, which gets
        // the id and this activity.
        TaskLoader.observeTask(taskId2).observe(this, ObserverAdapter(13, TaskLoadHandler(22, taskId2, this)))

        // getTaskType fills cachedTaskType here. A wallpaper (type 1) logs its click and creation
        // events.
        if (getTaskType(taskId2) == 1) {
            val bundle = Bundle()
            bundle.putString("cardName", taskId2)
            bundle.putString("from", from)
            Analytics.logEvent(bundle, "Wallpaper_Image_onClick")
            val bundle2 = Bundle()
            bundle2.putString("cardName", taskId2)
            Analytics.logEvent(bundle2, "Wallpaper_PaintingTaskActivity_onCreate")
        }

        // Each recognised source logs its own creation event. Unknown sources log nothing.
        when (from) {
            "voting" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "VoteEvent_PaintingTask_onCreate")
            }
            "easter" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "EasterEvent_PaintingTask_onCreate")
            }
            "constellations" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "GachaEvent_PaintingTask_onCreate")
            }
            "badge_quest" -> {
                Analytics.logEvent(
                    Bundle().apply { putString("cardName", taskId2) },
                    "CollectionCategory_PaintingTask_onCreate"
                )
            }
            "furious_racing" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "RacingEvent_PaintingTask_onCreate")
            }
            "princess_event" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "PrincessEvent_PaintingTask_onCreate")
            }
            "card_event" -> {
                // Logs once for each card event whose resource list contains this task. Zero or
                // several events can match.
                for (card in CardEventInfo.cardInfoMap.values) {
                    val isSource = card.getResList().map {
                        it.getId()
                    }.contains(taskId2)
                    if (isSource) {
                        val bundle = Bundle()
                        bundle.putString("cardName", taskId2)
                        bundle.putString("eventKey", card.id ?: "")
                        Analytics.logEvent(bundle, "CardEvent_PaintingTask_onCreate")
                    }
                }
            }
            "puzzle_event" -> {
                // Only puzzle events that came from the server are checked.
                for (puzzle in PuzzleEventInfo.puzzleInfoMap.values) {
                    if (puzzle.isFromServer()) {
                        if (puzzle.getResList().map { task -> task.getId() }.contains(taskId2)) {
                            val bundle = Bundle()
                            bundle.putString("cardName", taskId2)
                            bundle.putString("eventKey", puzzle.getId() ?: "")
                            Analytics.logEvent(bundle, "PuzzleEvent_PaintingTask_onCreate")
                        }
                    }
                }
            }
            "badge_event" -> {
                for (values in BadgeEventInfo.badgeInfoMap.values) {
                    if (values.resList.map { it.getId() }.contains(taskId2)) {
                        val bundle = Bundle()
                        bundle.putString("cardName", taskId2)
                        bundle.putString("eventKey", values.id ?: "")
                        Analytics.logEvent(bundle, "BadgeEvent_PaintingTask_onCreate")
                    }
                }
            }
            "theme_detail" -> {
                val bundle = Bundle()
                bundle.putString("themeKey", intent.getStringExtra("extra_theme_key") ?: "")
                bundle.putString("cardName", taskId2)
                Analytics.logEvent(bundle, "Theme_PaintingTask_onCreate")
            }
            "exhibition" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "Exhibition_PaintingTask_onCreate")
            }
            "luckyFlop" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "Flop_PaintingTask_onCreate")
            }
            "news_page" -> {
                Analytics.logEvent(Bundle().apply { putString("cardName", taskId2) }, "Newspage_PaintingTask_onCreate")
            }
        }

        if (Prefs.getStringSet("prefBonusTaskIdSet").contains(taskId2)) {
            Tracking.analytics.logSimpleEvent("PaintingTask_Bonus_onCreate")
        }

        // 在 IO 线程加载，主线程回调
        val single: Qi0 = ba0(l(taskId2, 4), 0).t(Y50.c)
        val scheduler: Ky = L2.a()
        val callback = PaintingTaskLoadCallback(this, taskId2)
        // A NullPointerException from subscribing is rethrown as it is. Any other Throwable is
        // rethrown as a NullPointerException that keeps it as the cause.
        try {
            single.r(ea0(callback, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            val error = NullPointerException("subscribeActual failed")
            error.initCause(e)
            throw error
        }

        // The first painting ever opened sets the guide flag and schedules a preference sync.
        if (!Prefs.getBoolean(this, "prefStartPaintGuideShown", false)) {
            Prefs.putBoolean(this, "prefStartPaintGuideShown", true)
            DataSync.schedule(this, "type_shared_preference")
        }

        // Registered here and unregistered in onDestroy with the same listener instance.
        Prefs.getPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener)

        CardEventInfo.getActivateEvent()?.let { activateCardEvent ->
            this.lotteryPropsOffset = activateCardEvent.lotteryPropsNum - 100
        }

        // Any puzzle event that has not finished this task enables the unlock dialog. With no
        // puzzle events, it stays false.
        for (entry in PuzzleEventInfo.puzzleInfoMap.toList()) {
            if (!(entry.second as PuzzleEventInfo).getPuzzleEventSaveInfo().finishedTaskIdSet.contains(taskId2)) {
                canShowUnlockDialog = true
            }
        }

        PerfTrace.stop("PaintingTaskActivity_onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the exit gate first keeps it from running against a destroyed activity.
        handler.removeCallbacks(exitGateRunnable)
        exitAdShowing = false
        halfAdShowing = false
        val percent = progressPercent
        if (percent != null) {
            val bundle = Bundle()
            bundle.putString("cardName", taskDrawingFacility?.task?.getId())
            bundle.putFloat("Progress", percent / 100.0f)
            Analytics.logEvent(bundle, "PaintingTaskActivity_Exit_Progress")
        }
        BillingManager.instance.listeners.remove(billingListener)
        // In compare mode, the manager's cache, rounds and all timing fields are cleared, so the
        // next painting starts a fresh first enter.
        if (isHintCompareEnabled()) {
            val manager = hintAdCompareManager()
            manager.log("onDestroyed")
            manager.isResumed = false
            manager.isShowing = false
            manager.pauseBidding()
            manager.clearCache()
            manager.resetRoundState()
            manager.cumulativeBackgroundTime = 0L
            manager.pauseTime = 0L
            manager.pageEnterTime = 0L
            manager.exitTime = 0
            manager.exitRound = 0
        }
        hintAdSpace.notifyDestroyed()
        halfwaySpace.notifyDestroyed()
        exitAdSpace.notifyDestroyed()
        groupAdSpace.notifyDestroyed()
        hintInterstitialSpace.notifyDestroyed()
        // While the exit save is running, the drawing facility is left unreleased, but the
        // reference is dropped in either case.
        if (!savingOnExit) {
            taskDrawingFacility?.release()
        }
        taskDrawingFacility = null
        taskView.release()
        doubleHintsTimer.cancel()
        val shaker = giftShaker
        (shaker.handler as Handler).removeCallbacks(shaker.runnable as DelayedRunnable)
        shaker.canShake = true
        val tracker = durationTracker
        if (tracker != null) {
            val id = intent.getStringExtra("extra_id")
            if (id != null) {
                tracker.pause()
                // Milliseconds become whole seconds by integer division, so 95400 gives 95. The
                // count goes to Analytics as a long and to EventReporter as a string.
                val seconds = tracker.elapsed / 1000
                val done = oneTimeDone
                val bundle = Bundle()
                bundle.putString("cardName", id)
                bundle.putLong("duration", seconds)
                bundle.putString("oneTimeDone", done.toString())
                Analytics.logEvent(bundle, "PaintingTaskActivity_Duration")
                val bundle1 = Bundle()
                bundle1.putString("cardName", id)
                bundle1.putString("duration", seconds.toString())
                bundle1.putString("oneTimeDone", done.toString())
                EventReporter.report(bundle1, "PaintingTaskActivity_Duration")
                // Only a tracker in the "stop" or "start" state is reset to "none" with zeroed
                // times.
                if (tracker.state == "stop" || tracker.state == "start") {
                    tracker.state = "none"
                    tracker.elapsed = 0L
                    tracker.startTime = 0L
                }
            }
        }
        Prefs.getPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceListener)
        musicPlayer?.release()
        cancelIdleHintTimer()
        idleHintTimer = null
        resumeTimer?.cancel()
        resumeTimer = null
        PerfTrace.stop("PaintingTaskActivity_duration")
    }

    override fun onPause() {
        super.onPause()
        var exitSeconds = 0
        isPageResumed = false
        checkViewModel()
        durationTracker?.pause()
        musicPlayer?.pause()
        if (isHintCompareEnabled()) {
            val manager = hintAdCompareManager()
            // With an ad showing, only bidding is paused. The exit snapshot and its event are
            // skipped, because the user has not left the page.
            if (manager.isShowing) {
                manager.log("onPaused: pause bidding only, rewarded ad showing")
                manager.pauseBidding()
            } else {
                val size = manager.getCachedAds().size
                manager.log(
                    "onPaused: pause bidding, preserve cache=" + size + " compareCount=" + manager.compareCount +
                        " round=" + manager.round
                )
                manager.isResumed = false
                val now = System.currentTimeMillis()
                manager.pauseTime = now
                manager.exitRound = manager.round
                val enterTime = manager.pageEnterTime
                if (enterTime != 0L) {
                    // Time on the page is rounded to whole seconds, so 12600 ms gives 13. A
                    // negative value leaves the snapshot at 0.
                    val seconds = ((now - enterTime) / 1000.0).roundToInt()
                    if (seconds >= 0) {
                        exitSeconds = seconds
                    }
                }
                manager.exitTime = exitSeconds
                manager.log("capturePendingExitSnapshot: time=" + exitSeconds + "s round=" + manager.exitRound)
                if (manager.pageEnterTime == 0L) {
                    manager.log("reportExitEvent: skipped, pageEnterTime not set")
                } else {
                    val cooldownTotal = manager.config.getCooldownTotal()
                    val exitTime = manager.exitTime
                    // At or past the cooldown total the exit counts as longterm. For example, with
                    // a cooldown of 60 s, 75 s gives user_exit_longterm and 40 s gives
                    // user_exit_cooldown.
                    val event = if (exitTime >= cooldownTotal) "user_exit_longterm" else "user_exit_cooldown"
                    manager.log(
                        "reportExitEvent: " + event + " time=" + exitTime + "s round=" + manager.exitRound +
                            " cooldownTotal=" + cooldownTotal + "s"
                    )
                    val bundle = Bundle()
                    bundle.putInt("time", manager.exitTime)
                    bundle.putInt("round", manager.exitRound)
                    Analytics.logEvent(bundle, event)
                }
                manager.pauseBidding()
            }
        } else {
            hintAdSpace.notifyPaused()
        }
        halfwaySpace.notifyPaused()
        exitAdSpace.notifyPaused()
        groupAdSpace.notifyPaused()
        hintInterstitialSpace.notifyPaused()
        cancelIdleHintTimer()
        resumeTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        checkViewModel()
        var longterm = true
        isPageResumed = true
        // The flags are ORed into the existing systemUiVisibility, so bits already set stay set.
        val flags = window.decorView.systemUiVisibility or 0x1504
        window.decorView.systemUiVisibility = flags
        if (paintingTask != null) {
            animateIabIcon()
        }
        durationTracker?.resume()
        val player = musicPlayer
        if (player != null) {
            if (Prefs.getBoolean(this, "prefPlayPaintingMusic", true)) {
                player.play()
            }
        }
        val config = RemoteConfig.accessor.getInstance()
        val enabled = config.getBoolean("ad_multi_request_enable", config.defaults["ad_multi_request_enable"] as Boolean)
        Log.d(
            "HintAdCompareManager",
            "featureStatus: enabled=" + enabled + " | ad_multi_request_enable=" + enabled +
                " | ad_multi_request_max_count=" + config.getMultiRequestMaxCount() +
                " | ad_cooldown_total=" + config.getCooldownTotal() + "s"
        )
        if (isHintCompareEnabled()) {
            Log.d("HintAdCompareManager", "PaintingTaskActivity: hint compare enabled, manager onResumed")
            val manager = hintAdCompareManager()
            manager.isResumed = true
            // pageEnterTime is 0 only before the first resume, and again after onDestroy clears
            // it.
            val firstEnter = manager.pageEnterTime == 0L
            val managerConfig = manager.config
            if (firstEnter) {
                manager.pageEnterTime = System.currentTimeMillis()
                val adUnits = manager.hintAdSpace.getAdUnits()
                manager.log(
                    "hintAdSpace ad units (" + adUnits.size + "): " +
                        adUnits.joinToString(transform = PaintingFunctions(9))
                )
                manager.log(
                    "onResumed: first enter page, maxCount=" + managerConfig.getMultiRequestMaxCount() +
                        " cooldownTotal=" + managerConfig.getCooldownTotal() + "s"
                )
            } else {
                manager.log("onResumed: return to foreground")
            }
            // A showing ad blocks every bidding restart, including the first one.
            if (manager.isShowing) {
                manager.log("onResumed: skipped bidding restart, ad still showing")
            } else if (firstEnter) {
                manager.startBidding()
            } else if (manager.pauseTime > 0L) {
                val background = System.currentTimeMillis() - manager.pauseTime
                val cumulative = manager.cumulativeBackgroundTime + background
                manager.pauseTime = 0L
                val cooldownMs = managerConfig.getCooldownTotal() * 1000L
                if (cumulative < cooldownMs) {
                    longterm = false
                }
                manager.log(
                    "onResumed: background duration=" + background + "ms, cumulative=" + cumulative +
                        "ms, cooldownTotal=" + cooldownMs + "ms, isLongterm=" + longterm
                )
                if (!longterm) {
                    manager.cumulativeBackgroundTime = cumulative
                    val size = manager.getCachedAds().size
                    manager.log(
                        "onResumed: within cooldown, preserve cache=" + size + " compareCount=" + manager.compareCount +
                            " round=" + manager.round
                    )
                    manager.restartBiddingIfNeeded()
                } else {
                    manager.log("onResumed: exceeded cooldown, clear cache and reset round state")
                    manager.clearCache()
                    manager.resetRoundState()
                    manager.cumulativeBackgroundTime = 0L
                    manager.startBidding()
                }
            } else {
                manager.log("onResumed: no pause timestamp, restart bidding if needed")
                manager.restartBiddingIfNeeded()
            }
        } else {
            Log.d(
                "HintAdCompareManager",
                "PaintingTaskActivity: hint compare disabled, use legacy hintAdSpace.notifyResumed"
            )
            hintAdSpace.notifyResumed(this)
        }
        halfwaySpace.notifyResumed(this)
        exitAdSpace.notifyResumed(this)
        groupAdSpace.notifyResumed(this)
        hintInterstitialSpace.notifyResumed(this)
        // While the painting is still loading, the idle hint timer stays off.
        if (!isLoading()) {
            startIdleHintTimer()
        }
        // A fresh timer is built on each resume after cancelling the old one, so only one is
        // running.
        val duration = resumeTimerDuration
        resumeTimer?.cancel()
        val timer = PaintingTaskTimer(duration, this)
        resumeTimer = timer
        timer.start()
    }

    override fun onStart() {
        super.onStart()
        pageStarted = true
        scheduleTryAgain()
        // The session timer runs only when sessionTimerEnabled is set.
        if (sessionTimerEnabled) {
            sessionTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        pageStarted = false
        // Leaving the screen auto-saves a painting with unsaved sections, but not one already
        // being saved by saveAndExit. The enter ad mark is recorded even when nothing was painted.
        if (hasUnsavedChanges() && !leaving) {
            val task = paintingTask
            if (task != null) {
                if (task.getExecutedSectionCount() > 0) {
                    requestAutoSave(this, false)
                }
                markEnterAdShown(task.getId())
            }
        }
        invalidated = false
        hideTryAgain()
        handler.removeCallbacks(tryAgainRunnable)
        handler.removeCallbacks(delayedCheckRunnable)
        handler.removeCallbacks(periodicRunnable)
        sessionTimer.cancel()
        musicPlayer?.pause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            checkDrawingState()
        }
    }

    // 涂色状态异常时上报诊断信息，每 60 秒最多一次
    fun checkDrawingState() {
        // Diagnostics are skipped when off, while loading, and once the activity is finishing or
        // destroyed.
        if (!diagnosticsEnabled) return
        if (isLoading()) return
        if (!isFinishing && !isDestroyed) {
            val task = paintingTask
            if (task == null) {
                val now = SystemClock.elapsedRealtime()
                // Each of the three checks below is limited to one report per 60000 ms of
                // elapsedRealtime, through the shared lastDiagnosticTime.
                if (now - lastDiagnosticTime < 60000L) return
                lastDiagnosticTime = now
                val progress = progressBar.progress
                val max = progressBar.max
                val message = "PTA task=null pg=" + progress + "/" + max + " sav=" + savingOnExit +
                    " stc=" + exitRequested + " ml=" + leaving + " inv=" + invalidated + " rs=" + isPageResumed
                logWarning(message)
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
                return
            }
            // A painting with no executed sections is not checked further.
            if (task.getExecutedSectionCount() <= 0) return
            val facility = taskDrawingFacility
            if (facility == null) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastDiagnosticTime < 60000L) return
                lastDiagnosticTime = now
                val message = "PTA facility=null id=" + task.getId() + " ex=" + task.getExecutedSectionCount() + "/" +
                    task.getSectionCount() + " si=" + task.getSectionInfoStatus() + " x=" + task.getExecuteStatus() +
                    " sav=" + savingOnExit + " stc=" + exitRequested + " ml=" + leaving + " inv=" + invalidated +
                    " rs=" + isPageResumed + " fin=" + isFinishing
                logWarning(message)
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
                return
            }
            // A ready facility is the normal state, so nothing is reported.
            if (facility.isReady()) return
            val now = SystemClock.elapsedRealtime()
            if (now - lastDiagnosticTime < 60000L) return
            lastDiagnosticTime = now
            val bitmap = facility.bitmap
            // The bitmap is reported as "n" when missing, "r" when recycled and "o" otherwise.
            val bitmapState = if (bitmap != null) {
                if (bitmap.isRecycled) "r" else "o"
            } else {
                "n"
            }
            val message = "PTA !ready id=" + task.getId() + " ex=" + task.getExecutedSectionCount() + "/" +
                task.getSectionCount() + " ds=" + facility.drawState + " si=" + task.getSectionInfoStatus() +
                " t=" + task.isReady() + " path=" + task.isPathRenderingEnabled + " eb=" + bitmapState +
                " x=" + task.getExecuteStatus() + " sav=" + savingOnExit + " stc=" + exitRequested + " ml=" + leaving +
                " inv=" + invalidated + " rs=" + isPageResumed + " fin=" + isFinishing
            logWarning(message)
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
        }
    }

    fun ensureViewModel() {
        paintingViewModel
    }

    fun hintAdCompareManager(): HintAdCompareManager = hintAdCompareManagerLazy.value as HintAdCompareManager

    fun getRewardBreakCount(): Int = (rewardBreakCountLazy.value as Number).toInt()

    /**
     * The preload item's brief is used when the preload item is not empty, and the repository
     * otherwise. The type is worked out once.
     */
    fun getTaskType(taskId: String): Int {
        if (cachedTaskType == -1) {
            var type = -1
            if (!PreloadManager.getPreloadItem().isEmpty()) {
                val taskBrief = PreloadManager.getPreloadItem().getTaskBrief()
                if (taskBrief != null) {
                    type = taskBrief.getTaskType()
                }
            } else {
                val brief = TaskBriefRepository.findBrief(taskId)
                if (brief != null) {
                    type = brief.getTaskType()
                }
            }
            cachedTaskType = type
        }
        val type = cachedTaskType
        // Anything but 0 or 1 reads as 0, so a missing brief (-1) or type 2 both give 0.
        return if (type != 0 && type != 1) 0 else type
    }

    /*** 隐藏加载动画 */
    fun hideLoadingWhenReady() {
        // If the animation is not ready to hide yet, the hide is handed to it as a listener.
        val animation: LoadingAnimationItem = loadingAnimation
        if (animation.getCanHideLoading()) {
            hideLoading()
        } else {
            animation.setHideLoadingListener(PaintingTaskInitializer(this, 6))
        }
    }

    /**
     * Hides the try-again view in the loading screen, if present, and cancels the pending runnable
     * that would have shown it.
     */
    fun hideTryAgain() {
        val tryAgainView = loadingView.findViewWithTag<View>(getString(LibString.view_tag_try_again))
        tryAgainView?.visibility = View.GONE
        handler.removeCallbacks(tryAgainRunnable)
    }

    /**
     * The bar's maximum is the section count. The percentage is set directly here, with 0 for an
     * empty painting, and setupProgress then recomputes it.
     */
    fun initProgress() {
        val task = paintingTask
        if (task != null) {
            progressBar.max = task.getSectionCount()
            progressBar.visibility = View.VISIBLE
            val percent = if (task.getSectionCount() > 0) {
                task.getExecutedSectionCount() * 100 / task.getSectionCount()
            } else {
                0
            }
            progressPercent = percent
            if (Prefs.getBoolean(this, "prefShowDoubleHints", true)) {
                val giftProgress = RemoteConfig.accessor.getInstance().getDoubleHintsProgress()
                val cardGiftProgress = RemoteConfig.accessor.getInstance().getCardGiftProgress()
                val progress = percent.toLong()
                // At or past the threshold the gift is hidden. Below it, a GONE gift becomes
                // INVISIBLE for non-subscribers, and subscribers get GONE.
                if (progress >= giftProgress) {
                    ivGift.visibility = View.GONE
                } else if (!isSubscribed) {
                    if (ivGift.visibility == View.GONE) {
                        ivGift.visibility = View.INVISIBLE
                    }
                } else {
                    ivGift.visibility = View.GONE
                }
                if (progress >= cardGiftProgress) {
                    ivCardGift.visibility = View.GONE
                } else {
                    ivCardGift.visibility
                }
            } else {
                ivGift.visibility = View.GONE
                ivCardGift.visibility = View.GONE
            }
        }

        // Called even with no task. In that case setupProgress does nothing either.
        setupProgress()

        val text = tvProgress.text
        // setupProgress has just written the percentage into tvProgress, so text containing "100"
        // marks a finished painting. That painting is saved with its own id as the callback id.
        if (text != null && text.contains("100")) {
            val finishedTask = paintingTask
            if (finishedTask != null) {
                saveCompletedTask(finishedTask, finishedTask.getId())
            }
        }
    }

    fun isHintInterstitialLoaded(): Boolean {
        return canShowHintInterstitial() && hintInterstitialSpace.isLoaded()
    }

    fun canShowHintInterstitial(): Boolean {
        return AdSpaceRegistry.canShow(hintInterstitialSpace)
    }

    /**
     * True if invalidated is set, or if a facility exists and reports changes. False with no
     * facility and no invalidated flag.
     */
    fun hasUnsavedChanges(): Boolean {
        if (!invalidated) {
            val facility = taskDrawingFacility
            if (facility == null || !facility.hasChanges) {
                return false
            }
        }
        return true
    }

    /**
     * Finishes without the exit ad check in the overridden finish.
     */
    private fun superFinish() {
        super.finish()
    }

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Length of doubleHintsTimer's countdown, in milliseconds.
         */
        const val COUNTDOWN_MS = 15000L
        /** The reward icon's flight into the hint button, in ms (DispatchRunnable4 kind 28). */
        const val ANIMATION_DURATION = 500

        @JvmStatic
        fun logWarning(message: String) {
            Log.w("PaintingTaskActivity", message)
        }

        /**
         * A periodic save needs auto save on and at least 30000 ms since the last periodic save.
         * For example, saves at 0 and 20000 ms run once, and one at 31000 ms runs again.
         */
        @JvmStatic
        fun requestAutoSave(activity: PaintingTaskActivity, periodic: Boolean) {
            val action = AutoSaveAction(activity, periodic, 0)
            if (periodic) {
                if (!activity.autoSaveEnabled) return
                val now = System.currentTimeMillis()
                if (now - activity.lastAutoSaveTime < 30000L) return
                activity.lastAutoSaveTime = now
            }
            // 退出保存进行中时先挂起，保存结束后再执行
            if (!activity.savingOnExit) {
                // With no exit save running, the save runs at once and any deferred one is
                // dropped. Otherwise this save replaces the one already deferred.
                activity.pendingSaveAction = null
                action.invoke()
            } else {
                activity.pendingSaveAction = action
            }
        }

        /**
         * Compare mode follows the remote key "ad_multi_request_enable", falling back to its
         * default. It is read afresh on each call.
         */
        @JvmStatic
        fun isHintCompareEnabled(): Boolean {
            val config = RemoteConfig.accessor.getInstance()
            return config.getBoolean("ad_multi_request_enable", config.defaults["ad_multi_request_enable"] as Boolean)
        }

        @JvmStatic
        fun handleBack(activity: PaintingTaskActivity) {
            val handler = activity.handler
            val exitGate = activity.exitGateRunnable
            // Each back press restarts the single 2000 ms exit gate.
            handler.removeCallbacks(exitGate)
            handler.postDelayed(exitGate, 2000L)
            activity.checkDrawingState()
            if (activity.exitRequested) {
                // After saveAndExit, another back press while not saving and not loading clears
                // the exit flags and finishes directly, skipping the exit ad. The first recovery
                // is recorded to Crashlytics.
                if (!activity.savingOnExit && !activity.isLoading()) {
                    activity.exitAdShowing = false
                    activity.halfAdShowing = false
                    activity.exitRequested = false
                    activity.hideLoadingWhenReady()
                    if (!activity.exitRecoveryReported) {
                        activity.exitRecoveryReported = true
                        val facilityReady = activity.taskDrawingFacility?.isReady()
                        val drawState = activity.taskDrawingFacility?.drawState
                        val message = "PTA exit gate recovery: forced super.finish; fr=" + facilityReady + " ds=" +
                            drawState + " fin=" + activity.isFinishing + " rs=" + activity.isPageResumed
                        FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
                    }
                    Log.w(
                        "PaintingTaskActivity",
                        "PTA exit gate recovery: forcing realFinishActivity (was stc=true, sav=false, not loading)"
                    )
                    activity.checkViewModel()
                    activity.superFinish()
                }
            } else {
                activity.checkViewModel()
                val task = activity.paintingTask
                // A painting that is not loaded or has no sections resets the view model and
                // finishes through the exit ad check.
                if (task != null && task.getSectionCount() != 0) {
                    // Back presses within 30000 ms of opening are logged.
                    if (System.currentTimeMillis() - activity.createTime <= 30000L) {
                        val bundle = Bundle()
                        bundle.putString("cardName", task.getId())
                        Analytics.logEvent(bundle, "PaintingTaskActivity_30sBack_onClick")
                    }
                    val percent = activity.progressPercent ?: 0
                    // Below 10%, the back press saves and exits at once. From 10% up, a confirm
                    // dialog that cannot be dismissed shows the percentage, and its answer goes to
                    // PaintingTaskCallbacks.
                    if (percent < 10 && percent < 50) {
                        activity.saveAndExit()
                    } else {
                        val fragmentManager = activity.supportFragmentManager
                        val dialog = ExitConfirmDialog()
                        dialog.isCancelable = false
                        val args = Bundle()
                        args.putString("percentage", "$percent%")
                        dialog.arguments = args
                        dialog.listener = PaintingTaskCallbacks(activity)
                        dialog.show(fragmentManager, "exit_detail_confirm")
                        Analytics.logEvent(bundleOf("type" to 1), "Complete_progress_Notify_show")
                        val result = BannerRepository.getInstance().getBanners() as LoadResult?
                        if (result != null) {
                            val bannerList = result.data as BannerInfoList?
                            if (bannerList != null) {
                                val banners = bannerList.banners
                                if (banners != null) {
                                    val bannerInfo = banners.firstOrNull { info: BannerInfo ->
                                        info.type == 11 &&
                                            !Prefs.readFlag("prefDownloadSpecificApp_" + info.appInfo.packageName, false)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The reset happens before finish, so the exit ad decision sees a painting
                    // that may be null or done.
                    activity.paintingViewModel.reset()
                    activity.finish()
                }
                activity.checkViewModel()
            }
        }

        @JvmStatic
        fun showUnlockAdOnLoading(activity: PaintingTaskActivity) {
            // The pending type is read and reset to -1 before showing, so each unlock ad is shown
            // at most once.
            val adType = (activity.unlockAdState.value as UnlockAdState).pendingAdType
            (activity.unlockAdState.value as UnlockAdState).pendingAdType = -1
            // Types 0 to 9 each open their space with their own close callback. Any other type,
            // and a disabled state, just hides the loading view.
            if ((activity.unlockAdState.value as UnlockAdState).isEnabled() && adType != -1) {
                when (adType) {
                    0 -> AdSpaceRegistry.getUnlockRewardSpace().show(activity, AdClosedCallback(activity, 2))
                    1 -> AdSpaceRegistry.getUnlockInterstitialSpace().show(activity, AdClosedCallback(activity, 3))
                    2 -> (AdSpaceRegistry.unlockVideoSpace.value as AdSpace).show(activity, AdClosedCallback(activity, 6))
                    3 -> (AdSpaceRegistry.groupSpace.value as AdSpace).show(activity, AdClosedCallback(activity, 7))
                    4 -> (AdSpaceRegistry.unlockBonusSpace.value as AdSpace).show(activity, AdClosedCallback(activity, 8))
                    5 -> AdSpaceRegistry.getUnlockRewardSpace().show(activity, AdClosedCallback(activity, 4))
                    6 -> AdSpaceRegistry.getUnlockInterstitialSpace().show(activity, AdClosedCallback(activity, 5))
                    7 -> (AdSpaceRegistry.unlockFullscreenSpace.value as AdSpace)
                        .show(activity, AdClosedCallback(activity, 9))
                    8 -> AdSpaceRegistry.getHintSpace().show(activity, AdClosedCallback(activity, 10))
                    9 -> (AdSpaceRegistry.unlockFullscreenSpace.value as AdSpace)
                        .show(activity, AdClosedCallback(activity, 1))
                    else -> activity.hideLoadingWhenReady()
                }
            } else {
                activity.hideLoadingWhenReady()
            }
        }

        @JvmStatic
        fun realFinish(activity: PaintingTaskActivity) {
            activity.superFinish()
        }

        /**
         * A null intent does nothing. The Logger call comes before that check, so it runs even
         * then.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /** The default of the screen's resource lookups, read by its helpers. */
        const val DEFAULT_VALUE = 0

        /** Read by the helpers that load this class before they use it (the store's task switch). */
        @JvmField
        var companionMarker = 0

        /** Whether the hint interstitial is loaded and may show. */
        @JvmStatic
        fun isInterstitialReady(): Boolean {
            // Reads the interstitial space from the registry itself, so it does not need an
            // activity.
            val space = AdSpaceRegistry.interstitialSpace.value as AdSpace
            return AdSpaceRegistry.canShow(space) && space.isLoaded()
        }

        /** The ad request put off while the painting loaded: the hint ads are loaded now. */
        @JvmStatic
        fun handleDeferredAdRequest(activity: PaintingTaskActivity) {
            // Both the hint reward and the interstitial are requested, each still subject to its
            // own checks.
            activity.loadHintReward()
            activity.loadHintInterstitial()
        }

        /** The intent that opens brief's painting on this screen, opened from from. */
        @JvmStatic
        fun createIntent(context: Context, brief: com.norsalix.art.model.PaintingTaskBrief, from: String): Intent {
            // The brief is stored in the preload item before the intent is built, so getTaskType
            // and the loading screen can read it.
            PreloadManager.getPreloadItem().setTaskBrief(brief)
            return createTaskIntentWithDefaults(context, brief.id, from)
        }

        /** The intent that opens painting taskId from from, with no theme or situation. */
        @JvmStatic
        fun createTaskIntentWithDefaults(context: Context, taskId: String, from: String): Intent =
            PaintingIntents.create(context, taskId, from, 0, "", "", "", "", "")

        /** The request code of the painting screen's start; screens open it without waiting for a result. */
        const val requestCode = 0

        /** A group was finished and the next one made active: the group list drops it and the canvas is redrawn. */
        @JvmStatic
        fun onGroupActivated(activity: PaintingTaskActivity, playSound: Boolean) {
            // The group list is reloaded and the canvas redrawn. playSound is not read here.
            activity.setupGroupList()
            activity.taskView.invalidate()
        }
    }

    // The members the screen's helpers read (TouchHandler, GestureHandler, SectionGroupIdAdapter,
    // PaintingTaskCallbacks, PaintingTaskRunnable, PaintingTaskClickListener), most of them under
    // the names the helpers give to the state above.

    /** True from saveAndExit on: touches no longer paint. */
    val isSaveAndExitPending: Boolean
        get() = exitRequested
    /**
     * The aliases below only read the fields above. isTaskSaved reports savingOnExit, and
     * isSaveInProgress reports leaving.
     */
    val isActivityResumed: Boolean
        get() = isPageResumed
    val isAdExitPending: Boolean
        get() = exitAdShowing
    val isAdShowPending: Boolean
        get() = halfAdShowing
    val isTaskSaved: Boolean
        get() = savingOnExit
    val isSaveInProgress: Boolean
        get() = leaving
    val loadingShowCount: Int
        get() = loadingShownCount
    val bucketProvider: PaintBuckInfo
        get() = paintBuckInfo
    @JvmField
    val taskConfig: PaintBuckInfo = paintBuckInfo
    @JvmField
    val activityCreatedAt: Long = createTime
    @JvmField
    val nativeAdSlot: AdSpace = groupAdSpace
    @JvmField
    val interstitialAdSlot: AdSpace = halfwaySpace
    @JvmField
    val interstitialController: AdSpace = hintInterstitialSpace
    val mainHandler: Handler
        get() = handler
    val touchAnimationEnabled: Boolean
        get() = animEffectThumbnail
    /**
     * Null before onCreate binds the view, so helpers can read it early without throwing.
     */
    val touchAnimationView: AppCompatImageView?
        get() = if (::ivTouchAnimation.isInitialized) ivTouchAnimation else null
    val sectionRevealView: PaintingRevealImageView
        get() = ivSectionReveal
    val backgroundMusicPlayer: MusicPlayer?
        get() = musicPlayer
    val rewardDialog: RewardBreakDialog?
        get() = rewardBreakDialog
    val hintAdCompareManager: HintAdCompareManager
        get() = hintAdCompareManager()
    /**
     * If read after onDestroy cleared it, a new 15000 ms timer is built and stored.
     */
    val idleTimer: IdleHintTimer
        get() = idleHintTimer ?: IdleHintTimer(15000L, this).also { idleHintTimer = it }
    /**
     * True for both INVISIBLE and GONE.
     */
    val isGiftHidden: Boolean
        get() = ivGift.visibility != View.VISIBLE
    /**
     * Reports whether the hint interstitial is allowed and loaded.
     */
    val isDoubleHintReady: Boolean
        get() = isHintInterstitialLoaded()
    val taskType: Int
        get() = getTaskType(intent.getStringExtra("extra_id") ?: "Null")
    /**
     * Returns the requested orientation captured in onCreate.
     */
    val pageState: Int
        get() = originalOrientation
    /**
     * 0 when no card event is active.
     */
    val lotteryPropsCount: Int
        get() = CardEventInfo.getActivateEvent()?.lotteryPropsNum ?: 0
    val cardImageUrl: String
        get() = ""
    /** Runs when the settings dialog closes: the music follows its switch. */
    val loadingStateCallback = Runnable { if (Prefs.getBoolean(this, "prefPlayPaintingMusic", true)) musicPlayer?.play() else musicPlayer?.pause() }
    @JvmField
    var lastCheckTime = 0L
    @JvmField
    var pendingCount = 0
    var pendingRequestCode = 0
    var touchCountContainerOffset = 0
    var isRewardShown = false
    var isRewardGranted = false
    var lastHintTime = 0L
    var shouldResumeTimer = false

    /** Runs after a tap painted a section: the group list, progress and completion follow. */
    val adEventListener = Runnable { onSectionPainted() }

    /** The hint guide, posted a while after a paint while the hint was never used. */
    val doubleHintsRunnable = Runnable { hintView.animate().scaleX(1.2f).scaleY(1.2f).withEndAction { hintView.animate().scaleX(1f).scaleY(1f).start() }.start() }

    /** Whether painting is shut off: the page is going away or saving on exit. */
    fun isActivityLocked(): Boolean = isFinishing || isDestroyed || savingOnExit

    /** Whether taps on the controls are ignored: while loading, leaving or auto painting. */
    fun isInteractionBlocked(): Boolean = isLoading() || exitRequested || paintBuckInfo.autoPainting

    /**
     * Reports the invalidated flag, which onSectionPainted sets.
     */
    fun isTaskInProgress(): Boolean = invalidated

    /**
     * Reports adCloseLocked.
     */
    fun isAdBlocked(): Boolean = adCloseLocked

    /**
     * Removes only the try-again runnable. A try-again view already showing stays visible.
     */
    fun cancelLoadingTimeout() {
        handler.removeCallbacks(tryAgainRunnable)
    }

    /**
     * Restarts the idle countdown, still subject to the gates in startIdleHintTimer.
     */
    fun resetDoubleHintsTimer() {
        cancelIdleHintTimer()
        startIdleHintTimer()
    }

    fun updateGroupList() {
        setupGroupList()
    }

    /**
     * Moves the group selection and progress, then redraws the canvas.
     */
    fun updateGroupSelection() {
        updateGroupProgress()
        taskView.invalidate()
    }

    fun loadHintAd() = loadHintReward()

    fun showInterstitialIfAllowed() = loadHintInterstitial()

    fun isHintAdAllowed(): Boolean = canShowHintInterstitial()

    fun canShowFallbackAd(): Boolean = canShowHintInterstitial()

    fun getAdSession(): UnlockAdState = unlockAdState.value as UnlockAdState

    /**
     * Only amount and type are passed on, as an interstitial request through showRewardAd.
     */
    fun showInterstitialAd(amount: Int, type: RewardSource, cardProps: Boolean, placement: String) =
        showRewardAd(amount, true, type)

    /** Shows a reward of count hints that the caller has already added to the balance. */
    fun grantReward(count: Int, fromAd: Boolean) {
        // Does not change hintRewardCount. It only refreshes the label from the current balance.
        hintUsed = false
        updateHintRewardCount()
    }

    fun getRewardCount(): Int = getRewardBreakCount()

    fun showDoubleHints(hideGift: Boolean) = setupDoubleHints(hideGift)

    fun initMusic() = setupMusic()

    /** Loads the painting again (the loading screen's try-again). */
    fun reloadTask() {
        // Restarts the try-again window, then runs the same load chain as onCreate without its
        // exception wrapping.
        val taskId = intent.getStringExtra("extra_id") ?: "Null"
        scheduleTryAgain()
        ba0(l(taskId, 4), 0).t(Y50.c).r(ea0(PaintingTaskLoadCallback(this, taskId), L2.a()))
    }

    /**
     * After a tap painted a section: the page has unsaved work; a finished group gives way to the
     * next (the list drops it); the group's ring and the progress follow, and a painting at 100%
     * is saved as finished, which opens the finish screen.
     */
    fun onSectionPainted() {
        // With no loaded painting, nothing happens and invalidated stays as it was.
        val task = paintingTask ?: return
        // Marked before any UI update, so an onStop during the updates still saves.
        invalidated = true
        // When the group is finished and the next one activated, the list is rebuilt and the
        // canvas redrawn before the progress updates.
        if (task.checkActivateGroup(true)) {
            setupGroupList()
            taskView.invalidate()
        }
        // initProgress ends with the completion check, so painting the last section saves the task
        // as finished.
        updateGroupProgress()
        initProgress()
    }

    // The members TaskAction reads (kinds 6 and 7: a painted section, the developer auto paint).

    /** Set when the canvas must be drawn again; the next draw pass sees it. */
    @JvmField var needsRedraw = false

    /** This page's share of the developer auto paint (with DeveloperActivity.autoPaintEnabled). */
    @JvmField var autoPaint = false

    /** Paints a section as a tap would, for the developer auto paint; none unless set. */
    @JvmField var sectionPainter: com.ixvonix.lib.SectionPainter? = null

    /** The paint bucket state under the name TaskAction reads. */
    @JvmField val paintingInfo: PaintBuckInfo = paintBuckInfo

    /** The colour (group) list follows the painting's groups. */
    fun updatePalette() = setupGroupList()

    /** The active group's ring and the painting's progress follow the painted sections. */
    fun updateProgress() {
        // The same pair of calls as onSectionPainted, without marking changes or activating
        // groups.
        updateGroupProgress()
        initProgress()
    }

    /** The top bar's hint count follows the rewards. */
    fun updateToolbar() = updateHintRewardCount()

    /** The ad placements this screen records (TaskAdLoader), read by the pages that show them. */
    @JvmField
    val lazyConfig: Lazy<com.ixvonix.lib.AdConfigViewModel> = lazy {
        // Built on first read and scoped to this activity.
        androidx.lifecycle.ViewModelProvider(this, com.ixvonix.lib.AdConfigViewModelFactory(application))
            .get(com.ixvonix.lib.AdConfigViewModel::class.java)
    }
}
