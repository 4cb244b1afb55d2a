/*
 * Builds a single-row RecyclerView for the task-finished page: the row is one content view that is
 * inflated once and cached, and the first time it is created the adapter wires the hosting page's
 * views, click listeners, view models, ads and analytics to it. Wiring only happens if a host
 * exists, and the host is created by assigning itemClickListener, so that assignment has to come
 * before the RecyclerView first asks for the content holder. After that first creation, every
 * content holder reuses the cached view, and findContentView looks up views inside it. Data
 * observers registered on the adapter are wrapped, and the wrappers are remembered so that
 * unregistering removes the right object.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.RewardNotifyView
import kotlin.math.roundToInt

class FinishRecommendAdapter(
    val activity: TaskFinishedWithRecommendListActivity,
    val mode: Int
) : BaseTaskListAdapter(activity, false, false, false, false, false, 0, false, 0, null, false, null, false) {
    /**
     * The inflated content row, shared by every content holder; it is null until
     * onCreateViewHolder first builds a TYPE_CONTENT holder.
     */
    var contentView: View? = null
    /**
     * Set by the itemClickListener setter; its primary is cast to the page and its secondary to
     * this adapter while the content row is wired.
     */
    var host: MultiTaskCallback? = null
    val showHeader: Boolean = true

    override fun hasFooter(): Boolean = false

    override fun hasHeader(): Boolean = showHeader

    /**
     * Only position 0 exists, so only one row is ever laid out, and getItemViewType maps that
     * position to TYPE_CONTENT.
     */
    override fun getItemCount(): Int = 1

    /**
     * The adapter holds no painting briefs, so base-class code asking for a brief at any position
     * gets null.
     */
    override fun getBrief(position: Int): PaintingTaskBrief? = null

    /**
     * Branches are checked in order, so position 0 is TYPE_CONTENT in both modes. For example,
     * with mode 2 and itemCount 1, position 0 also equals itemCount - 1, but the 0 branch wins
     * before the footer branch is reached.
     */
    override fun getItemViewType(position: Int): Int {
        if (mode == 1) {
            return when (position) {
                0 -> TYPE_CONTENT
                else -> super.getItemViewType(position)
            }
        }
        return when (position) {
            0 -> TYPE_CONTENT
            1 -> TYPE_HEADER
            itemCount - 1 -> TYPE_FOOTER
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Header and footer rows inflate new layouts on each call, while the content row is inflated
     * only once and then reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return when (viewType) {
            TYPE_HEADER -> RecommendHeaderViewHolder(
                inflater.inflate(
                    R.layout.layout_finish_recommend_list_header,
                    parent,
                    false
                )
            )
            TYPE_FOOTER -> RecommendFooterViewHolder(
                inflater.inflate(
                    R.layout.layout_finish_recommend_list_footer,
                    parent,
                    false
                )
            )
            TYPE_CONTENT -> {
                // This guard makes inflation and the whole page wiring below run at most once per
                // adapter; later TYPE_CONTENT requests skip straight to wrapping the cached view.
                if (contentView == null) {
                    contentView =
                        inflater.inflate(
                            if (mode == 1)
                                R.layout.layout_task_finished_with_scroll_down
                            else
                                R.layout.layout_task_finished_with_scroll_down,
                            parent,
                            false
                        )
                    // In mode 1 the banner ad inside the content row is hidden.
                    if (mode == 1) {
                        findContentView(R.id.banner_ad)?.visibility = View.GONE
                    }
                    // Without a host, the row is inflated but nothing on the page is wired, and no
                    // later call repeats this block.
                    host?.let { callback ->
                        val hostActivity = callback.primary as TaskFinishedWithRecommendListActivity
                        hostActivity.apply {
                            // cardName falls back to the literal text "Null" when the extra is
                            // absent, while extraId falls back to an empty string; both read the
                            // same "extra_id" extra.
                            val cardName = intent.getStringExtra("extra_id") ?: "Null"
                            val from = intent.getStringExtra("from")
                            val extraId = intent.getStringExtra("extra_id") ?: ""

                            findViewById<RewardNotifyView>(R.id.reward_notify)
                            // The mask view is found by its resource name at run time rather than
                            // by a compiled id.
                            mRewardMask = findViewById<View>(
                                ResourceUtils.getIdentifier(resources, "v_reward_mask", "id", packageName)
                            )

                            val recommendAdapter = mRecommendAdapter
                            val loadingContent = recommendAdapter?.contentView
                            // This stays null when the page has no recommend adapter yet, or when
                            // that adapter has not inflated its content row.
                            mLoadingContinueView = if (recommendAdapter != null && loadingContent != null) {
                                val adapterActivity = recommendAdapter.activity
                                loadingContent.findViewById<View>(
                                    ResourceUtils.getIdentifier(
                                        adapterActivity.resources,
                                        "loading_continue",
                                        "id",
                                        adapterActivity.packageName
                                    )
                                )
                            } else {
                                null
                            }

                            // Each click target gets a FinishPageClickListener built from the page
                            // and its own integer code, which is how one listener class serves
                            // many buttons.
                            findViewInPage<AppCompatTextView>(R.id.tv_continue)
                                ?.setOnClickListener(FinishPageClickListener(this, 1))

                            findViewInPage<AppCompatImageView>(R.id.iv_close)
                                ?.setOnClickListener(FinishPageClickListener(this, 6))

                            mTvMoreFeatures = findViewInPage<AppCompatTextView>(R.id.tv_more_features)
                            mTvMoreFeatures?.setOnClickListener(FinishPageClickListener(this, 7))

                            findViewInPage<AppCompatImageView>(R.id.iv_set_as_wallpaper)
                                ?.setOnClickListener(FinishPageClickListener(this, 8))

                            mTvSetAsWallpaper = findViewInPage<AppCompatTextView>(R.id.tv_set_as_wallpaper)
                            mTvSetAsWallpaper?.setOnClickListener(FinishPageClickListener(this, 9))

                            // Views reached through mRecommendAdapter are searched inside that
                            // adapter's content row, so they resolve only if its contentView is
                            // already set.
                            mClContainer = mRecommendAdapter?.findContentView(R.id.cl_container) as ConstraintLayout?

                            mIvDownload = findViewInPage<AppCompatImageView>(R.id.iv_download)
                            // The download and share controls are enabled only if a painting
                            // result already exists at this moment; this line does not re-enable
                            // them later.
                            mIvDownload?.isEnabled = mPaintingResult != null
                            mIvDownload?.setOnClickListener(FinishPageClickListener(this, 10))

                            mTvDownload = findViewInPage<AppCompatTextView>(R.id.tv_download)
                            mTvDownload?.isEnabled = mPaintingResult != null
                            mTvDownload?.setOnClickListener(FinishPageClickListener(this, 11))

                            mIvHeader = mRecommendAdapter?.findContentView(R.id.iv_header) as AppCompatImageView?
                            val ivPreviewBgView = mRecommendAdapter?.findContentView(R.id.iv_preview_bg) as AppCompatImageView?
                            mLottiePreviewAnimation = findViewInPage<LottieAnimationView>(R.id.lottie_preview_animation)
                            // These three preview wrappers share the page's lifecycleScope, and
                            // each reports back through a FinishPageCallback with its own code.
                            mDownloadPreviewBackgroundWrapper = DownloadPreviewBackgroundWrapper(
                                lifecycleScope, mLottiePreviewAnimation, FinishPageCallback(this, 9)
                            )
                            mDownloadPreviewPreviewWrapper = DownloadPreviewPreviewWrapper(
                                lifecycleScope, FinishPageCallback(this, 10)
                            )
                            mDownloadPreviewProgressWrapper = DownloadPreviewProgressWrapper(
                                lifecycleScope, FinishPageCallback(this, 11), FinishPageFunction(this, 2)
                            )
                            mTvDownloadVideo = findViewInPage<AppCompatTextView>(R.id.tv_download_video)
                            mIvDownloadVideo = findViewInPage<AppCompatImageView>(R.id.iv_download_video)
                            mIvDownloadVideo?.setOnClickListener(FinishPageClickListener(this, 12))
                            mTvDownloadVideo?.setOnClickListener(FinishPageClickListener(this, 13))

                            mIvShare = findViewInPage<AppCompatImageView>(R.id.iv_share)
                            mIvShare?.isEnabled = mPaintingResult != null
                            mIvShare?.setOnClickListener(FinishPageClickListener(this, 14))

                            mTvShare = findViewInPage<AppCompatTextView>(R.id.tv_share)
                            mTvShare?.isEnabled = mPaintingResult != null
                            mTvShare?.setOnClickListener(FinishPageClickListener(this, 2))

                            mBannerAdView = findViewInPage<FinishBannerAdView>(R.id.banner_ad)
                            // The ad close button is found by its tag, in the coordinator layout
                            // for page type 1 and inside the content container otherwise.
                            mIvAdCloseBtn =
                                if (mPageType == 1)
                                    mVCoordinatorLayout?.findViewWithTag<AppCompatImageView>("iv_close_ad")
                                else
                                    mClContainer?.findViewWithTag<AppCompatImageView>("iv_close_ad")

                            mIvAdCloseBtn?.setOnClickListener(FinishPageClickListener(this, 3))

                            mBannerAdView?.setOnCloseButtonAvailable(FinishPageCallback(this, 7))
                            // On page type 1 the banner is hidden and its loader is taken out of
                            // AdManager's banner loader list, along with the close button.
                            if (mPageType == 1) {
                                mBannerAdView?.visibility = View.GONE
                                mBannerAdView?.let { bannerAdView ->
                                    bannerAdView.adLoader?.let { loader ->
                                        AdManager.instance.bannerLoaders.remove(loader)
                                    }
                                }
                                mIvAdCloseBtn?.visibility = View.GONE
                            }

                            // Adding the banner as a lifecycle observer lets it follow the page's
                            // lifecycle events.
                            mBannerAdView?.let {
                                lifecycle.addObserver(it)
                            }

                            // banner
                            val adManager = AdManager.instance
                            // With ads switched off globally, the close button is hidden, but the
                            // ad host is still registered on the next line.
                            if (!AdSwitch.enabled) {
                                mIvAdCloseBtn?.visibility = View.GONE
                            }
                            adManager.registerHost(mAdHost)

                            val tagLabelId = ResourceUtils.getIdentifier(resources, "iv_tag_label", "id", packageName)
                            mIvTagLabel = mRecommendAdapter?.findContentView(tagLabelId) as AppCompatImageView?
                            mIvWaterMark =
                                if (mNewWatermarkStyle != 1)
                                    mRecommendAdapter?.findContentView(R.id.iv_watermark) as AppCompatImageView?
                                else
                                    findViewById<AppCompatImageView>(
                                        ResourceUtils.getIdentifier(resources, "iv_watermark", "id", packageName)
                                    )

                            Analytics.logEvent(AnalyticsDefaults.analytics, "WaterMark_CloseButton_show")
                            mIvWaterMark?.setOnClickListener(FinishPageClickListener(this, 15))

                            // An already-assigned video controller is kept. It starts hidden, and
                            // its clicks are throttled to one per 800 ms.
                            if (mIvVideoPlay == null) {
                                mIvVideoPlay = findViewInPage<AppCompatImageView>(R.id.iv_video_controller)
                            }
                            mIvVideoPlay?.visibility = View.GONE
                            mIvVideoPlay?.let { videoPlay ->
                                ViewUtils.setThrottledClickListener(800L, videoPlay, FinishPageAction(3, this, extraId))
                            }

                            mDailyQuest = findViewInPage<ConstraintLayout>(R.id.daily_quest)

                            mBadgeQuest = findViewById<View>(R.id.badge_quest_guide)

                            (mRecommendAdapter?.findContentView(R.id.cl_diamond_add_container) as ConstraintLayout?)
                                ?.let { diamondAddContainer ->
                                    diamondAddContainer.visibility = View.GONE
                                    // The diamond container is hidden here but still gets its
                                    // click listener, so it responds once something else makes it
                                    // visible.
                                    diamondAddContainer.setOnClickListener(FinishPageClickListener(this, 5))
                                }
                            mTvDiamondCount = mRecommendAdapter?.findContentView(R.id.tv_diamond_count) as AppCompatTextView?
                            val animDiamondCount = mRecommendAdapter?.findContentView(R.id.anim_diamond_count) as AppCompatTextView?
                            val animLight = mRecommendAdapter?.findContentView(R.id.light) as ImageView?
                            val animHint = mRecommendAdapter?.findContentView(R.id.hint_animation) as RelativeLayout?
                            val tvHintCount = mRecommendAdapter?.findContentView(R.id.tv_hint_count) as AppCompatTextView?

                            mDailyQuest?.visibility = View.GONE

                            // The shared-element enter transition is postponed only when the
                            // intent asks for it and the watermark style is 0; the listener is
                            // attached to the window's shared-element enter transition.
                            val requestEnterTransition = intent.getBooleanExtra("extra_transition", false)
                            if (mNewWatermarkStyle == 0 && requestEnterTransition) {
                                supportPostponeEnterTransition()
                                window.sharedElementEnterTransition.addListener(EnterTransitionListener(this))
                            }

                            mIvPreviewAnimation = findViewInPage<AppCompatImageView>(R.id.iv_preview_animation)
                            val previewMaskId = ResourceUtils.getIdentifier(resources, "iv_preview_mask", "id", packageName)
                            mIvPreviewMask = mRecommendAdapter?.findContentView(previewMaskId) as AppCompatImageView?
                            setupPreviewAnimation()

                            // The quote and preview container are found by tags whose text comes
                            // from string resources.
                            val tvQuote: TextView? =
                                mClContainer?.findViewWithTag<TextView>(getString(R.string.view_tag_tv_quote))

                            mClPreviewContainer =
                                mClContainer?.findViewWithTag<ConstraintLayout>(getString(R.string.view_tag_cl_preview_container))

                            // Page type 0 shows the stored quote. Any other page type hides the
                            // quote and resizes the preview card.
                            if (mPageType == 0) {
                                tvQuote?.text =
                                    Prefs.getString("prefBibleQuote")
                            } else {
                                tvQuote?.visibility = View.GONE
                                mClPreviewContainer?.let { container ->
                                    container.children.forEach {
                                        // ConstraintSet.clone needs every child of the
                                        // ConstraintLayout to have an id, so children without one
                                        // are given a generated id before cloning.
                                        if (it.id == View.NO_ID) {
                                            it.id = View.generateViewId()
                                        }
                                    }

                                    mIvPreviewAnimation?.let { ivPreview ->
                                        val margin = ViewUtils.dpToPx(12F).toInt()

                                        container.setBackgroundResource(R.drawable.img_bg_finish_rectangle)

                                        val displayMetrics = ivPreview.resources.displayMetrics
                                        // For example, on a 1080 × 1920 px screen where 36 dp is
                                        // 108 px, 190 dp is 570 px and 12 dp is 36 px:
                                        // previewHeight = (1080 − 108) × 557 / 324 = 1671, and
                                        // containerH = 1920 − 570 = 1350. Since 1350 < 1671, the
                                        // preview height becomes 2 × 36 + 1350 = 1422.
                                        val previewHeight =
                                            ((displayMetrics.widthPixels - ViewUtils.dpToPx(36F)) * 557 / 324).toInt()
                                        val containerH = displayMetrics.heightPixels - ViewUtils.dpToPx(190F).toInt()
                                        if (containerH < previewHeight) {
                                            (ivPreview.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                                // In a ConstraintLayout a width of 0 means match
                                                // constraints; other parents get MATCH_PARENT.
                                                width = if (this is ConstraintLayout.LayoutParams) 0 else ViewGroup.LayoutParams.MATCH_PARENT
                                                height = 2 * margin + containerH
                                            }
                                        }

                                        // A 23 dp top padding is added, and the container's other
                                        // sides get no padding.
                                        container.setPadding(0, ViewUtils.dpToPx(23F).roundToInt(), 0, 0)

                                        // Drops the preview's dimension ratio so the sizes below take effect
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(container)
                                        constraintSet.getConstraint(ivPreview.id).layout.dimensionRatio = null
                                        constraintSet.applyTo(container)

                                        // These casts assume the container and the preview sit in
                                        // ConstraintLayout parents; any other parent type throws
                                        // ClassCastException.
                                        container.layoutParams = (container.layoutParams as ConstraintLayout.LayoutParams).apply {
                                            width = ViewUtils.dpToPx(323F).roundToInt()
                                            height = ViewUtils.dpToPx(532F).roundToInt()
                                        }

                                        ivPreview.layoutParams = (ivPreview.layoutParams as ConstraintLayout.LayoutParams).apply {
                                            width = ViewUtils.dpToPx(268F).roundToInt()
                                            height = ViewUtils.dpToPx(476F).roundToInt()
                                        }

                                        (mIvWaterMark?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                            marginEnd += margin
                                            bottomMargin += margin
                                        }
                                    }
                                }
                            }

                            // The like view is selected unless the brief's isCollect is 0, so it
                            // is also selected when mBrief is null. Its clicks are throttled to
                            // 800 ms.
                            mClContainer?.findViewWithTag<TextView>(getString(R.string.view_tag_tv_like))?.let { tv ->
                                tv.isSelected = mBrief?.isCollect != 0
                                ViewUtils.setThrottledClickListener(800L, tv, FinishPageViewAction(this, tv, extraId, 4))
                            }

                            // The info view model is created with the card name, and loading the
                            // recommendation info is launched right after.
                            val infoFactory = FinishWithRecommendInfoViewModelFactory(application, cardName)
                            model = ViewModelProvider(this, infoFactory).get(
                                FinishWithRecommendInfoViewModel::class.java
                            )
                            CoroutineLauncher.launch(LoadRecommendInfoBlock(null, this, cardName))

                            val taskId = intent.getStringExtra("extra_id")
                            // TextUtils.isEmpty also covers null. With a task id, the page
                            // observes message and download state for that task; without one, only
                            // the preview colors are initialised.
                            if (taskId != null && !TextUtils.isEmpty(taskId)) {
                                val messageViewModel = ViewModelProvider(this, MessageViewModelFactory()).get(
                                    MessageViewModel::class.java
                                )
                                model.messageInTaskId.observe(
                                    this,
                                    TaskInfoObserver(this, taskId, messageViewModel)
                                )

                                mDownloadProgress = mRecommendAdapter?.findContentView(R.id.download_progress) as ProgressBar?
                                val downloadServiceStarted = model.downloadServiceStarted
                                downloadServiceStarted.observe(
                                    this,
                                    DownloadStateObserver(downloadServiceStarted, this, taskId, messageViewModel, 1)
                                )
                            } else {
                                initPreviewColors()
                            }

                            if (AdSwitch.enabled) {
                                val popAd = mPopAd
                                // The pop ad and the rewarded interstitial are each loaded only if
                                // enabled, and only while ads are switched on.
                                if (popAd.isEnabled(false)) {
                                    popAd.load(this, null)
                                }
                                val rewardedInterstitialAd = mRewardedInterstitialAd
                                if (rewardedInterstitialAd.isEnabled(false)) {
                                    rewardedInterstitialAd.load(this, null)
                                }
                            }
                            if (AdSwitch.enabled) {
                                val interstitialAd = mInterstitialAd
                                if (interstitialAd.isEnabled(true)) {
                                    // Requires the info view model to be initialized
                                    model
                                    // The flag is set before the check and cleared only if a
                                    // loaded interstitial is shown now; if the ad is not loaded
                                    // yet, the flag stays true.
                                    shouldSkipHandlingInstallClick = true
                                    val analytics = AnalyticsDefaults.analytics
                                    analytics.logAdEvent(AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show(this, InterstitialAdCallback(this))
                                        shouldSkipHandlingInstallClick = false
                                        analytics.logAdShow("finish")
                                    }
                                }
                            }

                            // Trial prompts are observed from the billing model (code 0) and from
                            // the main page model (code 1) through the same observer class.
                            mBillingViewModel.isNeedTrial.observe(this, FinishPageTrialObserver(this, 0))

                            val mainPageViewModel = ViewModelProvider(this, MainPageViewModelFactory(application))
                                .get(MainPageViewModel::class.java)
                            mMainPageViewModel = mainPageViewModel
                            mainPageViewModel.mainPageNeedTrial.observe(this, FinishPageTrialObserver(this, 1))

                            mFinishPageViewModel = ViewModelProvider(this, FinishPageViewModelFactory(application))
                                .get(FinishPageViewModel::class.java)

                            // The rate-us view model is keyed by the card name, and its
                            // showRateDialog value drives the rate dialog observer.
                            val rateUsDialogViewModel = ViewModelProvider(this, RateUsDialogViewModelFactory(application, cardName))
                                .get(RateUsDialogViewModel::class.java)
                            mRateUsDialogViewModel = rateUsDialogViewModel
                            rateUsDialogViewModel.showRateDialog.observe(
                                this,
                                RateUsObserver(this, this, cardName, from)
                            )

                            updatePopupRate()

                            // FinishPageTask code 18 runs on the io scheduler, and its result is
                            // delivered on the Android main thread to a MultiTaskCallback with
                            // code 14.
                            CallableTask(FinishPageTask(18, this, cardName), 0)
                                .runOn(RxSchedulers.io)
                                .observeOn(AndroidRx.mainThread())
                                .subscribe(MultiTaskCallback(14, this, cardName))

                            TaskTokenTracker.track(TokenEvent.TokenTaskFinishPageShow)

                            // Sources not listed here map to null, and then no "_onCreate" event
                            // is logged from this block.
                            val event =
                                when (from) {
                                    "easter" -> "EasterEvent"
                                    "daily" -> "Daily"
                                    "constellations" -> "GachaEvent"
                                    "ugc" -> "UGC"
                                    "spd" -> "StPatrickEvent"
                                    "gallery" -> "Gallery"
                                    "module_detail" -> "Collection"
                                    "badge_quest" -> "CollectionCategory"
                                    "theme_detail" -> "Theme"
                                    "furious_racing" -> "RacingEvent"
                                    "voting" -> "VoteEvent"
                                    "puzzle_event" -> "PuzzleEvent"
                                    "card_event" -> "CardEvent"
                                    "princess_event" -> "PrincessEvent"
                                    "badge_event" -> "BadgeEvent"
                                    else -> null
                                }

                            // For example, from = "daily" gives
                            // "Daily_TaskFinishedActivity_onCreate", and from = "theme_detail"
                            // gives "Theme_TaskFinish_onCreate" with a themeKey entry added to the
                            // bundle.
                            val moduleType = when (from) {
                                "module_detail", "voting", "gallery", "spd", "ugc", "daily" -> "_TaskFinishedActivity"
                                else -> "_TaskFinish"
                            }
                            event?.let { e ->
                                val event1 = "$e${moduleType}_onCreate"
                                val bundle = Bundle().apply {
                                    putString("cardName", cardName)
                                    when (from) {
                                        "theme_detail" -> {
                                            val param1 = intent.getStringExtra("extra_theme_key").orEmpty()
                                            putString("themeKey", param1)
                                        }
                                        "badge_event" -> {
                                            // Every badge event whose resource list holds the card
                                            // writes eventKey. If several match, the one visited
                                            // last in map order remains, because putString
                                            // overwrites the earlier value.
                                            BadgeEventInfo.badgeInfoMap
                                                .forEach { (_, badgeEventInfo) ->
                                                    if (badgeEventInfo.resList.map { it.id }.contains(cardName)) {
                                                        putString("eventKey", badgeEventInfo.id.orEmpty())
                                                    }
                                                }
                                        }
                                        "puzzle_event" -> {
                                            // Only puzzle events marked as coming from the server
                                            // are checked against the card.
                                            PuzzleEventInfo.getPuzzleInfoMap()
                                                .forEach { (_, puzzleEventInfo) ->
                                                    if (puzzleEventInfo.isFromServer) {
                                                        if (puzzleEventInfo.resList.map { it.id }.contains(cardName)) {
                                                            putString("eventKey", puzzleEventInfo.id.orEmpty())
                                                        }
                                                    }
                                                }
                                        }
                                        "card_event" -> {
                                            // Card events do not add to the bundle; each matching
                                            // card event logs its own separate
                                            // "CardEvent_PaintingTask_onCreate" event.
                                            CardEventInfo.cardInfoMap
                                                .forEach { (_, cardEventInfo) ->
                                                    if (cardEventInfo.resList.map { it.id }.contains(cardName)) {
                                                        Analytics.logBundleEvent(
                                                            bundleOf("eventKey" to cardEventInfo.id.orEmpty()),
                                                            "CardEvent_PaintingTask_onCreate"
                                                        )
                                                    }
                                                }
                                        }
                                        else -> {
                                        }
                                    }
                                }

                                Analytics.logBundleEvent(bundle, event1)
                            }

                            // "luckyFlop" and "exhibition" are absent from the event table above,
                            // so they log their own onCreate events here.
                            when (from) {
                                "luckyFlop" -> Analytics.logBundleEvent(
                                    Bundle().apply { putString("cardName", cardName) },
                                    "Flop_TaskFinish_onCreate"
                                )
                                "module_detail" -> {
                                }
                                "exhibition" -> Analytics.logBundleEvent(
                                    Bundle().apply { putString("cardName", cardName) },
                                    "Exhibition_TaskFinish_onCreate"
                                )
                            }

                            // The header's top margin is raised to at least the status bar height.
                            // For example, a 20 px margin with a 63 px status bar becomes 63,
                            // while a 90 px margin stays 90.
                            if (mNewWatermarkStyle != 1) {
                                val margin = ViewUtils.getStatusBarHeight(this)
                                mIvHeader?.apply {
                                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                                        .apply {
                                            topMargin =
                                                topMargin.coerceAtLeast(margin)
                                        }
                                }
                            }

                            (callback.secondary as FinishRecommendAdapter).itemListener = mRecommendItemListener
                            // The back button is looked up by name inside the page's recommend
                            // adapter content row.
                            mRecommendAdapter?.let { adapter ->
                                val backId = ResourceUtils.getIdentifier(resources, "iv_finish_back", "id", packageName)
                                adapter.findContentView(backId)?.setOnClickListener(FinishPageClickListener(this, 0))
                            }
                            Analytics.logEvent(AnalyticsDefaults.analytics, "FinishedRecommend_Guide_onCreate")
                        }
                    }
                }
                // Every content holder wraps the same cached view and the current host.
                FinishContentViewHolder(contentView!!, host)
            }
            TYPE_BANNER_AD -> FinishBannerAdViewHolder(
                inflater.inflate(
                    R.layout.layout_finish_banner_ad,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The base class binds first; then the content row's overlay is hidden on every bind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        when (viewHolder) {
            is FinishContentViewHolder -> {
                viewHolder.overlayView?.visibility = View.GONE
            }
            is FinishBannerAdViewHolder -> {
            }
            is PaintingTaskViewHolder -> {
            }
            else -> {
            }
        }
    }

    /**
     * Maps each observer passed in to the wrapper that was actually registered with the base
     * adapter.
     */
    private val wrappedObservers = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val wrapped = WrappedDataObserver(observer)
        wrappedObservers[observer] = wrapped
        super.registerAdapterDataObserver(wrapped)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // For an observer that has no stored wrapper, the observer itself is passed on to the base
        // adapter.
        super.unregisterAdapterDataObserver(wrappedObservers.remove(observer) ?: observer)
    }

    /**
     * Returns null until the content row has been inflated.
     */
    fun findContentView(id: Int): View? {
        return contentView?.findViewById(id)
    }

    companion object {
        /**
         * View-type codes used by getItemViewType and onCreateViewHolder in this adapter.
         */
        private const val TYPE_CONTENT = 8
        private const val TYPE_HEADER = 9
        private const val TYPE_FOOTER = 10
        private const val TYPE_BANNER_AD = 28
    }

    /** The listener of the recommended paintings (the page's RecommendItemClickListener). */
    var itemListener: RecommendItemClickListener? = null

    /**
     * The page's name for itemListener. Setting it makes the page this adapter's host, so the
     * content row is wired to the page when it is first created.
     */
    var itemClickListener: RecommendItemClickListener?
        get() = itemListener
        set(value) {
            itemListener = value
            // A host is created only on the first assignment, wrapping the page and this adapter,
            // so that onCreateViewHolder can wire the page when the content row is first built.
            if (host == null) {
                host = MultiTaskCallback(14, activity, this)
            }
        }

    /** A view of the content row (see findContentView). */
    fun findItemView(id: Int): View? = findContentView(id)
}
