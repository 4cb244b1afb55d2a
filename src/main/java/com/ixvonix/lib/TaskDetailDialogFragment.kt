/*
 * Shows the saved state of one painting, named by the "extra_id" argument, in a full-screen
 * dialog. From there the user can share it, save the image or video, set it as wallpaper, restart,
 * delete or continue it, and browse recommendations. onCreate checks the id, loads ads, builds the
 * view models and starts loading the task. onViewCreated binds views and wires their clicks to
 * small helper classes told apart by an int kind. Storage-bound actions first ask for permission
 * with codes 1001–1004, and onRequestPermissionsResult calls them again. Saves and wallpaper
 * changes run through pendingAction and showInterstitial, with RxJava doing file work on io
 * threads and returning results on the main thread.
 */
package com.ixvonix.lib

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.HintControlInterface
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.forceHideEvent
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.SoftReference

/**
 * Besides extra_id, the arguments carry theme, module and daily strings that continueTask
 * forwards. When extra_id is missing or empty, both onCreate and onViewCreated dismiss at once, so
 * much of the lateinit state below may never be set.
 */
class TaskDetailDialogFragment : BaseDialogFragment(), HintControlInterface {

    var hasShown: Boolean = false

    private var previewContainer: CardView? = null

    /**
     * Assigned only in onViewCreated, which is why onDestroy checks isInitialized before clearing
     * its bitmap.
     */
    lateinit var ivPreviewAnimation: AppCompatImageView

    private lateinit var lottiePreviewAnimation: LottieAnimationView

    private var tagLabelView: AppCompatImageView? = null

    lateinit var ivWaterMark: AppCompatImageView

    var videoControllerView: AppCompatImageView? = null

    private var shareLayout: ConstraintLayout? = null

    private var shareImage: AppCompatImageView? = null

    private var shareText: AppCompatTextView? = null

    private lateinit var tvContinue: AppCompatTextView

    private var downloadVideoImage: AppCompatImageView? = null

    lateinit var tvDownloadVideo: AppCompatTextView

    private var restartImage: AppCompatImageView? = null

    private lateinit var tvRestart: AppCompatTextView

    private var downloadImage: AppCompatImageView? = null

    private lateinit var tvDownloadImage: AppCompatTextView

    private var deleteImage: AppCompatImageView? = null

    private lateinit var tvDelete: AppCompatTextView

    private var wallpaperImage: AppCompatImageView? = null

    private var wallpaperText: AppCompatTextView? = null

    /**
     * Shown by saveImage, setWallpaper, shareImage, onShareClick and the delete and restart paths,
     * and hidden through hideProgress.
     */
    lateinit var progressView: LoadingView

    /**
     * Made visible and the video button disabled when an export starts; onPause hides and zeroes
     * it again only while no export is running.
     */
    lateinit var downloadProgressBar: ProgressBar

    @JvmField var recommendList: RecyclerView? = null

    /**
     * Null until onViewCreated builds it, and showRecommendations parks incoming lists while it is
     * null.
     */
    var recommendAdapter: RecommendAdapter? = null

    private var wholeScreenMask: View? = null

    private var wallpaperHeader: ConstraintLayout? = null

    private var wallpaperScrollHelper: View? = null

    private var taskViewModel: TaskViewModel? = null

    /**
     * Set in onCreate from a factory keyed by the task id; onDestroyView calls releaseTask on it,
     * and deleteTask and restartTask call clearProgress.
     */
    lateinit var model: TaskDetailViewModel

    lateinit var billingViewModel: BillingViewModel

    private var statusViewModel: StatusViewModel? = null

    /**
     * Null until the task is loaded; most actions below return early or do nothing while it is
     * null.
     */
    var paintingTask: PaintingTask? = null

    /**
     * Set true by downloadVideo, which tells onPause not to delete the file or reset the export
     * controls mid-export; onDestroy clears it.
     */
    var isDownloading: Boolean = false

    /**
     * Cleared whenever the preview is reset, the dialog is dismissed or the fragment is destroyed.
     */
    var isVideoPrepared: Boolean = false

    /**
     * When the cache file exists and this is true, downloadVideo shares that file instead of
     * exporting again. When it is false, onPause removes the file.
     */
    var videoCached: Boolean = false

    var isShareReady: Boolean = false

    /**
     * Only one preview animation runs at a time: startPreviewAnimation cancels the previous job
     * before launching a new one, and onDestroy cancels the last.
     */
    private var animationJob: Job? = null

    lateinit var lottiePreviewHelper: LottiePreviewHelper

    lateinit var livingVideoCoordinator: LivingVideoCoordinator

    lateinit var timelapseController: TimelapseController

    private var lastSharedKey: String = ""

    /**
     * A LinkedHashSet keeps insertion order and ignores duplicate adds.
     */
    val executedSectionsList = LinkedHashSet<Any>()

    private var taskBrief: PaintingTaskBrief? = null

    private var executedSections: List<*>? = null

    /**
     * All five ad slots are paused in onPause, resumed in onResume and destroyed in onDestroyView;
     * only the reward and interstitial slots are loaded, in onCreate, and only when AdSwitch is
     * enabled.
     */
    private val rewardAd: AdController = AdSlots.rewardAd

    val interstitialAd: AdController = AdSlots.interstitialAd

    val nativeAd: AdController = AdSlots.nativeAd

    private val bannerAd: AdController = AdSlots.bannerAd()

    private val appOpenAd: AdController = AdSlots.appOpenAd()

    private var extraInfo: TaskExtraInfo? = null

    /**
     * Built on the first getSdk call, which continueTask makes only when it opens the painting.
     */
    private val sdkLazy: Lazy<IntentSdk> = lazy(DetailCallback(this, 0) as () -> IntentSdk)

    /**
     * Not resolved until the first access to value, in onDownloadClick, onVideoClick or
     * onShareClick.
     */
    private val ViewModelLazy: ViewModelLazy<MyWorksEventViewModel> = ViewModelLazy(
        MyWorksEventViewModel::class,
        ActivityViewModelProducer(this, 0),
        ActivityViewModelFactoryProducer(this),
        ActivityViewModelProducer(this, 1)
    )

    private val adapterListener: RecommendItemListener = RecommendItemListener(this)

    /**
     * A SoftReference lets the collector drop the preview bitmap under memory pressure;
     * resetPreview then sets a null image. onDestroy recycles whatever is still held.
     */
    var imageRef: SoftReference<Bitmap>? = null

    /**
     * -1 means not yet computed. getTaskType stores 0 on its first call, so later calls return at
     * once without the registry.
     */
    private var themeType: Int = -1

    /**
     * Stays -1 until getTaskType reads the brief. onCreateView calls getTaskType through
     * isSimpleMode, so the value is set by the time onViewCreated compares it with 1.
     */
    private var taskType: Int = -1

    /**
     * -1 means not yet read; createPreviewRequest fills it from the brief once and reuses it
     * after.
     */
    private var blindMode: Int = -1

    /**
     * Disposed in onDestroy along with shareDisposable; applyWallpaper also stores its
     * subscription here, replacing any earlier one.
     */
    var downloadDisposable: Disposable? = null

    var shareDisposable: Disposable? = null

    /**
     * Nothing shown here assigns it, so with its default every save and wallpaper request goes
     * through showInterstitial.
     */
    private var useAdFlow: Boolean = true

    /**
     * The action waiting for the interstitial step. ResetAction(7) is the idle value it returns to
     * each time the pending action is run directly.
     */
    var pendingAction: () -> Unit = ResetAction(7)

    /**
     * Returns quietly when the fragment is detached or its activity is no longer alive.
     */
    fun shareVideo(path: String) {
        val activity = activity ?: return
        if (!ActivityUtils.isAlive(activity)) {
            return
        }
        // The file is wrapped in a content Uri from FileProvider, so the receiving app reads it
        // through the provider rather than by file path.
        val b = FileProvider.getUriForFile(activity, FileProviderHelper.getAuthority(activity), File(path))
        ShareCompat.IntentBuilder(activity)
            .setStream(b)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    fun setProgressVisible(z: Boolean) {
        progressView.visibility = if (z) 0 else 8
    }

    /**
     * Does nothing in lite mode, for a dead activity or for a null task; otherwise the coordinator
     * gets a block to run when the video is ready and one for each frame.
     */
    fun playLivingVideo(task: PaintingTask?) {
        val context = activity ?: return
        if (PreviewSettings.isLiteMode || !ActivityUtils.isAlive(context) || task == null) return
        val livingId = task.id
        livingVideoCoordinator.start(
            context,
            livingId,
            LivingVideoReadyBlock(this, task, null),
            LivingVideoFrameBlock(context, this, task, null)
        )
    }

    /**
     * Both players are stopped and the prepared flag is cleared before the refresh, so the refresh
     * does not see a running video. The kept bitmap is put back only while the fragment is
     * attached and not being removed.
     */
    fun resetPreview() {
        isVideoPrepared = false
        livingVideoCoordinator.stop()
        timelapseController.stop(false)
        refreshPreview()
        if (activity == null || isRemoving) return
        ivPreviewAnimation.setImageBitmap(imageRef?.get())
    }

    /**
     * Posts the refresh to the UI thread; when the fragment is detached, activity is null and
     * nothing runs.
     */
    fun refreshPreview() {
        activity?.runOnUiThread(PreviewRunnable(this, 1))
    }

    /**
     * Besides closing, this hides the spinner and deletes the cached export whatever videoCached
     * says, so a reopened dialog exports again.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        hideProgress()
        deleteCachedVideo()
        isVideoPrepared = false
        refreshPreview()
    }

    /**
     * The ad is shown only when useAdFlow, AdSwitch.isEnabled and canShow(true) all hold and the
     * ad is loaded. In that case pendingAction is left untouched. In every other case
     * pendingAction runs right away and is reset. For example, an allowed but unloaded ad logs the
     * should-show event and still saves immediately.
     */
    fun showInterstitial() {
        val context = activity ?: return
        val onAdFinished = AdDismissCallback(this, 0)
        if (useAdFlow) {
            if (AdSwitch.isEnabled) {
                if (interstitialAd.canShow(true)) {
                    val logger = Analytics.logger
                    logger.logAdEvent(AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show(context, onAdFinished)
                        logger.logAdShown("download")
                        return
                    }
                    pendingAction()
                    pendingAction = ResetAction(7)
                    return
                }
            }
        }
        pendingAction()
        pendingAction = ResetAction(7)
    }

    /**
     * Returns without a task; each theme argument falls back to an empty string.
     */
    fun continueTask() {
        val context = activity ?: return
        val tTask = paintingTask ?: return
        val key = arguments?.getString("extra_theme_key") ?: ""
        val name = arguments?.getString("extra_theme_name") ?: ""
        val brief = arguments?.getString("extra_theme_brief") ?: ""
        val prev = arguments?.getString("extra_theme_preivew") ?: ""
        val module = arguments?.getString("extra_module_key") ?: ""
        val daily = arguments?.getString("daily_date") ?: ""
        // When the registry has no brief for the id, a new brief is built from the id alone so the
        // intent can still be created.
        val taskBrief = TaskListRegistry.getBrief(tTask.id)
        val intent = PaintingTaskIntents.createIntent(
            context, taskBrief ?:
                PaintingTaskBrief(tTask.id),
            "my_works_continue",
            key,
            name,
            brief,
            prev,
            module
        )
        // daily_date is forwarded only when it was passed in and is not empty.
        if (daily.isNotEmpty()) {
            intent.putExtra("daily_date", daily)
        }
        // The SDK adds to the intent only when it reports ready, and the intent is started either
        // way.
        if (getSdk().isReady()) {
            getSdk().attach(intent)
        }
        // Opens the painting through the wrapper in the companion, then closes this dialog.
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, intent)
        dismissAllowingStateLoss()
    }

    /**
     * This is the same cache path downloadVideo exports to and shares from.
     */
    fun deleteCachedVideo() {
        val context = activity ?: return
        val cache = context.getExternalCacheDir().toString() + "/paintColor.mp4"
        val bt: File = File(cache)
        if (bt.exists()) bt.delete()
    }

    /**
     * Permission is requested with code 1003, and onRequestPermissionsResult calls this method
     * again once it is granted.
     */
    fun downloadVideo() {
        val activity = activity ?: return

        val selfPermits = StoragePermissions.PERMISSIONS

        if (!StoragePermissions.hasPermissions(activity, selfPermits)) {
            Analytics.logger.logEvent("Permissions_show")
            requestPermissions(
                selfPermits,
                1003
            )
            return
        }
        val path = "${activity.getExternalCacheDir()}/paintColor.mp4"
        // A file on disk is reused only while videoCached is also true; a file without the flag is
        // exported again.
        if (File(path).exists() && videoCached) {
            shareVideo(path)
            return
        }
        // The button is disabled before the export starts so a second tap cannot start a parallel
        // export. onPause enables it again when no export is running.
        isDownloading = true
        downloadProgressBar.setVisibility(View.VISIBLE)
        tvDownloadVideo.isEnabled = false
        // The export runs on an io thread, and its result is handled on the main thread by
        // observer kind 4.
        Single.fromCallable(VideoExportTask(this, activity, path, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoExportObserver(this, 4))
    }

    /**
     * Without storage permission, this asks with code 1001 and returns; the grant calls it again.
     */
    fun saveImage() {
        val context = activity ?: return
        if (!StoragePermissions.hasPermissions(context, StoragePermissions.PERMISSIONS)) {
            Analytics.logger.logEvent("Permissions_show")
            requestPermissions(
                StoragePermissions.PERMISSIONS,
                1001
            )
            return
        }
        progressView.visibility = View.VISIBLE
        val original = SaveAction(context, this)
        // With useAdFlow false, the save runs at once and pendingAction is reset. The following
        // showInterstitial then goes straight to its end and runs the reset value. With the
        // default true, the save waits in pendingAction for showInterstitial.
        pendingAction = original
        if (!useAdFlow) {
            original()
            pendingAction = ResetAction(7)
        }
        showInterstitial()
    }

    /**
     * Same flow as saveImage, but with permission code 1004 and a differently built SaveAction.
     */
    fun setWallpaper() {
        val context = activity ?: return
        if (!StoragePermissions.hasPermissions(context, StoragePermissions.PERMISSIONS)) {
            Analytics.logger.logEvent("Permissions_show")
            requestPermissions(
                StoragePermissions.PERMISSIONS,
                1004
            )
            return
        }
        progressView.visibility = View.VISIBLE
        val original = SaveAction(this, context)
        pendingAction = original
        if (!useAdFlow) {
            original()
            pendingAction = ResetAction(7)
        }
        showInterstitial()
    }

    /**
     * Only the first call reads the registry. With id "a" and no brief, taskType becomes 0; every
     * call, this one included, returns 0.
     */
    fun getTaskType(): Int {
        if (themeType != -1) return themeType
        val id = arguments?.getString("extra_id") ?: ""
        val brief = TaskListRegistry.getBrief(id)
        // The brief's type is kept apart; the cached value itself is always 0.
        taskType = brief?.taskType ?: 0
        themeType = 0
        return 0
    }

    /**
     * Gives the screen name used in logged events: a finished task gives
     * "MyWorks_ShareWindow_onClick", an unfinished one "_ContinueWindow", and no task yet "empty".
     */
    fun getWindowSuffix(): String {
        val currentTask = paintingTask
        return if (currentTask != null) {
            if (currentTask.executeStatus == ExecuteStatus.Done) {
                "_ShareWindow"
            } else {
                "_ContinueWindow"
            }
        } else {
            "empty"
        }
    }

    fun getSdk(): IntentSdk = sdkLazy.value

    /**
     * Reads the blind flag from the brief only on the first call and caches it. A missing brief
     * counts as 0, so the request's last argument is true only when the brief's blind is exactly
     * 1.
     */
    fun createPreviewRequest(task: PaintingTask, mode: Int): PreviewRequest {
        var blind = blindMode
        if (blind == -1) {
            val id = arguments?.getString("extra_id") ?: ""
            val brief = TaskListRegistry.getBrief(id)
            blind = brief?.blind ?: 0
            blindMode = blind
        }
        return PreviewRequest(task, mode, blind == 1)
    }

    /**
     * Any exception from registering the system UI listener is dropped; onDestroy clears the
     * listener again.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        try {
            requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
        } catch (ignore: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, hence here in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentTheme)
        val args = arguments
        val id = args?.getString("extra_id")
        // TextUtils.isEmpty also returns true for null; the dialog closes before any ads, view
        // models or loads are set up.
        if (id == null || TextUtils.isEmpty(id)) {
            dismissAllowingStateLoss()
            return
        }
        val context = activity ?: return
        if (AdSwitch.isEnabled) {
            getActivity()?.let {
                rewardAd.load(it, null)
                interstitialAd.load(it, null)
            }
        }

        taskBrief = TaskListRegistry.getBrief(id)

        billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        billingViewModel.productsLiveData.observe(this, ObserverAdapter(20, DetailObserverCallback(this, 0)))
        billingViewModel.purchaseLiveData.observe(this, ObserverAdapter(20, DetailObserverCallback(this, 1)))
        taskViewModel = ViewModelProvider(this, TaskViewModelFactory(context.application, id)).get(TaskViewModel::class.java)

        // The load runs on Dispatchers.IO in a scope of its own, which the fragment's onDestroy
        // cancellations do not reach.
        CoroutineScope(SupervisorJob()).launch(
            Dispatchers.IO,
            block = LoadTaskBlock(
                context,
                null,
                this,
                id
            )
        )

        ViewModelProvider(this, ResourceViewModelFactory(context.application)).get(ResourceViewModel::class.java)

        statusViewModel = ViewModelProvider(this, StatusViewModelFactory(context.application)).get(StatusViewModel::class.java)

        ViewModelProvider(this)
            .get(UserStateViewModel::class.java)
            .getUserState()
            .observe(this, ObserverAdapter(20, DetailObserverCallback(this, 2)))

        // The detail view model is keyed by the id through its factory, and its taskData observer
        // receives the loaded painting.
        val w = ViewModelProvider(
            this,
            TaskDetailViewModelFactory(context.application, id)
        ).get(TaskDetailViewModel::class.java)
        model = w
        w.taskData.observe(this, TaskDataObserver(context, this))

        val brief = TaskListRegistry.getBrief(id)
        val status = brief?.executeStatus ?: ExecuteStatus.None
        // Removes any export file left from an earlier dialog; videoCached starts false, so an old
        // file would not be reused anyway.
        deleteCachedVideo()
    }

    /**
     * The key listener is attached to the dialog the base class creates.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(this, 1))
        return dialog
    }

    /**
     * isSimpleMode is called for its side effect: it runs getTaskType, which fills taskType and
     * themeType before onViewCreated reads them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isSimpleMode()
        return inflater.inflate(R.layout.dialog_fragment_task_detail, container)
    }

    /**
     * Each lateinit helper is checked with isInitialized, because onCreate may dismiss before
     * onViewCreated ever builds them.
     */
    override fun onDestroy() {
        super.onDestroy()
        isVideoPrepared = false
        if (::livingVideoCoordinator.isInitialized) {
            livingVideoCoordinator.stop()
        }
        animationJob?.cancel(null)
        animationJob = null
        refreshPreview()
        if (::timelapseController.isInitialized) {
            timelapseController.stop(false)
        }
        if (::lottiePreviewHelper.isInitialized) {
            val helper = lottiePreviewHelper
            helper.loadJob?.cancel(null)
            helper.loadJob = null
            helper.clear()
            helper.isAnimated = false
        }
        isDownloading = false
        if (::ivPreviewAnimation.isInitialized) {
            // The ImageView lets go of the bitmap before it is recycled below, so the view never
            // draws a recycled bitmap.
            ivPreviewAnimation.setImageBitmap(null)
        }
        downloadDisposable?.dispose()
        shareDisposable?.dispose()
        imageRef?.get()?.recycle()
        imageRef = null
        activity?.let {
            it.window.decorView.setOnSystemUiVisibilityChangeListener(null)
        }
    }

    /**
     * Ads are destroyed first; then, for a valid id, each cached task list that contains the
     * painting is reset.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        model.releaseTask()
        rewardAd.destroy()
        interstitialAd.destroy()
        nativeAd.destroy()
        bannerAd.destroy()
        appOpenAd.destroy()
        val id = arguments?.getString("extra_id")
        if (id == null || TextUtils.isEmpty(id)) {
            return
        }
        for (entry in TaskListRegistry.categoryLists.entries) {
            val value = entry.value
            if (value.contains(id)) {
                value.reset(false)
            }
        }
        for (entry in TaskListRegistry.collectionLists.entries) {
            val value = entry.value
            if (value.contains(id)) {
                value.reset(false)
            }
        }
        for (entry in TaskListRegistry.seriesLists.entries) {
            val value = entry.value
            if (value.contains(id)) {
                value.reset(false)
            }
        }
        // Any entry in this map fails the cast to a resettable list.
        val iterator = TaskListRegistry.legacyLists.entries.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!.javaClass
            throw ClassCastException()
        }
        for (entry in TaskListRegistry.themeLists.entries) {
            val value = entry.value
            if (value.contains(id)) {
                value.reset(false)
            }
        }
        for (entry in TaskListRegistry.eventLists.entries) {
            if (entry.value.contains(id)) {
                forceHideEvent
            }
        }
        for (entry in TaskListRegistry.challengeLists.entries) {
            if (entry.value.contains(id)) {
                forceHideEvent
            }
        }
        for (entry in TaskListRegistry.activityLists.entries) {
            if (entry.value.contains(id)) {
                forceHideEvent
            }
        }
        for (entry in TaskListRegistry.bonusLists.entries) {
            entry.value.contains(id)
        }
        for (entry in TaskListRegistry.mysteryLists.entries) {
            val value = entry.value
            if (value.contains(id)) {
                value.reset(true)
            }
        }
        // The lazy lists are checked with isInitialized first, so a list never used is not created
        // just to be searched.
        if (TaskListRegistry.dailyListLazy.isInitialized() && TaskListRegistry.dailyList().contains(id)) {
            TaskListRegistry.dailyList().reset()
        }
        if (TaskListRegistry.newListLazy.isInitialized() && TaskListRegistry.newList().contains(id)) {
            TaskListRegistry.newList().reset()
        }
        if (TaskListRegistry.hotListLazy.isInitialized() && TaskListRegistry.hotList().contains(id)) {
            TaskListRegistry.hotList().reset()
        }
        if (TaskListRegistry.popularListLazy.isInitialized() && TaskListRegistry.popularList().contains(id)) {
            TaskListRegistry.popularList().reset()
        }
        if (TaskListRegistry.weeklyListLazy.isInitialized() && TaskListRegistry.weeklyList().contains(id)) {
            TaskListRegistry.weeklyList().reset()
        }
        if (TaskListRegistry.monthlyListLazy.isInitialized() && TaskListRegistry.monthlyList().contains(id)) {
            TaskListRegistry.monthlyList().reset()
        }
        for (entry in TaskListRegistry.themeLists.entries) {
            if (entry.value.contains(id)) {
                entry.value.reset(false)
            }
        }
        // The my-works and finished lists are reset whether or not they contain this id.
        TaskListRegistry.myWorksList().reset()
        TaskListRegistry.finishedList().reset()
    }

    /**
     * Ads are paused on every pause, but the export controls are touched only when no export is
     * running.
     */
    override fun onPause() {
        super.onPause()
        rewardAd.pause()
        interstitialAd.pause()
        nativeAd.pause()
        bannerAd.pause()
        appOpenAd.pause()
        // An export that is not marked cached is removed. The bar and button are then reset so the
        // export can start again after resume. A running export is left alone.
        if (!isDownloading) {
            if (!videoCached) {
                deleteCachedVideo()
            }
            downloadProgressBar.visibility = View.GONE
            downloadProgressBar.progress = 0
            tvDownloadVideo.isEnabled = true
        }
    }

    /**
     * Only the first result is checked. An empty result or a denial does nothing; a grant reruns
     * the action that asked: 1001 save, 1002 share, 1003 video, 1004 wallpaper.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            1001 -> {
                if (granted) {
                    saveImage()
                }
            }
            1002 -> {
                if (granted) {
                    shareImage()
                }
            }
            1003 -> {
                if (granted) {
                    downloadVideo()
                }
            }
            1004 -> {
                if (granted) {
                    setWallpaper()
                }
            }
        }
    }

    /**
     * The ads are resumed only while the fragment has an activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            rewardAd.resume(it)
            interstitialAd.resume(it)
            nativeAd.resume(it)
            bannerAd.resume(it)
            appOpenAd.resume(it)
        }
    }

    /**
     * Returns without binding anything when detached, and dismisses when extra_id is missing, as
     * onCreate does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity ?: return
        val id = arguments?.getString("extra_id")
        if (id == null || TextUtils.isEmpty(id)) {
            dismissAllowingStateLoss()
            return
        }
        view.setOnTouchListener(OutsideTouchListener(this, context))
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(DetailClickListener(this, 5))
        previewContainer = view.findViewById(R.id.card_preview_container)
        ivPreviewAnimation = view.findViewById(R.id.iv_preview_animation)
        lottiePreviewAnimation = view.findViewById(R.id.lottie_preview_animation)

        // The preview helpers are built on lifecycleScope, so their coroutines end when the
        // fragment's lifecycle is destroyed.
        lottiePreviewHelper = LottiePreviewHelper(
            lifecycleScope,
            lottiePreviewAnimation,
            DetailCallback(this, 1)
        )

        val tick = DetailCallback(this, 2)

        livingVideoCoordinator = LivingVideoCoordinator(lifecycleScope, tick)

        timelapseController = TimelapseController(
            lifecycleScope,
            DetailCallback(this, 3), DetailObserverCallback(this, 3)
        )

        // The tag label is found by resource name instead of by a generated id, and the cast
        // allows null when no such view exists.
        tagLabelView = ErrorLogger.findViewByName(context, resources, "iv_tag_label", "id", view) as AppCompatImageView?

        ivWaterMark = view.findViewById(R.id.iv_watermark)
        ivWaterMark.setOnClickListener(ActivityActionClickListener(this, context, 0))
        Analytics.logger.logEvent("Continue_WaterMark_CloseButton_show")

        videoControllerView = view.findViewById<AppCompatImageView>(R.id.iv_video_controller)
        videoControllerView?.visibility = View.GONE
        videoControllerView?.setOnClickListener(TaskActionClickListener(this, id, 2))

        shareLayout = view.findViewById(R.id.cl_share)
        shareImage = view.findViewById(R.id.iv_share)
        shareText = view.findViewById(R.id.tv_share)
        shareLayout?.setOnClickListener(TaskActionClickListener(this, id, 3))
        shareImage?.setOnClickListener(TaskActionClickListener(this, id, 4))
        shareText?.setOnClickListener(TaskActionClickListener(this, id, 5))

        tvContinue = view.findViewById(R.id.tv_continue)
        tvContinue.setOnClickListener(ActivityActionClickListener(this, context, 1))

        downloadImage = view.findViewById(R.id.iv_download)
        tvDownloadImage = view.findViewById(R.id.tv_download)
        downloadImage?.setOnClickListener(TaskActionClickListener(this, id, 6))
        tvDownloadImage.setOnClickListener(TaskActionClickListener(this, id, 7))

        restartImage = view.findViewById(R.id.iv_restart)
        tvRestart = view.findViewById(R.id.tv_restart)
        restartImage?.setOnClickListener(DetailClickListener(this, 6))
        tvRestart.setOnClickListener(DetailClickListener(this, 0))

        downloadVideoImage = view.findViewById(R.id.iv_download_video)
        tvDownloadVideo = view.findViewById(R.id.tv_download_video)
        downloadVideoImage?.setOnClickListener(TaskActionClickListener(this, id, 0))
        tvDownloadVideo.setOnClickListener(TaskActionClickListener(this, id, 1))

        deleteImage = view.findViewById(R.id.iv_delete)
        tvDelete = view.findViewById(R.id.tv_delete)
        deleteImage?.setOnClickListener(DetailClickListener(this, 1))
        tvDelete.setOnClickListener(DetailClickListener(this, 2))

        wallpaperImage = view.findViewById(R.id.iv_set_as_wallpaper)
        wallpaperText = view.findViewById(R.id.tv_set_as_wallpaper)
        wallpaperImage?.setOnClickListener(DetailClickListener(this, 3))
        wallpaperText?.setOnClickListener(DetailClickListener(this, 4))

        progressView = view.findViewById(R.id.progress_view)
        downloadProgressBar = view.findViewById(R.id.download_progress)

        // Tablets get four columns and other devices two; the same count drives the span lookup,
        // the spacing and the layout manager.
        val spanCount = if (DeviceUtils.isTablet(context)) 4 else 2
        // The wallpaper grid manager is used only when themeType is 1.
        val manager: GridLayoutManager = if (themeType == 1) {
            WallpaperRecommendListGridLayoutManager(context, spanCount)
        } else {
            GridLayoutManager(context, spanCount)
        }
        manager.orientation = RecyclerView.VERTICAL
        manager.spanSizeLookup = RecommendSpanSizeLookup(this, spanCount)
        recommendList = view.findViewById(R.id.rv_recommend_list)

        wholeScreenMask = view.findViewById(R.id.v_whole_screen_mask)
        // The whole-screen mask gets its own listener, which takes no reference to this fragment.
        wholeScreenMask?.setOnClickListener(MaskClickListener(7))

        view.findViewById<TextView>(R.id.tv_title)

        wallpaperHeader = view.findViewById(R.id.cl_wallpaper_recommend_list_header)
        wallpaperHeader?.apply {
            visibility = View.GONE
        }

        wallpaperScrollHelper = view.findViewById(R.id.v_wallpaper_scroll_helper)
        val detector = GestureDetector(context, WallpaperScrollGestureListener(this, 3))
        wallpaperScrollHelper?.setOnTouchListener(GestureTouchListener(detector, 1))

        // The adapter is built with getTaskType's value and gets the shared recommend listener;
        // the scroll listener gets the adapter's item size, or 0 when there is no adapter.
        val adapter = RecommendAdapter(context.applicationContext, getTaskType())
        adapter.listener = adapterListener
        recommendAdapter = adapter
        recommendList?.apply {
            layoutManager = manager
            addItemDecoration(GridSpacingItemDecoration(spanCount, resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)))
            this.adapter = recommendAdapter
            addOnScrollListener(RecommendScrollListener(this@TaskDetailDialogFragment, recommendAdapter?.getItemSize(this.context) ?: 0))
        }

        val appBar = view.findViewById<AppBarLayout>(R.id.app_bar)
        appBar?.addOnOffsetChangedListener(AppBarOffsetListener(this, id, 1))

        val scrollDownView = view.findViewById<LottieAnimationView>(R.id.la_scroll_down)
        scrollDownView?.setOnClickListener(ScrollDownClickListener(view, 24))

        // For taskType 1, the preview card is resized to 220 by 388 dp.
        if (taskType == 1) {
            val lp = previewContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                lp.width = DisplayUtils.dpToPx(220.0f).toInt()
                lp.height = DisplayUtils.dpToPx(388.0f).toInt()
            }
        }

        val brief = TaskListRegistry.getBrief(id)
        // A painting still in progress hides the watermark, share and download labels and shows
        // the continue button instead.
        if (brief?.executeStatus == ExecuteStatus.Processing) {
            ivWaterMark.visibility = View.GONE
            shareText?.visibility = View.GONE
            tvDownloadImage.visibility = View.GONE
            tvContinue.visibility = View.VISIBLE
        }
    }

    fun hideProgress() = setProgressVisible(false)

    fun isSimpleMode() = getTaskType() == 1

    /**
     * The confirm dialog cannot be cancelled by back or outside taps, and its confirm callback
     * (kind 2) carries this fragment and the activity.
     */
    fun confirmDelete() {
        val context = activity ?: return
        val manager = context.supportFragmentManager
        DeleteConfirmDialog2().apply {
            this.setCancelable(false)
            this.onConfirm = PreviewCallback(this@TaskDetailDialogFragment, context, 2)
            show(manager, "delete_confirm")
        }
    }

    /**
     * Only a finished painting is saved: an animated Lottie preview goes to setWallpaper, a still
     * one to saveImage. The view model notice and the button event follow either way.
     */
    fun onDownloadClick(id: String) {
        val currentTask = paintingTask
        if (currentTask != null &&
            currentTask.executeStatus == ExecuteStatus.Done
        ) {
            if (lottiePreviewHelper.isAnimated) {
                setWallpaper()
            } else {
                saveImage()
            }
        }
        getActivity()?.let { ViewModelLazy.value.onDownload(it, id) }
        AppHelper.logButtonEvent("button", "download", "MyWorks" + getWindowSuffix() + "_onClick")
    }

    /**
     * Exports or shares the video and notifies the view model only for a finished painting; the
     * click is logged in every case.
     */
    fun onVideoClick(id: String) {
        val currentTask = paintingTask
        if (currentTask != null &&
            currentTask.executeStatus == ExecuteStatus.Done
        ) {
            downloadVideo()
            activity?.let { ViewModelLazy.value.onVideo(it, id) }
        }
        AppHelper.logButtonEvent("button", "video", "MyWorks" + getWindowSuffix() + "_onClick")
    }

    /**
     * Same as confirmDelete, but with the restart dialog and callback kind 3.
     */
    fun confirmRestart() {
        val context = activity ?: return
        val manager = context.supportFragmentManager
        RestartConfirmDialog().apply {
            this.setCancelable(false)
            this.onConfirm = PreviewCallback(this@TaskDetailDialogFragment, context, 3)
            show(manager, "restart_confirm")
        }
    }

    /**
     * With an animated preview, the GIF is shared from an io thread and callback kind 8 handles
     * the result. Otherwise the still image is shared. When there is no task, only the notice and
     * the log happen.
     */
    fun onShareClick(id: String) {
        val activity = activity ?: return
        if (paintingTask != null) {
            if (lottiePreviewHelper.isAnimated) {
                val ctx = getActivity()
                val task = paintingTask
                if (ctx != null && task != null) {
                    progressView.visibility = View.VISIBLE
                    val animGif = PaintingTask.getAnimGif(ctx, task.id)
                    Completable.fromCallable(GifShareTask(animGif, ctx, task, 15))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PreviewCallback(this, ctx, 8))
                }
            } else {
                shareImage()
            }
        }
        ViewModelLazy.value.onShare(activity, id)
        AppHelper.logButtonEvent("button", "share", "MyWorks" + getWindowSuffix() + "_onClick")
    }

    /**
     * Hands the id to the Lottie helper, which loads and plays that preview.
     */
    fun onPreviewClick(id: String) {
        val activity = activity ?: return
        lottiePreviewHelper.play(activity, id)
    }

    /**
     * The callable and the subscriber are both PreviewCallback, kinds 5 and 6; work runs on io and
     * the result returns on the main thread.
     */
    fun saveWallpaper() {
        val context = activity ?: return
        Single.fromCallable(PreviewCallback(this, context, 5))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewCallback(this, context, 6))
    }

    /**
     * Lite mode picks mode 2 and the full preview mode 1. Work runs on Dispatchers.Default under
     * lifecycleScope, and a null onFinish becomes an empty lambda.
     */
    fun startPreviewAnimation(onFinish: DetailCallback?) {
        val context = activity ?: return
        val task = paintingTask ?: return
        animationJob?.cancel(null)
        val mode = if (PreviewSettings.isLiteMode) 2 else 1
        animationJob = lifecycleScope.launch(
            Dispatchers.Default,
            block = PreviewAnimationBlock(
                task,
                context,
                mode,
                DetailCallback(this, 5),
                PreviewAnimationCallback(1, this, onFinish ?: {}),
                null
            )
        )
    }

    /**
     * getTaskType is called for its caching side effect; ShareImageTask fills the new result
     * holder, and callback kind 7 runs on the main thread.
     */
    fun shareImage() {
        val context = activity ?: return
        val task = paintingTask ?: return
        progressView.visibility = View.VISIBLE
        getTaskType()
        val result = ShareResultHolder()
        Completable.fromCallable(ShareImageTask(context, result, this, task))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewCallback(this, context, 7))
    }

    companion object {

        const val DEFAULT_MODE = 0

        /**
         * Counts the executed sections on the main thread, then replays only when the controller
         * has played fewer sections than the task holds. For example, 3 played of 5 replays; 5 of
         * 5 does nothing.
         */
        @JvmStatic
        suspend fun startTimelapse(
            fragment: TaskDetailDialogFragment,
            task: PaintingTask
        ) {
            val activity = fragment.activity
            if (activity == null || !ActivityUtils.isAlive(activity)) {
                return
            }
            val executedCount = withContext(Dispatchers.Main, ExecutedCountBlock(fragment, activity, null))
            val executedSectionList = task.executedSectionList
            if (fragment.timelapseController.playedSections < executedSectionList.size) {
                fragment.timelapseController.play(
                    activity,
                    task,
                    executedSectionList,
                    executedCount,
                    TimelapseFinishCallback(fragment, 0),
                    true,
                    false,
                    PreviewCallback(fragment, activity, 9)
                )
            }
        }

        /**
         * Logs the call, passes the intent to BrandSafetyUtils.detectAdClick and then starts it
         * from the given fragment; a null intent is dropped silently.
         */
        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(tag: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if(intent != null){
                BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
                tag.startActivity(intent);
            }
        }

        /**
         * startTimelapse under the name the dialog's coroutine helpers call (PaintingTaskJob,
         * PaintingTaskCoroutine, PaintingTaskContinuation); a null task replays nothing.
         */
        @JvmStatic
        suspend fun resolveSections(fragment: TaskDetailDialogFragment, task: PaintingTask?) {
            if (task != null) startTimelapse(fragment, task)
        }

    }

    // Members the dialog's helpers use (SaveAction, PreviewCallback, ShareImageTask, LoadTaskBlock,
    // TaskDataObserver, PreviewCallback).

    /** The video export's subscription, as its observer (DispatchingHandler kind 4) keeps it. */
    @JvmField
    var videoDisposable: java.util.concurrent.atomic.AtomicReference<*>? = null

    /** Where the last still-image share left its file (ShareImageTask). */
    var shareResult: ShareResultHolder? = null

    /** Recommendations picked before the list was there; shown by the next showRecommendations. */
    private var pendingRecommendations: List<PaintingTaskBrief>? = null

    /** The preview bitmap kept for restores, under the name PreviewCallback reads. */
    val previewBitmapRef: SoftReference<Bitmap>?
        get() = imageRef

    /** createPreviewRequest under the name TaskResultMapper (kind 0) calls. */
    fun buildSectionParams(task: PaintingTask, index: Int): PreviewRequest = createPreviewRequest(task, index)

    /** Makes id the dialog's painting (its arguments' extra_id), as PreviewCallback does when the task changes. */
    fun updateTaskId(id: String) {
        // Writes into the same arguments Bundle, so later reads of extra_id see the new id. The
        // cached themeType and blindMode are left as they were.
        arguments?.putString("extra_id", id)
    }

    /**
     * Shows list in the recommend list, or the list that waited for the view when list is null.
     * Waits (keeps it) while the list is not made yet.
     */
    fun showRecommendations(list: List<PaintingTaskBrief>?) {
        // A non-null list wins. A null list falls back to the parked one, and with neither there
        // is nothing to do. For example, a list that arrives before onViewCreated is parked, and a
        // later showRecommendations(null) shows it.
        val shown = list ?: pendingRecommendations ?: return
        val adapter = recommendAdapter
        if (adapter == null) {
            pendingRecommendations = shown
            return
        }
        pendingRecommendations = null
        // The adapter's source list is replaced before refreshList rebuilds what it shows.
        adapter.originList = shown
        adapter.refreshList()
    }

    /** Sets the finished picture as the wallpaper on an io thread; a toast tells how it went. */
    fun applyWallpaper(activity: androidx.fragment.app.FragmentActivity) {
        val task = paintingTask ?: return
        // The subscription replaces downloadDisposable, so onDestroy disposes it. A missing
        // finished image throws, and the error branch shows the failure toast.
        downloadDisposable = Single.fromCallable {
            val image = task.getFinishImage(activity) ?: throw java.io.FileNotFoundException("no finished image of ${task.id}")
            try {
                android.app.WallpaperManager.getInstance(activity).setBitmap(image)
            } finally {
                // The bitmap is recycled whether or not setBitmap throws.
                image.recycle()
            }
            true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The spinner is hidden in both branches; toasts are shown only while the activity
                // is still alive.
                hideProgress()
                if (ActivityUtils.isAlive(activity)) {
                    ToastHelper.makeText(R.string.toast_message_set_wallpaper_done, activity, android.widget.Toast.LENGTH_SHORT).show()
                }
            }, {
                hideProgress()
                if (ActivityUtils.isAlive(activity)) {
                    ToastHelper.makeText(R.string.toast_message_set_wallpaper_fail, activity, android.widget.Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Deletes the painting's progress (confirmed in DeleteConfirmDialog2) and closes the dialog. */
    fun deleteTask(activity: androidx.fragment.app.FragmentActivity) {
        // Without an id, this returns before showing the spinner, so nothing is left spinning.
        val id = arguments?.getString("extra_id") ?: return
        setProgressVisible(true)
        Single.fromCallable { model.clearProgress() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ok ->
                hideProgress()
                // On success, the my-works and finished lists are reset, the update notice is
                // sent, the event is logged and the dialog closes. On failure, the dialog stays
                // open with a toast.
                if (ok) {
                    TaskListRegistry.myWorksList().reset()
                    TaskListRegistry.finishedList().reset()
                    ConfigHelper2.notifyTaskUpdated()
                    Analytics.logger.logEvent("MyWorks" + getWindowSuffix() + "_delete", id)
                    dismissAllowingStateLoss()
                } else if (ActivityUtils.isAlive(activity)) {
                    ToastHelper.makeText(StringIds.toast_message_delete_task_fail, activity, android.widget.Toast.LENGTH_SHORT).show()
                }
            }, {
                hideProgress()
            })
    }

    /** Clears the painting's progress (restart confirmed) and opens it again to paint from the start. */
    fun restartTask(activity: androidx.fragment.app.FragmentActivity) {
        // Unlike deleteTask, this needs no id check; the view model already holds the task it
        // clears.
        setProgressVisible(true)
        Single.fromCallable { model.clearProgress() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ok ->
                hideProgress()
                // Only after the clear succeeds and the activity is alive is the in-memory section
                // list emptied, and continueTask then reopens the painting and closes this dialog.
                if (ok && ActivityUtils.isAlive(activity)) {
                    paintingTask?.executedSectionList?.clear()
                    continueTask()
                }
            }, {
                hideProgress()
            })
    }

    /** The remove-watermark dialog while it is open (PreviewCallback dismisses it when the ad is asked for). */
    var watermarkDialog: RemoveMarkDialogFragment? = null

    /**
     * startPreviewAnimation under the name DispatchRunnable2 (kind 26) calls: there with no
     * onFinish, as the Lottie preview follows instead of the living video.
     */
    fun renderPreview(onFinish: DetailCallback?) = startPreviewAnimation(onFinish)
}
