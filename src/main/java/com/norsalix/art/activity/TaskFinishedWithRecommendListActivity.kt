/*
 * Runs the screen shown after a painting is finished: it records the finish in preferences, shows
 * a preview of the result with download, image-share and video-share actions, lists recommended
 * paintings, and puts ads before continuing or downloading. onCreate does the bookkeeping and
 * builds the recommend grid; setupPreviewAnimation, once the page's views are known, creates the
 * preview helpers and starts loadFinishData, whose main-thread consumer leads on to
 * showFinishedImage. Download and share clicks pass a storage-permission check whose grant
 * re-enters the same method, park their work in downloadTrigger, and run it directly or behind the
 * interstitial in startDownloadWithAd. The lifecycle overrides forward to the ad placements, and
 * onStop and onStart stop a playing timelapse and retry the living video through pendingResetRun
 * and hasNavigated. Several lateinit helpers exist only after setupPreviewAnimation, so methods
 * that read them without an isInitialized check must not run before it.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.logansquare.LoganSquare
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.ActivityAdListener
import com.ixvonix.lib.ActivityRunnable
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdEvents
import com.ixvonix.lib.AdFinishAction
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AdPlacement
import com.ixvonix.lib.AdPlacements
import com.ixvonix.lib.AdResultCallback
import com.ixvonix.lib.AdSwitch
import com.ixvonix.lib.AdTimeoutJob
import com.ixvonix.lib.AnalyticsHolder
import com.ixvonix.lib.AndroidRx
import com.ixvonix.lib.AppState
import com.ixvonix.lib.BannerAdLoader
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CallableStream
import com.ixvonix.lib.CallableTask
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.ConsumeClickListener
import com.ixvonix.lib.DailyCollectViewModel
import com.ixvonix.lib.DailyCollectViewModelFactory
import com.ixvonix.lib.DailyEventHelper
import com.ixvonix.lib.DailyTaskTracker
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.DisposableRef
import com.ixvonix.lib.EmptyAction
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.ExportResultCallback
import com.ixvonix.lib.ExportTaskHolder
import com.ixvonix.lib.FinishAnimationHelper
import com.ixvonix.lib.FinishPageResource
import com.ixvonix.lib.FinishShareHelper
import com.ixvonix.lib.FinishedActivityAction
import com.ixvonix.lib.FinishedActivityAdListener
import com.ixvonix.lib.FinishedActivityCallback
import com.ixvonix.lib.FinishedActivityClickListener
import com.ixvonix.lib.FinishedActivityObserver
import com.ixvonix.lib.FinishedBackPressedCallback
import com.ixvonix.lib.FinishedTaskCallable
import com.ixvonix.lib.GestureTouchListener
import com.ixvonix.lib.GridSpacingItemDecoration
import com.ixvonix.lib.IntCallback
import com.ixvonix.lib.JoyUnlockClickListener
import com.ixvonix.lib.JoyUnlockCloseListener
import com.ixvonix.lib.JoyUnlockShowRunnable
import com.ixvonix.lib.LivingUnlockJob
import com.ixvonix.lib.LivingVideoCoordinator
import com.ixvonix.lib.LivingVideoFailAction
import com.ixvonix.lib.LivingVideoReadyAction
import com.ixvonix.lib.LottiePreviewHelper
import com.ixvonix.lib.MainThreadConsumer
import com.ixvonix.lib.MainThreadStreamObserver
import com.ixvonix.lib.NoArgCallback
import com.ixvonix.lib.PermissionUtils
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.R
import com.ixvonix.lib.NewUserRewardDialog
import com.ixvonix.lib.RateUsDialogHelper
import com.ixvonix.lib.RecommendItemClickListener
import com.ixvonix.lib.RecommendLaunchHelper
import com.ixvonix.lib.RecommendRepository
import com.ixvonix.lib.RecommendSpanSizeLookup
import com.ixvonix.lib.RecommendTaskAdapter
import com.ixvonix.lib.RemoteConfig
import com.ixvonix.lib.ReportUtils
import com.ixvonix.lib.RxSchedulers
import com.ixvonix.lib.ShareHelper
import com.ixvonix.lib.ShareRewardJob
import com.ixvonix.lib.SingleTask
import com.ixvonix.lib.TaskFinishViewModel
import com.ixvonix.lib.TimelapseController
import com.ixvonix.lib.TimelapseExportJob
import com.ixvonix.lib.TimelapseListener
import com.ixvonix.lib.TimelapseStartIndexLoader
import com.ixvonix.lib.TokenReporter
import com.ixvonix.lib.TokenType
import com.ixvonix.lib.UserStateViewModel
import com.ixvonix.lib.VideoComposeCallable
import com.ixvonix.lib.WallpaperGestureListener
import com.ixvonix.lib.WallpaperPreviewHelper
import com.ixvonix.lib.DownloadPreviewBackgroundWrapper
import com.ixvonix.lib.DownloadPreviewPreviewWrapper
import com.ixvonix.lib.DownloadPreviewProgressWrapper
import com.ixvonix.lib.FinishPageViewModel
import com.ixvonix.lib.FinishRecommendAdapter
import com.ixvonix.lib.FinishWithRecommendInfoViewModel
import com.ixvonix.lib.MainPageViewModel
import com.ixvonix.lib.RateUsDialogViewModel
import com.ixvonix.lib.RemoveMarkDialogFragment
import com.ixvonix.lib.ShareScreen
import com.ixvonix.lib.WatermarkRewardCallback
import com.ixvonix.lib.RecommendListAdapter
import com.norsalix.art.PaintingApplication
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.Constellation
import com.norsalix.art.model.Group
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.TaskFinishRecord
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager
import com.norsalix.art.viewmodel.CurrentDailyTask
import com.safedk.android.utils.Logger
import java.io.File
import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The page object that ShareScreen callers read: paintingTask, ivWaterMark and waterMark return
 * this activity's task, a watermark view and the watermark style. Helper objects such as
 * FinishedActivityAction(this, n) and FinishedActivityCallback(this, n) receive the activity
 * itself along with an integer kind, and they reach its public fields and methods.
 */
class TaskFinishedWithRecommendListActivity : BaseActivity(), ShareScreen {

    /**
     * Soft reference to the finished painting's bitmap. The garbage collector may clear it under
     * memory pressure, so showCachedPreview checks for both null and a recycled bitmap, and
     * onDestroy recycles whatever is still held.
     */
    var previewBitmapRef: SoftReference<Bitmap>? = null
    var backButton: AppCompatImageView? = null
    var isBackHandled = false
    var homeButton: AppCompatImageView? = null
    /**
     * Set when the continue placement's ad is shown in showAdThen. The next onStart then calls
     * navigateAfterFinish and returns, so coming back from that ad leaves the page instead of
     * resuming it.
     */
    var isRewardShown = false
    var videoControllerView: AppCompatImageView? = null
    var hintTextView: AppCompatTextView? = null
    var floatingContinueView: AppCompatTextView? = null
    var isSaved = false
    var wholeScreenMaskView: View? = null
    var exportTaskHolder: ExportTaskHolder? = null
    var wallpaperScrollHelperView: View? = null
    /**
     * Assigned in onCreate right after the layout is inflated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvFinishWithRecommendTaskList: RecyclerView
    /**
     * Assigned in onCreate. setLoadingAdVisible, setLoading and showUnlockPrompt read it, so none
     * of them may run before onCreate has found the view.
     */
    lateinit var loadingAdView: LoadingView
    var taskListAdapter: RecommendTaskAdapter? = null
    var wallpaperPreviewHelper: WallpaperPreviewHelper? = null
    var bottomBarView: View? = null
    var recommendRepository: RecommendRepository? = null
    var shadowView: View? = null
    /**
     * One way past the page-type check in tryShowLivingVideo. onCreate sets taskType to 0, so
     * unless taskType changes later, this flag decides whether the living video may load.
     * onLivingVideoRequested sets it.
     */
    var isLivingVideoRequested = false
    var finishBannerAdView: FinishBannerAdView? = null
    /**
     * True between onStart and onStop. tryShowLivingVideo returns at once while it is false, so it
     * starts nothing for a stopped page.
     */
    var hasNavigated = false
    var closeButton: AppCompatImageView? = null
    /**
     * Page kind. A value of 1 selects the wallpaper grid manager, the status-bar margins and
     * direct findViewById lookups; 0 makes findViewByIdOrAdapter ask the recommend adapter
     * instead. It is 0 at construction, and onCreate sets it to 0 again.
     */
    var taskType = 0
    var bannerContainer: ConstraintLayout? = null
    var previewDisposable: AtomicReference<*>? = null
    var finishShareHelper: FinishShareHelper? = null
    var finishResource: FinishPageResource? = null
    var retryCount = 0
    var finishAnimationHelper: FinishAnimationHelper? = null
    var bannerAdLoader: BannerAdLoader? = null
    lateinit var mBillingViewModel: BillingViewModel
    @JvmField var taskBrief: PaintingTaskBrief? = null
    @JvmField var task: PaintingTask? = null
    var finishCount = 0
    var videoDisposable: AtomicReference<*>? = null
    var progressBar: ProgressBar? = null
    /**
     * True while a video composition started by requestVideoSharePermission is running; onPause
     * and onDestroy reset it to false.
     */
    var isStarted = false
    /**
     * Marks that the video at externalCacheDir/paintColor.mp4 is complete. When it is true and the
     * file exists, requestVideoSharePermission shares that file again instead of composing a new
     * one, and onPause keeps the file rather than deleting it.
     */
    var isVideoExported = false
    var isShared = false
    /**
     * Playing state of the timelapse preview. tryShowLivingVideo returns while it is true, onStop
     * stops a running play, and stopTimelapse clears it. isPreviewPlaying reads and writes this
     * same field.
     */
    var isTimelapsePlaying = false
    /**
     * Set in onStop when a playing timelapse had to be stopped; the following onStart then calls
     * tryShowLivingVideo again. This class does not reset it, so later onStart calls also retry.
     */
    var pendingResetRun = false
    /**
     * Handle of the running timelapse export. startTimelapseJob cancels the previous job before
     * launching a new one, so exports started here replace each other, and onDestroy cancels and
     * clears the handle.
     */
    var downloadJob: Job? = null
    @JvmField var rootContainer: ViewGroup? = null
    /**
     * Created in setupPreviewAnimation together with timelapseController and
     * livingVideoCoordinator. onDestroy and stopTimelapse check isInitialized first, but
     * onShareClick and onDownloadClick read isLottieMode directly, so the page must be wired
     * before they run.
     */
    lateinit var lottiePreviewHelper: LottiePreviewHelper
    var contentLayout: ConstraintLayout? = null
    lateinit var livingVideoCoordinator: LivingVideoCoordinator
    var previewBackgroundView: AppCompatImageView? = null
    lateinit var timelapseController: TimelapseController
    var lottiePreviewView: LottieAnimationView? = null
    var isPreviewReady = false
    var shareVideoIconView: AppCompatImageView? = null
    /**
     * Read together with group and nextTaskBrief. Only when all three are non-null does
     * navigateAfterFinish open ModuleEventColorNextActivity, and in that case onContinueClick
     * navigates without the ad.
     */
    var nextModuleKey: String? = null
    var headerView: View? = null
    @JvmField var nextTaskBrief: PaintingTaskBrief? = null
    var titleTextView: AppCompatTextView? = null
    @JvmField var group: Group? = null
    var subtitleTextView: AppCompatTextView? = null
    /**
     * When true, showAdThen tries the finish placement (loadingSlot) before the continue
     * placement; when false, the finish placement is not consulted.
     */
    var isFinishAdEnabled = false
    var downloadIconView: AppCompatImageView? = null
    var downloadTextView: AppCompatTextView? = null
    var shareIconView: AppCompatImageView? = null
    var shareTextView: AppCompatTextView? = null
    var shareVideoTextView: AppCompatTextView? = null
    var previewImageView: AppCompatImageView? = null
    var watermarkImageView: AppCompatImageView? = null
    var previewLayout: ConstraintLayout? = null

    /**
     * onDestroy removes this listener from AdManager.instance.listeners as its first step, before
     * super.onDestroy.
     */
    val mainHandler = ActivityAdListener(this, 2)
    /**
     * Lazy helpers. The `as` casts in onCreate read value, which runs each initializer once.
     * dailyEventHelperLazy is forced on every onCreate; dailyTaskTrackerLazy is forced only when a
     * non-empty daily_date extra is present.
     */
    val dailyEventHelperLazy = lazy(FinishedActivityAction(this, 1))
    val dailyTaskTrackerLazy = lazy(FinishedActivityAction(this, 2))
    var isLivingVideoEnabled = true
    val sourceTag = ""
    var shareChannel = ""
    val collectedTaskIds = LinkedHashSet<String>()
    /**
     * Together with loadingSlot, these six placements get onResume, onPause and onDestroy from the
     * lifecycle overrides. rewardAdSlot is the continue placement in showAdThen, and
     * interstitialAdSlot is the download placement in startDownloadWithAd.
     */
    val rewardAdSlot: AdPlacement = AdPlacements.continueAd.value
    val interstitialAdSlot: AdPlacement = AdPlacements.downloadAd.value
    val nativeAdSlot: AdPlacement = AdPlacements.extraAd.value
    val fallbackAdSlot: AdPlacement = AdPlacements.secondaryAd()
    val legacyHintAdSpace: AdPlacement = AdPlacements.tertiaryAd()
    /**
     * getActivityLauncher casts this lazy value to RecommendLaunchHelper, and openRecommendedTask
     * calls prepare on it before starting a recommended painting.
     */
    val activityLauncherLazy = lazy(FinishedActivityAction(this, 3))
    var recommendItems = ArrayList<TaskFinishRecord>()
    /**
     * Source extra (EXTRA_FROM), or "" when absent. navigateAfterFinish treats the gallery and
     * my_works sources specially, onContinueClick navigates without the ad for "journey", and
     * onCreate logs an extra event for "news_page".
     */
    var fromSource: String = ""

    init {
        lazy(FinishedActivityAction(this, 4))
        lazy(FinishedActivityAction(this, 5))
    }

    /**
     * TaskFinishViewModel held in this activity's ViewModelStore, built with the default factory
     * and creation extras. It is created on the first value read and survives configuration
     * changes, and the click handlers and onCreate share the one instance.
     */
    val viewModelLazy = ViewModelLazy(
        TaskFinishViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Finish placement. showAdThen shows it when isFinishAdEnabled is set, and mInterstitialAd
     * exposes the same object.
     */
    val loadingSlot: AdPlacement = AdPlacements.finishAd.value
    val dispatcherListener = FinishedActivityCallback(this, 8)
    /**
     * Property initialisers run top to bottom, so this copies taskType's initial 0. onCreate
     * overwrites it with the EXTRA_Type extra, and mPageType exposes it.
     */
    var pageState = taskType
    /**
     * When false, requestDownloadPermission and requestSharePermission run their action at once,
     * and startDownloadWithAd skips the interstitial.
     */
    var isDownloadAdEnabled = true
    /**
     * The pending download or share action. The request methods store their action here, and when
     * this class runs it, it replaces it with EmptyAction(8), so the same action is not invoked
     * twice from here.
     */
    var downloadTrigger: NoArgCallback = EmptyAction(8)

    init {
        lazy(FinishedActivityAction(this, 6))
    }

    companion object {
        /**
         * Also the analytics prefix that getEventPrefix uses for non-wallpaper paintings, for
         * example "TaskFinishedActivity_onClick".
         */
        const val TAG = "TaskFinishedActivity"
        const val EXTRA_ID = "extra_id"
        const val EXTRA_FROM = "from"
        const val EXTRA_Type = "extra_type"
        /**
         * Permission request codes. onRequestPermissionsResult matches them and, on a grant, calls
         * the request method again. The 1001 tested in onActivityResult is an activity-result code
         * that arrives through a different callback, so the two do not meet.
         */
        private const val REQUEST_CODE_DOWNLOAD_PERMISSION = 1001
        private const val REQUEST_CODE_SHARE_VIDEO_PERMISSION = 1002
        private const val REQUEST_CODE_SHARE_PERMISSION = 1003

        /**
         * Asks the billing view model to refresh purchases. mBillingViewModel is lateinit and set
         * in onCreate, so this must come after onCreate.
         */
        @JvmStatic
        fun refreshBilling(activity: TaskFinishedWithRecommendListActivity) {
            activity.mBillingViewModel.refreshPurchases()
        }

        /**
         * Slides in the daily joy unlock popup when the record list holds a record owned by
         * "module_detail" for the painting in EXTRA_ID. Only the existence of the matching record
         * matters; its contents are not used. Views are found by resource name, and the show
         * runnable runs 400 ms after it is posted.
         */
        @JvmStatic
        fun showDailyJoyUnlockPopup(activity: TaskFinishedWithRecommendListActivity, list: ArrayList<TaskFinishRecord>?) {
            // A missing extra gives null here, and then only a record whose taskId is also null
            // matches.
            val taskId = activity.intent.getStringExtra(EXTRA_ID)
            if (list == null) return
            list.lastOrNull { it.owner == "module_detail" && it.taskId == taskId } ?: return

            val containerRef = Ref.ObjectRef<View?>()
            containerRef.element = activity.findViewById<View>(
                CommonUtils.getIdentifier(activity.resources, "pop_container", "id", activity.packageName)
            )
            val joyUnlockContainer = activity.findViewById<ShimmerFrameLayout>(
                CommonUtils.getIdentifier(activity.resources, "fl_unlock_daily_joy", "id", activity.packageName)
            ) ?: return
            // Fall back to the joy unlock view itself when there is no popup container.
            if (containerRef.element == null) {
                containerRef.element = joyUnlockContainer
            }
            // One offset, -110 dp converted to pixels, is handed to both the show runnable and the
            // close listener, so opening and closing move by the same distance.
            val translationX = -DisplayUtils.dpToPx(110.0f)
            val animationRef = Ref.ObjectRef<Any?>()
            (containerRef.element as View).postDelayed(
                JoyUnlockShowRunnable(containerRef, animationRef, translationX, joyUnlockContainer),
                400L
            )
            // The close listener shares containerRef, so it acts on whichever view was chosen
            // above: the popup container or the joy unlock view.
            joyUnlockContainer.findViewById<View>(
                CommonUtils.getIdentifier(activity.resources, "iv_close", "id", activity.packageName)
            )?.setOnClickListener(JoyUnlockCloseListener(containerRef, translationX))
            joyUnlockContainer.setOnClickListener(JoyUnlockClickListener(1, activity, taskId))
        }

        /**
         * Plays the recorded sections of the finished painting. It returns without playing when
         * the activity is no longer alive or when playedSectionCount already covers every executed
         * section. For example, 5 of 5 played returns, and so does an empty section list, since 0
         * >= 0.
         */
        @JvmStatic
        suspend fun playTimelapse(activity: TaskFinishedWithRecommendListActivity, task: PaintingTask, exitAfterPlay: Boolean) {
            if (!ActivityUtils.isAlive(activity)) return
            val sections = task.executedSectionList
            if (activity.timelapseController.playedSectionCount >= sections.size) return
            // TimelapseStartIndexLoader computes the start index on the main dispatcher; its
            // numeric result is narrowed with toInt before it is passed to play.
            val startIndex = withContext(Dispatchers.Main, TimelapseStartIndexLoader(null, activity)).toInt()
            activity.timelapseController.play(
                activity,
                task,
                sections,
                startIndex,
                TimelapseListener(activity, 1),
                exitAfterPlay,
                true,
                FinishedActivityCallback(activity, 7)
            )
        }

        /**
         * Opens a recommended painting with the source "recommend" and finishes this page, so
         * backing out of the new painting does not return here.
         */
        @JvmStatic
        fun openRecommendedTask(activity: TaskFinishedWithRecommendListActivity, brief: PaintingTaskBrief) {
            val intent = PaintingTaskActivity.createIntent(
                activity,
                brief,
                "recommend"
            )
            activity.getActivityLauncher().prepare(intent)
            startActivityWithLog(activity, intent)
            activity.finish()
        }

        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        // Class-initialisation markers that the merged helper classes read before touching this
        // activity; their values carry no meaning.
        @JvmField
        var classInitToken = 0
        @JvmField
        var initMarker = 0
        @JvmField
        var companionId = 0
        @JvmField
        var state = 0
        const val DEFAULT_CODE = 0
        const val INIT_FLAG = 0
        const val ENTRY_TYPE = 0
        const val CLASS_ID = 0

        /** The request code of the finish page's share chooser (onActivityResult 112). */
        const val REQUEST_CODE = 112

        /** The intent that opens this page for a finished painting. */
        @JvmStatic
        fun createIntent(context: Context, taskId: String, from: String?): Intent =
            Intent(context, TaskFinishedWithRecommendListActivity::class.java)
                .putExtra(EXTRA_ID, taskId)
                .putExtra(EXTRA_FROM, from)

        /** Opens a recommended painting (the recommend callbacks' name for openRecommendedTask). */
        @JvmStatic
        fun startTask(activity: TaskFinishedWithRecommendListActivity, brief: PaintingTaskBrief) =
            openRecommendedTask(activity, brief)
    }

    /**
     * Shares the finished painting. In lottie mode, FinishedTaskCallable kind 18 prepares an
     * animated GIF for the brief and hands it to FinishedActivityCallback kind 6; otherwise the
     * task itself goes through kinds 17 and 5. Both run on the io scheduler and deliver on the
     * main thread. With no brief or task nothing is shared, but the click is still logged.
     */
    fun onShareClick() {
        if (lottiePreviewHelper.isLottieMode) {
            val brief = taskBrief
            if (brief != null) {
                val animGif = PaintingTask.getAnimGif(this, brief.id)
                val callable = FinishedTaskCallable(animGif, this, brief, 18)
                val source = CallableStream(callable).runOn(RxSchedulers.io)
                val scheduler = AndroidRx.mainThread()
                val consumer = FinishedActivityCallback(this, 6)
                // Follows the RxJava subscribe contract. A NullPointerException passes through
                // unchanged, and throwIfFatal rethrows fatal errors. Any other Throwable is
                // reported to SingleTask.onError and then wrapped as the cause of a
                // NullPointerException, the one exception subscribe may throw.
                try {
                    source.subscribe(MainThreadStreamObserver(consumer, scheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    CommonUtils.throwIfFatal(e)
                    SingleTask.onError(e)
                    val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    npe.initCause(e)
                    throw npe
                }
            }
        } else {
            val task = task
            if (task != null) {
                val resultRef = Ref.ObjectRef<Any?>()
                val callable = FinishedTaskCallable(this, resultRef, task, 17)
                val source = CallableStream(callable).runOn(RxSchedulers.io)
                val scheduler = AndroidRx.mainThread()
                val consumer = FinishedActivityCallback(this, 5)
                try {
                    source.subscribe(MainThreadStreamObserver(consumer, scheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    CommonUtils.throwIfFatal(e)
                    SingleTask.onError(e)
                    val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    npe.initCause(e)
                    throw npe
                }
            }
        }
        // The analytics run after either branch, even when nothing was shared; a missing brief
        // logs the id "".
        val viewModel = viewModelLazy.value
        viewModel.logShare(this, taskBrief?.id ?: "")
        val eventName = "${getEventPrefix()}_onClick"
        val bundle = Bundle().apply { putString("button", "share") }
        EventTracker.logEvent(bundle, eventName)
        val taskId = intent.getStringExtra(EXTRA_ID)
        // "Null" is logged when the activity was opened without EXTRA_ID.
        EventTracker.logEventWithParam("TaskFinishedActivity_Share_onClick", taskId ?: "Null")
    }

    /**
     * requestVideoSharePermission chooses between asking for storage permission, re-sharing an
     * exported file and composing a new one; the click events are logged whichever path it took.
     */
    fun onShareVideoClick() {
        requestVideoSharePermission()
        val viewModel = viewModelLazy.value
        viewModel.logShareVideo(this, taskBrief?.id ?: "")
        val eventName = "${getEventPrefix()}_onClick"
        val bundle = Bundle().apply { putString("button", "video") }
        EventTracker.logEvent(bundle, eventName)
        val taskId = intent.getStringExtra(EXTRA_ID)
        EventTracker.logEventWithParam("TaskFinishedActivity_ShareVideo_onClick", taskId ?: "Null")
    }

    /**
     * Loads the finished painting's data. FinishedActivityCallback kind 3 runs as a CallableTask
     * on the io scheduler, and its result goes to kind 4 on the main thread. setupPreviewAnimation
     * calls this once the preview views are known. Errors thrown while subscribing, other than
     * NullPointerException, are wrapped by ReportUtils.wrapSubscribeError.
     */
    fun loadFinishData() {
        val callback = FinishedActivityCallback(this, 3)
        val source = CallableTask(callback, 0).runOn(RxSchedulers.io)
        val scheduler = AndroidRx.mainThread()
        val consumer = FinishedActivityCallback(this, 4)
        try {
            source.subscribe(MainThreadConsumer(consumer, scheduler))
            return
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ReportUtils.wrapSubscribeError(e, "subscribeActual failed", e)
        }
    }

    /**
     * Exports the timelapse to outputPath on Dispatchers.Default, and does nothing without a task.
     * Premium users get mode 2 and others mode 1; ExportResultCallback carries callback and
     * outputPath for the result. Because the job lives in lifecycleScope, destroying the activity
     * cancels it, in addition to the explicit cancel in onDestroy.
     */
    fun startTimelapseJob(outputPath: String, callback: NoArgCallback) {
        val task = task ?: return
        downloadJob?.cancel()
        val scope = lifecycleScope
        val mode = if (AppState.isPremium) 2 else 1
        val action = FinishedActivityAction(this, 12)
        val resultCallback = ExportResultCallback(this, callback, outputPath, 5)
        downloadJob = scope.launch(
            Dispatchers.Default,
            block = TimelapseExportJob(task, this, mode, action, resultCallback, null)
        )
    }

    /**
     * A bitmap that the soft reference lost, or one already recycled, cannot be drawn, so in those
     * cases the image is set to null instead.
     */
    fun showCachedPreview() {
        val bitmap = previewBitmapRef?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            previewImageView?.setImageBitmap(bitmap)
        } else {
            previewImageView?.setImageBitmap(null)
        }
    }

    /**
     * Shares an exported video as a FileProvider content URI under ShareHelper's authority, with
     * type video/mp4, through a chooser. Nothing happens when the activity is no longer alive.
     * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
     * paths.
     */
    fun shareVideoFile(filePath: String) {
        if (!ActivityUtils.isAlive(this)) return
        val file = File(filePath)
        val fileUri = FileProvider.getUriForFile(this, ShareHelper.getFileProviderAuthority(this), file)

        ShareCompat.IntentBuilder(this).apply {
            addStream(fileUri)
            setType("video/mp4")
            setChooserTitle("Share video...")
        }.also {
            it.startChooser()
        }
    }

    /**
     * GONE also takes the view out of the layout. loadingAdView is lateinit, so this may only run
     * after onCreate.
     */
    fun setLoadingAdVisible(isVisible: Boolean) {
        loadingAdView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Runs action behind an ad when one is due. AdFinishAction wraps the action, and proceed runs
     * it without an ad. With ads switched off, it proceeds at once. With isFinishAdEnabled, the
     * finish placement is tried first, and once its shouldShow is true the method ends in that
     * branch: it shows the ad, proceeds when none is loaded, or, when skipAd is given and an ad is
     * loaded, calls skipAd(3) and does nothing else. Otherwise the continue placement follows the
     * same pattern, using skipAd(4).
     */
    fun showAdThen(action: AdResultCallback?, skipAd: IntCallback?) {
        val safeAction = AdFinishAction(1, action, this)

        if (!AdSwitch.enabled) {
            safeAction.proceed()
            return
        }
        if (isFinishAdEnabled) {
            val finishSlot = loadingSlot
            if (finishSlot.shouldShow(true)) {
                val tracker = AnalyticsHolder.tracker
                // The should-show event is logged before the load check, so it counts due ads
                // whether or not one was ready.
                EventTracker.logAdEvent(tracker, AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28)
                if (finishSlot.isLoaded()) {
                    if (skipAd != null) {
                        skipAd.invoke(3)
                        return
                    }
                    setLoadingAdVisible(true)
                    finishSlot.show(this, safeAction)
                    tracker.logAdShown("finish")
                    // The loading view stays up while the ad shows. AdTimeoutJob receives
                    // safeAction and is launched in lifecycleScope only in this finish branch; the
                    // continue branch starts no such job.
                    lifecycleScope.launch(block = AdTimeoutJob(safeAction, null))
                    return
                }
                // The ad is due but not loaded: the action runs without an ad, and the continue
                // placement is not tried.
                safeAction.proceed()
                return
            }
        }

        val continueSlot = rewardAdSlot
        if (continueSlot.shouldShow(true)) {
            val tracker = AnalyticsHolder.tracker
            EventTracker.logAdEvent(tracker, AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28)
            if (continueSlot.isLoaded()) {
                if (skipAd != null) {
                    skipAd.invoke(4)
                    return
                }
                setLoadingAdVisible(true)
                continueSlot.show(this, safeAction)
                // Example: isFinishAdEnabled is false, a continue ad is loaded and skipAd is null.
                // The ad shows, this flag turns true, and the next onStart calls
                // navigateAfterFinish.
                isRewardShown = true
                tracker.logAdShown("continue")
            } else {
                safeAction.proceed()
            }
        } else {
            safeAction.proceed()
        }
    }

    /**
     * Starts the living video for a finished painting. It returns for a null task, while a
     * timelapse plays, or while the page is stopped. It also needs unplayed sections, a live
     * activity, a taskType other than 0 or an explicit request, a non-premium user, and
     * isLivingVideoEnabled. A living-picture brief whose task id is not yet in the unlocked set
     * goes to LivingUnlockJob; every other case that passes the checks loads through
     * livingVideoCoordinator.
     */
    fun tryShowLivingVideo(task: PaintingTask?) {
        // Computed before the null check, so a null task yields an empty list rather than an
        // exception.
        val sections = task?.executedSectionList ?: emptyList()
        if (task == null || isTimelapsePlaying || !hasNavigated) return
        // Example: 3 of 8 sections played, taskType 0, isLivingVideoRequested true, a non-premium
        // user and living video enabled, so the checks pass. With all 8 sections played, nothing
        // loads.
        if (timelapseController.playedSectionCount < sections.size &&
            ActivityUtils.isAlive(this) &&
            (taskType != 0 || isLivingVideoRequested) &&
            !AppState.isPremium &&
            isLivingVideoEnabled
        ) {
            // Unlocked living pictures are tracked by task id in the global set
            // "prefTaskIdSetUnlockedLiving"; an id already in the set goes straight to loading.
            if (!Prefs.getGlobalStringSet("prefTaskIdSetUnlockedLiving").contains(task.id)) {
                val brief = taskBrief
                if (brief != null && brief.isLivingPicture) {
                    lifecycleScope.launch(block = LivingUnlockJob(this, task, null))
                    return
                }
            }
            // LivingVideoReadyAction and LivingVideoFailAction both receive the activity and the
            // task, and are the coordinator's two outcomes of the load.
            livingVideoCoordinator.load(
                this,
                task.id,
                LivingVideoReadyAction(this, task, null),
                LivingVideoFailAction(this, this, task, null)
            )
        }
    }

    /**
     * Stops preview playback and releases the living video. The isInitialized checks let this run
     * before setupPreviewAnimation has created the helpers. timelapseController.stop gets true
     * here and false in onDestroy. ActivityRunnable kind 10 then runs on the UI thread.
     */
    fun stopTimelapse() {
        isTimelapsePlaying = false
        if (::livingVideoCoordinator.isInitialized) {
            livingVideoCoordinator.release()
        }
        if (::timelapseController.isInitialized) {
            timelapseController.stop(true)
        }
        runOnUiThread(ActivityRunnable(this, 10))
    }

    /**
     * The flag is set before the call, so tryShowLivingVideo sees the request even while taskType
     * is 0.
     */
    fun onLivingVideoRequested() {
        isLivingVideoRequested = true
        tryShowLivingVideo(task)
    }

    /**
     * On a touch down outside the focused edit field, the field loses focus and the soft keyboard
     * is hidden; "input_method" is the value of Context.INPUT_METHOD_SERVICE. The event is still
     * passed to super, so the touched view handles it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is AppCompatEditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focusedView.clearFocus()
                    val inputMethodManager = getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Leaves the page. For the gallery and my_works sources, it stores the theme's key, name,
     * brief, preview and module id in preferences, tracking theme ids per calendar day. For other
     * sources, it opens ModuleEventColorNextActivity when group, nextModuleKey and nextTaskBrief
     * are all known. The activity finishes in every case.
     */
    fun navigateAfterFinish() {
        if (fromSource == "gallery" || fromSource == "my_works_restart" || fromSource == "my_works_continue") {
            val cateId = intent.getStringExtra("extra_theme_key") ?: ""
            val cateName = intent.getStringExtra("extra_theme_name") ?: ""
            val cateBrief = intent.getStringExtra("extra_theme_brief") ?: ""
            val catePreview = intent.getStringExtra("extra_theme_preivew") ?: ""
            val moduleId = intent.getStringExtra("extra_module_key") ?: ""
            val today = Calendar.getInstance()

            val appContext = application
            // today is reused to hold the stored date of the theme-key set, which is compared with
            // the current date below.
            today.timeInMillis = Prefs.getLong(appContext, "prefLibraryToModuleThemeKeysDate")
            val currentDate = Calendar.getInstance()

            // The stored theme keys are only kept for the current day.
            val idSet: MutableSet<String> = if (today.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR) &&
                today.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
            ) {
                // Example: the stored date is day 120 of this year and it is still day 120, so the
                // saved set is reused. The same day of year in another year fails the YEAR check
                // and starts an empty set.
                Prefs.getStringSet(appContext, "prefLibraryToModuleThemeKeys")
            } else {
                LinkedHashSet()
            }

            // Only a theme id not yet in today's set overwrites the five stored values, so the
            // latest new theme id wins. A repeat of an id already recorded today leaves the stored
            // values unchanged.
            if (cateId !in idSet) {
                Prefs.putString(appContext, "prefLibraryToModuleThemeKey", cateId)
                Prefs.putString(appContext, "prefLibraryToModuleThemeName", cateName)
                Prefs.putString(appContext, "prefLibraryToModuleThemeBrief", cateBrief)
                Prefs.putString(appContext, "prefLibraryToModuleThemePreview", catePreview)
                Prefs.putString(appContext, "prefLibraryToModuleModuleId", moduleId)
                idSet.add(cateId)
            }

            // Both the set and the date are written on every pass through this branch, so the
            // set's date moves to today.
            Prefs.putStringSet(appContext, "prefLibraryToModuleThemeKeys", idSet)
            Prefs.putLong(appContext, "prefLibraryToModuleThemeKeysDate", currentDate.timeInMillis)
        } else {
            val currentGroup = group
            val moduleKey = nextModuleKey
            val nextBrief = nextTaskBrief
            if (currentGroup != null && moduleKey != null && nextBrief != null) {
                val nextTaskId = nextBrief.id
                val groupName = currentGroup.name
                val groupFinishCount = currentGroup.finishCount
                val taskCount = currentGroup.taskCount

                // The extras carry the module key, the next task id, and the group's name, finish
                // count and task count.
                startActivityWithLog(
                    this,
                    Intent(
                        this@TaskFinishedWithRecommendListActivity,
                        ModuleEventColorNextActivity::class.java
                    ).apply {
                        putExtra("extra_module_key", moduleKey)
                        putExtra("extra_next_task_id", nextTaskId)
                        putExtra("extra_group_name", groupName)
                        putExtra("extra_group_finish_count", groupFinishCount)
                        putExtra("extra_group_task_count", taskCount)
                    }
                )
            }
        }
        finish()
    }

    /**
     * The job runs in a new CoroutineScope on Dispatchers.IO that is not tied to the activity's
     * lifecycle, so it keeps running after the page is destroyed. It receives Prefs.sharedTaskKey
     * and the activity.
     */
    fun checkShareReward() {
        val key = Prefs.sharedTaskKey
        CoroutineScope(Dispatchers.IO).launch(block = ShareRewardJob(null, this, key))
    }

    /**
     * Runs downloadTrigger behind the download interstitial. When ads are enabled, the placement
     * is due and an ad is loaded, the ad shows with FinishedActivityAdListener kind 0 and
     * downloadTrigger is left in place. In every other case the trigger runs now and is replaced
     * with EmptyAction(8).
     */
    fun startDownloadWithAd() {
        val action = FinishedActivityAdListener(this, 0)

        if (isDownloadAdEnabled && AdSwitch.enabled) {
            val downloadSlot = interstitialAdSlot
            if (downloadSlot.shouldShow(true)) {
                val tracker = AnalyticsHolder.tracker
                EventTracker.logAdEvent(tracker, AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28)
                if (downloadSlot.isLoaded()) {
                    downloadSlot.show(this, action)
                    tracker.logAdShown("download")
                    return
                }
                // The placement is due but no ad is loaded, so the download goes ahead now.
                downloadTrigger.invoke()
                downloadTrigger = EmptyAction(8)
                return
            }
        }
        downloadTrigger.invoke()
        downloadTrigger = EmptyAction(8)
    }

    /**
     * Result codes. 1001 with RESULT_OK (-1) re-enables the living video and retries it. 112, the
     * share chooser, sets "prefShared" when ShareHelper.pendingShare is present and hides the
     * loading view. 113 checks the share reward. Only the 1001 branch looks at resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 1001 && resultCode == -1 -> {
                isLivingVideoEnabled = true
                tryShowLivingVideo(task)
            }

            requestCode == 112 -> {
                if (ShareHelper.pendingShare != null) {
                    Prefs.putBoolean(this, "prefShared", true)
                }
                setLoadingAdVisible(false)
            }
            requestCode == 113 -> {
                checkShareReward()
            }
        }
    }

    /**
     * Records the finish, then builds the page. The order matters: "prefFinishOneTask" is computed
     * before the current id joins "prefTaskFinishIdSet", and the milestone tokens are reported
     * from the set's size after the add. The layout is inflated only after this bookkeeping; the
     * view lookups, grid, observers and back callback follow it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes the text "Null", which the checks below exclude.
        val taskId = intent.getStringExtra(EXTRA_ID) ?: "Null"
        dailyEventHelperLazy.value as DailyEventHelper
        // Records the id in the global "prefHalloweenDailyAlreadyFinishTaskIdSet". The lowercase
        // comparison also excludes a literal "null" id, and an id already present is not written
        // again.
        if (taskId.isNotEmpty() && taskId.lowercase(Locale.ROOT) != "null") {
            val alreadySet = Prefs.getGlobalStringSet("prefHalloweenDailyAlreadyFinishTaskIdSet")
            if (taskId !in alreadySet) {
                alreadySet.add(taskId)
                Prefs.putGlobalStringSet("prefHalloweenDailyAlreadyFinishTaskIdSet", alreadySet)
            }
        }

        // True only when no finished id has been stored yet, that is, when this is the first
        // finished painting. For example, an empty set gives size 0 <= 0 and true. The flag gates
        // the new-user reward dialog at the end of onCreate.
        Prefs.putBoolean(this, "prefFinishOneTask",
            Prefs.getStringSet(this, "prefTaskFinishIdSet").size <= 0)

        fromSource = intent.getStringExtra(EXTRA_FROM) ?: ""
        // pageState takes EXTRA_Type (default 0) and is passed to the adapter, while taskType is
        // forced to 0, which selects the adapter-based view lookups.
        pageState = intent.getIntExtra(EXTRA_Type, 0)
        taskType = 0
        val collectDialogViewModel = ViewModelProvider(this, CollectDialogViewModelFactory(application))
            .get(CollectDialogViewModel::class.java)

        if (taskId != "Null") {
            val completedTaskIds = Prefs.getStringSet(this, "prefTaskFinishIdSet")
            // The set stops growing at 80 ids, and a repeated id is not added, so milestone tokens
            // fire once per distinct painting up to the 80th. Example: the 4th distinct painting
            // makes the size 4 and reports TokenTaskFinishCount4, plus TokenTask72HrFinishCount4
            // when within 72 hours of first launch. A size of 6 reports only the 72-hour token.
            if (completedTaskIds.size < 80 && taskId !in completedTaskIds) {
                completedTaskIds.add(taskId)
                Prefs.putStringSet(this, "prefTaskFinishIdSet", completedTaskIds)

                fun reportToken(tokenType: TokenType) {
                    TokenReporter.report(tokenType)
                }

                when (completedTaskIds.size) {
                    1 -> reportToken(TokenType.TokenTaskFinishCount1)
                    2 -> reportToken(TokenType.TokenTaskFinishCount2)
                    3 -> reportToken(TokenType.TokenTaskFinishCount3)
                    4 -> reportToken(TokenType.TokenTaskFinishCount4)
                    5 -> reportToken(TokenType.TokenTaskFinishCount5)
                    7 -> reportToken(TokenType.TokenTaskFinishCount7)
                    8 -> reportToken(TokenType.TokenTaskFinishCount8)
                    10 -> reportToken(TokenType.TokenTaskFinishCount10)
                    12 -> reportToken(TokenType.TokenTaskFinishCount12)
                    15 -> reportToken(TokenType.TokenTaskFinishCount15)
                    20 -> reportToken(TokenType.TokenTaskFinishCount20)
                    25 -> reportToken(TokenType.TokenTaskFinishCount25)
                    30 -> reportToken(TokenType.TokenTaskFinishCount30)
                    40 -> reportToken(TokenType.TokenTaskFinishCount40)
                    50 -> reportToken(TokenType.TokenTaskFinishCount50)
                    70 -> reportToken(TokenType.TokenTaskFinishCount70)
                    80 -> reportToken(TokenType.TokenTaskFinishCount80)
                    else -> Unit
                }

                // Whole hours since first launch, truncated by integer division. 73 h 50 min gives
                // 73 and no 72-hour token; 72 h 59 min gives 72 and still counts.
                val hoursSinceFirstLaunch =
                    ((System.currentTimeMillis() - PaintingApplication.getFirstLaunchTime()) / (1000 * 60 * 60)).toInt()
                if (hoursSinceFirstLaunch <= 72) {
                    fun report72HourToken(tokenType72: TokenType) {
                        TokenReporter.report(tokenType72)
                    }

                    when (completedTaskIds.size) {
                        4 -> report72HourToken(TokenType.TokenTask72HrFinishCount4)
                        6 -> report72HourToken(TokenType.TokenTask72HrFinishCount6)
                        8 -> report72HourToken(TokenType.TokenTask72HrFinishCount8)
                        10 -> report72HourToken(TokenType.TokenTask72HrFinishCount10)
                        else -> Unit
                    }
                }
            }
            // Runs for every id other than "Null", including repeats and ids past the 80 cap.
            Constellation.finishTaskId(this, taskId)
        }

        // Both branches name the same layout, so taskType does not change what is inflated.
        setContentView(
            if (taskType == 1) R.layout.activity_task_finished_with_recommend
            else R.layout.activity_task_finished_with_recommend
        )
        rootContainer = findViewById(R.id.cl_container)
        floatingContinueView = findViewById(R.id.tv_floating_continue)
        val congratulationsGifView = findViewById<AppCompatImageView>(R.id.iv_gif_congratulations)

        floatingContinueView?.setOnClickListener(FinishedActivityClickListener(this, 4))
        wholeScreenMaskView = findViewById(R.id.v_whole_screen_mask)
        wholeScreenMaskView?.setOnClickListener(ConsumeClickListener(8))
        findViewById<ConstraintLayout>(R.id.cl_wallpaper_recommend_list_header)?.visibility = View.GONE
        videoControllerView = findViewByIdOrAdapter(R.id.iv_video_controller) as AppCompatImageView?
        val wallpaperScrollDetector = GestureDetector(this, WallpaperGestureListener(this, 4))
        wallpaperScrollHelperView = findViewById(R.id.v_wallpaper_scroll_helper)
        wallpaperScrollHelperView?.setOnTouchListener(GestureTouchListener(wallpaperScrollDetector, 2))

        taskListAdapter = RecommendTaskAdapter(this, pageState)
        // 4 columns on tablets and 2 elsewhere; RecommendSpanSizeLookup gets the same count, so
        // its span sizes fit the grid.
        val columnCount = if (DeviceUtils.isTablet(this)) 4 else 2
        val gridLayoutManager: GridLayoutManager = if (taskType == 1)
            WallpaperRecommendListGridLayoutManager(this, columnCount)
        else
            GridLayoutManager(this, columnCount)

        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        gridLayoutManager.spanSizeLookup = RecommendSpanSizeLookup(this, columnCount)
        rvFinishWithRecommendTaskList = findViewById(R.id.rv_finish_with_recommend_list)
        if (taskListAdapter != null) {
            rvFinishWithRecommendTaskList.layoutManager = gridLayoutManager
            rvFinishWithRecommendTaskList.addItemDecoration(
                GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin))
            )
        }
        rvFinishWithRecommendTaskList.adapter = taskListAdapter?.apply {
            itemClickListener = RecommendItemClickListener(15, this@TaskFinishedWithRecommendListActivity, this)
        }
        (rvFinishWithRecommendTaskList.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = 0
            rightMargin = 0
        }.also {
            rvFinishWithRecommendTaskList.layoutParams = it
        }
        ViewModelProvider(this).get(UserStateViewModel::class.java).getUserState()
            .observe(this, FinishedActivityObserver(this, 2))

        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)

        loadingAdView = findViewById(R.id.loading_ad)
        val collectView = findViewById<ItemClickCollectView>(R.id.collect_view)
        val dailyCollectViewModel = ViewModelProvider(this, DailyCollectViewModelFactory(application))
            .get(DailyCollectViewModel::class.java)

        val dailyDate = intent.getStringExtra("daily_date")
        if (dailyDate != null && dailyDate.isNotEmpty()) {
            ReportUtils.logCardEvent("cardName", taskId, "daily_TaskFinishedActivity_onCreate")
            dailyTaskTrackerLazy.value as DailyTaskTracker
        }

        val viewModel = viewModelLazy.value
        // The day's total of finishes, stored as CurrentDailyTask JSON; an empty string starts a
        // new record.
        val today = Prefs.getString(this, "prefCurrentDayFinishALLTaskCount") ?: ""

        val todayFinish = if (today.isEmpty()) CurrentDailyTask()
        else LoganSquare.parse(today, CurrentDailyTask::class.java)

        val dateFormat = viewModel.dateFormat
        // Example: a stored date equal to today's formatted date with count 3 gives 4; any other
        // date is replaced with today and the count restarts at 1. The format comes from the view
        // model's dateFormat, so a day is whatever that format distinguishes.
        todayFinish.run {
            if (date == dateFormat.format(Date())) {
                count += 1L
            } else {
                date = dateFormat.format(Date())
                count = 1L
            }
        }
        Prefs.putString(this, "prefCurrentDayFinishALLTaskCount", LoganSquare.serialize(todayFinish))

        if (fromSource == "news_page") {
            ReportUtils.logCardEvent("cardName", taskId, "Newspage_TaskFinished_onCreate")
        }

        if (taskId in Prefs.getGlobalStringSet("prefBonusTaskIdSet")) {
            EventTracker.logSimpleEvent(AnalyticsHolder.tracker, "TaskFinished_Bonus_onCreate")
        }

        if (taskType == 1) {
            setStateBarMargin(videoControllerView)
            setStateBarMargin(
                findViewByIdOrAdapter(CommonUtils.getIdentifier(resources, "view_expand_list", "id", packageName))
            )
        }
        // FinishedBackPressedCallback kind 3 is registered with this activity as lifecycle owner,
        // so it handles back presses only while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, FinishedBackPressedCallback(this, 3))
        // briefData receives the painting's brief later; the LiveDataObserver gets the activity
        // and the task id.
        briefData.observe(this, com.ixvonix.lib.LiveDataObserver(this, taskId, null))
        // Collection entries log their event key along with the painting id.
        intent.getStringExtra("bible_event_key")?.let {
            EventTracker.logEvent(
                bundleOf("eventKey" to it, "cardName" to taskId),
                "Collection_TaskFinish_onCreate"
            )
        }
        // The first finished painting offers the new user's reward, while it is not claimed.
        if (savedInstanceState == null && Prefs.getBoolean(this, "prefFinishOneTask", false) &&
            NewUserRewardDialog.shouldShow(this)
        ) {
            // Requiring a null savedInstanceState keeps the dialog from being offered again when
            // the activity is recreated.
            NewUserRewardDialog().show(supportFragmentManager, "new_user_reward")
        }
    }

    /**
     * Tears down in order. The ad listener is removed first; then background subscriptions are
     * disposed, the temp video is deleted, playback and export are stopped, lottie loading is
     * cancelled, and the preview bitmap is recycled and dropped. The isInitialized checks cover a
     * page destroyed before setupPreviewAnimation ran. Finally the ad placements and the watermark
     * rewarded slot are destroyed.
     */
    override fun onDestroy() {
        AdManager.instance.listeners.remove(mainHandler)

        super.onDestroy()
        // Both handles are cast to DisposableRef before dispose.
        previewDisposable?.let { (it as DisposableRef).dispose() }
        videoDisposable?.let { (it as DisposableRef).dispose() }
        cleanTempFile()
        isStarted = false
        if (::livingVideoCoordinator.isInitialized) {
            livingVideoCoordinator.release()
        }
        downloadJob?.cancel()
        downloadJob = null
        if (::timelapseController.isInitialized) {
            timelapseController.stop(false)
        }
        if (::lottiePreviewHelper.isInitialized) {
            lottiePreviewHelper.run {
                loadJob?.cancel()
                loadJob = null
                clear()
                isLottieMode = false
            }
        }
        finishResource?.release()
        // A recycled bitmap cannot be drawn; clearing the reference as well keeps
        // showCachedPreview from finding it.
        previewBitmapRef?.get()?.recycle()
        previewBitmapRef = null
        loadingSlot.onDestroy()
        rewardAdSlot.onDestroy()
        interstitialAdSlot.onDestroy()
        nativeAdSlot.onDestroy()
        fallbackAdSlot.onDestroy()
        legacyHintAdSpace.onDestroy()
        rewardVideoHelper.onDestroy()
    }

    /**
     * Pausing deletes the temp video unless it finished exporting, hides and zeroes the progress
     * bar, re-enables the video share buttons that a composition disabled, and then pauses the ad
     * placements.
     */
    override fun onPause() {
        super.onPause()
        isStarted = false
        if (!isVideoExported) {
            cleanTempFile()
        }
        progressBar?.visibility = View.GONE
        progressBar?.progress = 0
        shareVideoIconView?.isEnabled = true
        shareVideoTextView?.isEnabled = true
        loadingSlot.onPause()
        rewardAdSlot.onPause()
        interstitialAdSlot.onPause()
        nativeAdSlot.onPause()
        fallbackAdSlot.onPause()
        legacyHintAdSpace.onPause()
        rewardVideoHelper.onPause()
    }

    /**
     * An empty grantResults, as when the request is cancelled, counts as denied, and only the
     * first result is checked. A grant calls the matching request method again, which now passes
     * its permission check; a denial does nothing further.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

        when (requestCode) {
            REQUEST_CODE_DOWNLOAD_PERMISSION -> if (isGranted) requestDownloadPermission()
            REQUEST_CODE_SHARE_VIDEO_PERMISSION -> if (isGranted) requestVideoSharePermission()
            REQUEST_CODE_SHARE_PERMISSION -> if (isGranted) requestSharePermission()
        }
    }

    /**
     * Resumes each placement with this activity as host, mirroring onPause and onDestroy.
     */
    override fun onResume() {
        super.onResume()
        loadingSlot.onResume(this)
        rewardAdSlot.onResume(this)
        interstitialAdSlot.onResume(this)
        nativeAdSlot.onResume(this)
        fallbackAdSlot.onResume(this)
        legacyHintAdSpace.onResume(this)
        rewardVideoHelper.onResume(this)
    }

    /**
     * hasNavigated is set before the checks so that tryShowLivingVideo's visibility guard passes.
     * After the continue ad (isRewardShown), the page navigates on; otherwise a living video that
     * onStop interrupted is tried again.
     */
    override fun onStart() {
        super.onStart()
        hasNavigated = true
        if (isRewardShown) {
            navigateAfterFinish()
            return
        }
        if (pendingResetRun) {
            tryShowLivingVideo(task)
        }
    }

    /**
     * Stopping the page clears hasNavigated and halts a playing timelapse, noting this in
     * pendingResetRun for the next onStart.
     */
    override fun onStop() {
        super.onStop()
        hasNavigated = false
        if (isTimelapsePlaying) {
            stopTimelapse()
            pendingResetRun = true
        }
    }

    /**
     * The composed video lives at externalCacheDir/paintColor.mp4; this deletes it when present.
     */
    fun cleanTempFile() {
        val filePath = "${externalCacheDir}/paintColor.mp4"
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Three outcomes. Without storage permission, it asks for it (code 1002) and deletes the temp
     * video. With an exported video on disk, it shares that file. Otherwise it disables the video
     * buttons, shows progress, and composes a new video with VideoComposeCallable kind 3 on the io
     * scheduler, delivering to FinishedActivityCallback kind 0 on the main thread.
     */
    fun requestVideoSharePermission() {
        val permissions = PermissionUtils.STORAGE_PERMISSIONS
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            EventTracker.logSimpleEvent(AnalyticsHolder.tracker, "Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_SHARE_VIDEO_PERMISSION)
            cleanTempFile()
            return
        }

        val filePath = "${externalCacheDir}/paintColor.mp4"
        // Example: a file left over from an earlier export while isVideoExported is false is not
        // reused; the video is composed again to the same path.
        if (File(filePath).exists() && isVideoExported) {
            shareVideoFile(filePath)
            return
        }

        // The buttons stay disabled until onPause re-enables them.
        progressBar?.visibility = View.VISIBLE
        isStarted = true
        shareVideoIconView?.isEnabled = false
        shareVideoTextView?.isEnabled = false

        val callable = VideoComposeCallable(this, this, filePath, 3)
        val source = CallableTask(callable, 0).runOn(RxSchedulers.io)
        val scheduler = AndroidRx.mainThread()
        val consumer = FinishedActivityCallback(this, 0)
        try {
            source.subscribe(MainThreadConsumer(consumer, scheduler))
            return
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ReportUtils.wrapSubscribeError(e, "subscribeActual failed", e)
        }
    }

    /**
     * Stores FinishedActivityAction kind 13 as the pending download. It then runs it at once when
     * download ads are off, or hands it to startDownloadWithAd. Without permission it only sends
     * the request (code 1001), and the grant calls this method again.
     */
    fun requestDownloadPermission() {
        val permissions = PermissionUtils.STORAGE_PERMISSIONS
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            EventTracker.logSimpleEvent(AnalyticsHolder.tracker, "Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_DOWNLOAD_PERMISSION)
            return
        }

        val action = FinishedActivityAction(this, 13)
        downloadTrigger = action

        if (!isDownloadAdEnabled) {
            action.invoke()
            downloadTrigger = EmptyAction(8)
            return
        }
        startDownloadWithAd()
    }

    /**
     * Same flow as requestDownloadPermission, with FinishedActivityAction kind 0 and request code
     * 1003; onDownloadClick uses it in lottie mode.
     */
    fun requestSharePermission() {
        val permissions = PermissionUtils.STORAGE_PERMISSIONS
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            EventTracker.logSimpleEvent(AnalyticsHolder.tracker, "Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_SHARE_PERMISSION)
            return
        }

        val action = FinishedActivityAction(this, 0)
        downloadTrigger = action

        if (!isDownloadAdEnabled) {
            action.invoke()
            downloadTrigger = EmptyAction(8)
            return
        }
        startDownloadWithAd()
    }

    /**
     * Marks that continue was clicked, then picks the exit. When "prefRateUsDialogShowed" is false
     * and remote config enables rate-us, the dialog is shown and the page navigates at once.
     * Otherwise, a source other than "journey" without the full next-module info goes through
     * showAdThen with no action, and everything else navigates directly. Example: from "gallery"
     * with no group, the ad path runs.
     */
    fun onContinueClick() {
        Prefs.putBoolean(this, "prefAppContinueClicked", true)
        if (!Prefs.getBoolean(this, "prefRateUsDialogShowed", false)) {
            if (RemoteConfig.getInstance().isRateUsEnabled()) {
                RateUsDialogHelper.show(this, "type_shared_preference")
                navigateAfterFinish()
                return
            }
        }
        if (fromSource != "journey" && (group == null || nextModuleKey == null || nextTaskBrief == null)) {
            showAdThen(null, null)
        } else {
            navigateAfterFinish()
        }
    }

    /**
     * Page views live in the activity for taskType 1 and inside the recommend adapter's item
     * otherwise; with no adapter yet, the lookup returns null.
     */
    fun findViewByIdOrAdapter(id: Int): View? =
        if (taskType == 1) findViewById(id) else taskListAdapter?.findItemView(id)

    /**
     * Wallpaper briefs (taskType 1) get "Wallpaper_TaskFinishedActivity"; anything else, including
     * a missing brief, gets TAG.
     */
    fun getEventPrefix(): String {
        return if (taskBrief?.taskType == 1) "Wallpaper_TaskFinishedActivity" else TAG
    }

    /**
     * The cast runs on every call, while the lazy's initializer runs only on the first.
     */
    fun getActivityLauncher(): RecommendLaunchHelper = activityLauncherLazy.value as RecommendLaunchHelper

    /**
     * Logs the continue click with the current event prefix, then runs the continue flow.
     */
    fun onContinueClicked(isRewardedContinue: Boolean) {
        val eventName = "${getEventPrefix()}_onClick"
        val bundle = Bundle().apply { putString("button", "continue") }
        EventTracker.logEvent(bundle, eventName)
        onContinueClick()
    }

    /**
     * Lottie paintings go through the share path (FinishedActivityAction kind 0) and others
     * through the download path (kind 13). The events are logged right away, before any permission
     * dialog or ad completes.
     */
    fun onDownloadClick() {
        if (lottiePreviewHelper.isLottieMode) {
            requestSharePermission()
        } else {
            requestDownloadPermission()
        }

        val viewModel = viewModelLazy.value
        viewModel.logDownload(this, taskBrief?.id ?: "")
        val eventName = "${getEventPrefix()}_onClick"
        val bundle = Bundle().apply { putString("button", "download") }
        EventTracker.logEvent(bundle, eventName)
        val taskId = intent.getStringExtra(EXTRA_ID)
        EventTracker.logEventWithParam("TaskFinishedActivity_Download_onClick", taskId ?: "Null")
    }
    // ---- Members that the page's adapter (FinishRecommendAdapter) and helpers use ----

    /** Set when the user removed the watermark for this painting (ad watched). */
    var watermarkRemoved = false
    var savedPath: String? = null
    var lastExportError: Throwable? = null
    var shareStyle = 0
    var frameView: View? = null
    @JvmField var videoContainer: View? = null
    @JvmField var firstTaskButton: View? = null
    @JvmField var secondTaskButton: View? = null
    @JvmField var thirdTaskButton: View? = null
    @JvmField var fourthTaskButton: View? = null
    @JvmField var fifthTaskButton: View? = null
    @JvmField var sixthTaskButton: View? = null
    @JvmField var premiumPromptView: View? = null
    @JvmField var hidePremiumPrompt = false
    @JvmField var ivLivingFinished: AppCompatImageView? = null
    @JvmField var hasVoted = false

    /**
     * Returns taskListAdapter under the FinishRecommendAdapter type, so both names refer to the
     * same adapter instance.
     */
    val mRecommendAdapter: FinishRecommendAdapter?
        get() = taskListAdapter
    var mRewardMask: View? = null
    var mLoadingContinueView: View? = null
    var mTvMoreFeatures: AppCompatTextView? = null
    var mTvSetAsWallpaper: AppCompatTextView? = null
    var mClContainer: ConstraintLayout? = null
    var mIvDownload: AppCompatImageView? = null
    var mTvDownload: AppCompatTextView? = null
    var mPaintingResult: Bitmap? = null
    var mIvHeader: AppCompatImageView? = null
    var mLottiePreviewAnimation: LottieAnimationView? = null
    var mDownloadPreviewBackgroundWrapper: DownloadPreviewBackgroundWrapper? = null
    var mDownloadPreviewPreviewWrapper: DownloadPreviewPreviewWrapper? = null
    var mDownloadPreviewProgressWrapper: DownloadPreviewProgressWrapper? = null
    var mTvDownloadVideo: AppCompatTextView? = null
    var mIvDownloadVideo: AppCompatImageView? = null
    var mIvShare: AppCompatImageView? = null
    var mTvShare: AppCompatTextView? = null
    var mBannerAdView: FinishBannerAdView? = null
    var mIvAdCloseBtn: AppCompatImageView? = null
    /** The page type (EXTRA_Type): 1 is the wallpaper page. */
    val mPageType: Int
        get() = pageState
    var mVCoordinatorLayout: ViewGroup? = null
    /** The banner host that AdManager keeps for this page. */
    val mAdHost: Any
        get() = this
    var mIvTagLabel: AppCompatImageView? = null
    var mIvWaterMark: AppCompatImageView? = null
    /** The watermark style: 1 puts the watermark view in the activity layout, 0 in the page. */
    var mNewWatermarkStyle = 0
    var mIvVideoPlay: AppCompatImageView? = null
    var mDailyQuest: ConstraintLayout? = null
    var mBadgeQuest: View? = null
    var mTvDiamondCount: AppCompatTextView? = null
    var mIvPreviewAnimation: AppCompatImageView? = null
    var mIvPreviewMask: AppCompatImageView? = null
    var mClPreviewContainer: ConstraintLayout? = null
    var mBrief: PaintingTaskBrief? = null
    lateinit var model: FinishWithRecommendInfoViewModel
    var mDownloadProgress: ProgressBar? = null
    /**
     * These three getters rename placements declared above, so the lifecycle forwarding already
     * covers them.
     */
    val mPopAd: AdPlacement
        get() = nativeAdSlot
    val mRewardedInterstitialAd: AdPlacement
        get() = fallbackAdSlot
    val mInterstitialAd: AdPlacement
        get() = loadingSlot
    var shouldSkipHandlingInstallClick = false
    var mMainPageViewModel: MainPageViewModel? = null
    var mFinishPageViewModel: FinishPageViewModel? = null
    var mRateUsDialogViewModel: RateUsDialogViewModel? = null
    var mRecommendItemListener: RecommendItemClickListener? = null
    /** The recommendations' view model (the page's model, once the page is wired). */
    val recommendViewModel: Lazy<FinishWithRecommendInfoViewModel> = lazy { model }
    /** The category (theme) the painting was opened from. */
    val category: String?
        get() = intent.getStringExtra("extra_theme_key")

    /**
     * ShareScreen members: the task, a watermark view and the watermark style.
     */
    override val paintingTask: PaintingTask?
        get() = task
    /**
     * Prefers the page's watermark view, then the activity's. With neither, a new hidden View is
     * created on each read, so callers always get a view.
     */
    override val ivWaterMark: View
        get() = mIvWaterMark ?: watermarkImageView ?: View(this).apply { visibility = View.GONE }
    override val waterMark: Int
        get() = mNewWatermarkStyle

    /** A view of the page's content (the adapter's item), or null before it is inflated. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewInPage(id: Int): T? = findViewByIdOrAdapter(id) as T?

    /** The page is wired: the preview views are known, so the finished painting loads. */
    fun setupPreviewAnimation() {
        // Copies the view references that the page set in its m* fields into the activity's own
        // fields, then creates the preview helpers. It must run before onShareClick,
        // onDownloadClick or playTimelapse, which read the lateinit helpers.
        previewImageView = mIvPreviewAnimation
        watermarkImageView = mIvWaterMark
        // The progress bar is looked up in the page, since findViewInPage goes through
        // findViewByIdOrAdapter.
        progressBar = findViewInPage(R.id.download_progress)
        downloadIconView = mIvDownload
        downloadTextView = mTvDownload
        shareIconView = mIvShare
        shareTextView = mTvShare
        shareVideoIconView = mIvDownloadVideo
        shareVideoTextView = mTvDownloadVideo
        lottiePreviewView = mLottiePreviewAnimation
        lottiePreviewHelper = LottiePreviewHelper(mLottiePreviewAnimation)
        timelapseController = TimelapseController()
        livingVideoCoordinator = LivingVideoCoordinator()
        mRecommendItemListener = RecommendItemClickListener(15, this, taskListAdapter)
        // Loading starts last, after every helper created above exists.
        loadFinishData()
    }

    /** Without a painting id the preview keeps the page's plain background. */
    fun initPreviewColors() {
        // Color.WHITE fills the preview area, and the watermark is set for the current premium
        // state.
        mIvPreviewAnimation?.setBackgroundColor(android.graphics.Color.WHITE)
        updateWatermark()
    }

    /** The rate-us view model checks its trigger counts again. */
    fun updatePopupRate() {
        // Nothing happens while mRateUsDialogViewModel is null.
        mRateUsDialogViewModel?.check()
    }

    /** The watermark shows unless the user is VIP or removed it for this painting. */
    fun isWatermarkShown(): Boolean =
        !(mBillingViewModel.isSubscribed() || AppState.isPremium) && !watermarkRemoved

    fun updateWatermark() {
        // Example: a subscribed or premium user hides both watermark views; a free user sees them
        // until onWatermarkRemoved sets watermarkRemoved.
        val visibility = if (isWatermarkShown()) View.VISIBLE else View.GONE
        mIvWaterMark?.visibility = visibility
        watermarkImageView?.visibility = visibility
    }

    /** The user earned the removal (ad watched): the watermark goes for this painting. */
    fun onWatermarkRemoved() {
        watermarkRemoved = true
        updateWatermark()
    }

    /** Offers to remove the watermark: a rewarded ad, or VIP through the store. */
    fun showRemoveWatermarkDialog() {
        // Returns when no watermark shows. The open dialog is kept in watermarkDialog, and its
        // watch-video action is WatermarkRewardCallback kind 2.
        if (!isWatermarkShown()) return
        RemoveMarkDialogFragment().apply { watchVideoView = WatermarkRewardCallback(this@TaskFinishedWithRecommendListActivity, 2) }
            .also { watermarkDialog = it }
            .show(supportFragmentManager, "remove_mark")
    }

    /** Shows the loaded finished painting and enables what needs it. */
    fun showFinishedImage() {
        // Order: draw the cached preview, enable download and share only when mPaintingResult is
        // present, refresh the watermark, attach the recommend list, request recommendations for
        // the brief with the premium flag, then mark the page ready and run a waiting
        // pendingAction once. loadRecommendations needs the lateinit model to be set.
        showCachedPreview()
        val ready = mPaintingResult != null
        mIvDownload?.isEnabled = ready
        mTvDownload?.isEnabled = ready
        mIvShare?.isEnabled = ready
        mTvShare?.isEnabled = ready
        updateWatermark()
        setupRecommendList()
        taskBrief?.let { model.loadRecommendations(it.id, AppState.isPremium) }
        isReady = true
        pendingAction?.invoke()
        pendingAction = null
    }

    /** Hides the bottom bar once the painting's brief arrives (LiveDataObserver kind 6). */
    @JvmField var hideBottomView = false
    /** An action that waits for the page to show its painting (kind 6's, for a wallpaper). */
    @JvmField var pendingAction: com.ixvonix.lib.TaskAction? = null
    /** The page shows its finished painting: a pending action runs at once. */
    @JvmField var isReady = false
    /** The finished painting's brief as it is loaded; LiveDataObserver kind 6 observes it. */
    val briefData = androidx.lifecycle.MutableLiveData<PaintingTaskBrief>()

    /** The recommended paintings under the finished one (rv_recommend_list), filled by the model. */
    fun setupRecommendList() {
        // Returns when the page has no rv_recommend_list or its adapter is already set, so
        // repeated calls do not add observers. Clicks go to mRecommendItemListener, or to a new
        // listener when it is null, and each change of the model's list replaces the adapter's
        // items.
        val list = findViewInPage<RecyclerView>(R.id.rv_recommend_list) ?: return
        if (list.adapter != null) return
        val listAdapter = RecommendListAdapter { brief ->
            (mRecommendItemListener ?: RecommendItemClickListener(15, this, taskListAdapter)).onItemClick(brief)
        }
        list.layoutManager = GridLayoutManager(this, if (DeviceUtils.isTablet(this)) 4 else 2)
        list.adapter = listAdapter
        model.recommendList.observe(this) { items -> listAdapter.items = items }
    }

    /**
     * The key of the collection or task list that holds the finished painting (null when none
     * does), set by the recommend-key lookup.
     */
    @JvmField
    var recommendKey: String? = null

    // Members TaskFinishedCallback uses; most are the fields above under its names.
    /** The download or video-share job's handle (kinds 0, 1, 4 of TaskFinishedCallback). */
    var taskDisposable: AtomicReference<*>? = null
    /** The image-share job's handle (the other kinds of TaskFinishedCallback). */
    var shareDisposable: AtomicReference<*>? = null
    /**
     * These properties rename existing fields: each get and set goes to the backing field above,
     * so both names see one state.
     */
    var isPreviewPlaying: Boolean
        get() = isTimelapsePlaying
        set(value) { isTimelapsePlaying = value }
    var previewImage: AppCompatImageView?
        get() = previewImageView
        set(value) { previewImageView = value }
    var previewBackground: AppCompatImageView?
        get() = previewBackgroundView
        set(value) { previewBackgroundView = value }
    var watermarkView: AppCompatImageView?
        get() = watermarkImageView
        set(value) { watermarkImageView = value }
    var videoProgressView: ProgressBar?
        get() = progressBar
        set(value) { progressBar = value }
    var shareVideoButton: AppCompatImageView?
        get() = shareVideoIconView
        set(value) { shareVideoIconView = value }
    var videoReady: Boolean
        get() = isVideoExported
        set(value) { isVideoExported = value }
    /**
     * The source extra under the name other callers use; it has the same value as fromSource.
     */
    val taskSource: String
        get() = fromSource
    /** The page (the activity itself) as TaskFinishedCallback reads its task id. */
    val modelView: TaskFinishedWithRecommendListActivity
        get() = this
    /** The finished painting's id (the extra_id extra), "" without one. */
    val taskId: String
        get() = intent.getStringExtra(EXTRA_ID) ?: ""
    /** The rewarded ad that removes the watermark. */
    val rewardVideoHelper: com.ixvonix.lib.AdSlot
        get() = AdManager.slot("watermark", com.ixvonix.lib.AdType.AD_TYPE_MAX_REWARDED_AD)
    /** The remove-watermark dialog while it is open. */
    var watermarkDialog: RemoveMarkDialogFragment? = null
    /** Recommended paintings being opened: a second click on one is ignored. */
    val processingTaskIds = HashSet<String>()
    /** True lets recommended paintings open without the unlock check. */
    var skipUnlockCheck = false
    /** Paintings unlocked on this page (rewarded ad). */
    val unlockTaskInfos = ArrayList<com.norsalix.art.database.entity.UnlockTaskInfo>()

    /** A busy page: the loading view shows. */
    fun setLoading(loading: Boolean) = setLoadingAdVisible(loading)

    /**
     * Short names for callers: showFinishedPreview and shareVideo forward directly to
     * showCachedPreview and shareVideoFile.
     */
    fun showFinishedPreview() = showCachedPreview()

    fun shareVideo(path: String) = shareVideoFile(path)

    fun unlockConfig(): com.ixvonix.lib.UnlockSettings = com.ixvonix.lib.UnlockSettings

    /**
     * A locked recommended painting: with the rewarded-ad unlock on offer and an ad loaded, the ad
     * shows (the alternative unlocks and opens the painting); otherwise the primary action runs.
     */
    fun showUnlockPrompt(primary: com.ixvonix.lib.BannerListener, alternative: com.ixvonix.lib.UnlockAction?) {
        // Example: an alternative is given and rewardVideoHelper, the "watermark" rewarded slot,
        // is loaded, so the loading view appears and the ad shows with the alternative. A null
        // alternative or an unloaded ad runs primary at once.
        val slot = rewardVideoHelper
        if (alternative != null && slot.isLoaded()) {
            setLoadingAdVisible(true)
            slot.show(this, alternative)
        } else {
            primary.invoke()
        }
    }
}
