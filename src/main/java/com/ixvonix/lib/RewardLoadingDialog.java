/*
 * A dialog fragment shown while a rewarded video loads; its layout and analytics depend on the
 * task_preview argument that newInstance stores. onCreate registers observers for reward state
 * (only for unlock_pics) and for billing state and result. onViewCreated looks up the controls and
 * gives each a click listener chosen by an index. onStart starts ad loading, loadingTimer and the
 * spinning progress icon, and onStop stops them. showLoadingDone swaps the spinner for the done
 * icon and enables the watch controls, isRewardReady tells whether the ad can play, and the static
 * isShowing follows show and dismiss.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * 对于需要看激励视频才能解锁的情况，展示该 Dialog
 */
public final class RewardLoadingDialog extends BaseDialogFragment {
    /**
     * Read once when the class loads, so a later change to the ad-free setting does not affect
     * this value or the timeout below.
     */
    public static final boolean adFree = AdSettings.getInstance().isAdFree();
    /**
     * Fixed from adFree: 10_000 ms when ad-free, 5_000 ms otherwise.
     */
    public static final long loadingTimeoutMs = adFree ? 10_000 : 5_000;
    /**
     * Static, so every instance shares it: show sets it to true and onDismiss sets it to false.
     */
    public static boolean isShowing;

    /**
     * Started in onStart and cancelled in onStop, so it only runs between those two calls.
     */
    public final LoadingTimer loadingTimer = new LoadingTimer(this);

    /**
     * In this class it is assigned only in onCreate for unlock_pics, and is null for the other
     * tasks.
     */
    @Nullable
    public DailyViewModel rewardViewModel;
    /**
     * onStart and isRewardReady treat null as no ad available.
     */
    @Nullable
    public HintListener rewardAd;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives only as long as the
     * dialog, while rewardViewModel is scoped to the activity.
     */
    public BillingViewModel billingViewModel;

    /**
     * The view fields are filled in onViewCreated. Optional ones may be null when a layout lacks
     * them, but tvCountdown, ivProgress and ivDone are used without checks, so every layout must
     * contain them.
     */
    public View root;
    public AppCompatTextView tvCountdown;
    public AppCompatImageView ivProgress;
    public AppCompatImageView ivDone;
    public AppCompatTextView tvTitle;
    public View clWatchAdContainer;
    public AppCompatImageView ivToWatchAd;
    public AppCompatTextView tvToWatchAd;
    public View clUnlockAll;
    public View clUseDiamond;
    public View clWatch;
    public AppCompatImageView ivWatch;
    public AppCompatTextView tvWatch;
    public AppCompatTextView tvFloatingDiamondCount;
    public AppCompatTextView tvFloatingAdTicketCount;
    public AppCompatTextView tvConsumeDiamondCount;
    public View clUseAdTicket;
    public ViewGroup cardRemoveAdContainer;
    public ConstraintLayout clRemoveAd;
    public AppCompatTextView tvRemoveAdOriginalPrice;

    /**
     * Builds an 800 ms animator that runs once from 0 to 1 with easing in and out. The end
     * listener and the update listener share the same value and flag refs, so both see one set of
     * running counts and choices.
     */
    public RewardLoadingDialog() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(0);
        animator.setDuration(800);
        final ValueRef curFloatingDiamondCount = new ValueRef();
        final ValueRef curFloatingAdTicketCount = new ValueRef();
        final ValueRef curConsumeDiamondCount = new ValueRef();
        final ValueRef curConsumeAdTicketCount = new ValueRef();
        final FlagRef useDiamond = new FlagRef();
        final FlagRef consumeAdTicket = new FlagRef();
        animator.addListener(new DialogAnimatorListener(this, consumeAdTicket, 2));
        animator.addUpdateListener(new RewardLoadingUpdateListener(curFloatingDiamondCount, curFloatingAdTicketCount,
                this, curConsumeDiamondCount, curConsumeAdTicketCount, useDiamond, consumeAdTicket));
    }

    /**
     * Returns null when no arguments were set, for example when the dialog was not created through
     * newInstance.
     */
    public String getTaskPreview() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("task_preview");
    }

    /**
     * True only for unlock_pics when AdSettings for the current context reports ad-free. Unlike
     * the static adFree, this is read on each call.
     */
    public boolean isUnlockTask() {
        return "unlock_pics".equals(getTaskPreview()) && AdSettings.getInstance(getContext()).isAdFree();
    }

    /**
     * 确定激励视频是否可播放
     *
     * @param checkRemoteConfig 未就绪时是否对解锁任务再次检查
     * @return {@code true} 如果激励视频已准备就绪，可进行播放
     */
    public static boolean isRewardReady(RewardLoadingDialog dialog, boolean checkRemoteConfig) {
        // Example: the ad exists but isAvailable(false) is false, the task is unlock_pics with
        // ad-free on, and checkRemoteConfig is true. The code then asks again with
        // isAvailable(true) and returns that answer. Any other task, or checkRemoteConfig false,
        // returns false at once.
        HintListener rewardAd = dialog.rewardAd;
        if (rewardAd == null || !rewardAd.isAvailable(false)) {
            if (!dialog.isUnlockTask() || !checkRemoteConfig) {
                return false;
            }
            // 解锁任务时再检查一次
            HintListener retryAd = dialog.rewardAd;
            if (retryAd == null || !retryAd.isAvailable(true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Must run after onViewCreated, because the first three views are used without null checks.
     * clearAnimation stops the rotation that onStart began.
     */
    public static void showLoadingDone(RewardLoadingDialog dialog) {
        dialog.tvCountdown.setVisibility(View.GONE);
        dialog.ivProgress.setVisibility(View.GONE);
        dialog.ivProgress.clearAnimation();
        dialog.ivDone.setVisibility(View.VISIBLE);
        // The watch controls differ by layout, so each one is enabled only if it was found.
        if (dialog.clWatchAdContainer != null) {
            dialog.clWatchAdContainer.setEnabled(true);
        }
        if (dialog.ivToWatchAd != null) {
            dialog.ivToWatchAd.setEnabled(true);
        }
        if (dialog.tvToWatchAd != null) {
            dialog.tvToWatchAd.setEnabled(true);
        }
        if (dialog.clWatch != null) {
            dialog.clWatch.setEnabled(true);
        }
        if (dialog.ivWatch != null) {
            dialog.ivWatch.setEnabled(true);
        }
        if (dialog.tvWatch != null) {
            dialog.tvWatch.setEnabled(true);
        }
    }

    /**
     * Logs an event only for unlock_pics and get_hint_when_painting, with result success or fail.
     * For edge_first, hint_store or a missing task the event name stays empty and nothing is
     * logged.
     */
    public void reportResult(boolean rewardVideoShowed) {
        String task = getTaskPreview();
        String event = "";
        if ("unlock_pics".equals(task)) {
            event = "RewardVideo_Window_show";
        } else if ("get_hint_when_painting".equals(task)) {
            event = "PaintingTaskActivity_HintWindow_onCreate";
        }
        if (!TextUtils.isEmpty(event)) {
            Bundle bundle = new Bundle();
            bundle.putString("result", rewardVideoShowed ? "success" : "fail");
            Analytics.logEvent(bundle, event);
        }
    }

    /**
     * Uses the same task-to-event mapping as reportResult. arg1 is btn for unlock_pics and
     * btn_text for hints, and code is passed through unchanged; other tasks log nothing.
     */
    public void reportClick(String code) {
        String task = getTaskPreview();
        String event = "";
        if ("unlock_pics".equals(task)) {
            event = "RewardVideo_Window_onClick";
        } else if ("get_hint_when_painting".equals(task)) {
            event = "PaintingTaskActivity_HintWindow_onClick";
        }
        String arg1 = "";
        if ("unlock_pics".equals(getTaskPreview())) {
            arg1 = "btn";
        } else if ("get_hint_when_painting".equals(getTaskPreview())) {
            arg1 = "btn_text";
        }
        if (!TextUtils.isEmpty(event)) {
            ErrorLogger.logClickEvent(arg1, code, event);
        }
    }

    /**
     * Forwards the purchase only when the dialog is attached and both productId and purchaseToken
     * are non-empty; otherwise it returns without a word. billingViewModel is set in onCreate, so
     * this must be called after that.
     */
    public void notifySkuPurchased(@NonNull Purchase purchase) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        String msg = "notifySkuPurchased, purchase: " + purchase;
        Checks.checkNotNullParameter(msg, "msg");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) {
            Log.d("r40", msg);
        }
        String productId = purchase.productId;
        if (!TextUtils.isEmpty(productId)) {
            String token = purchase.purchaseToken;
            if (!TextUtils.isEmpty(token)) {
                BillingViewModel.handlePurchase(billingViewModel, activity, productId, token, null, 56);
            }
        }
    }

    /**
     * Returns early when not attached, which also skips the billingViewModel setup that
     * notifySkuPurchased relies on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if ("unlock_pics".equals(getTaskPreview())) {
            // setStyle must be called before the dialog is created, which is why it runs in
            // onCreate; only unlock_pics gets the no-title transparent theme.
            setStyle(DialogFragment.STYLE_NO_TITLE, StyleIds.TransparentTheme);
            Analytics.logSimpleEvent(AnalyticsHolder.instance, "RewardVideo_Window_onCreate");
        }
        applyWindowStyle();
        if ("unlock_pics".equals(getTaskPreview())) {
            Application application = activity.getApplication();
            DailyVideoViewModelFactory factory = new DailyVideoViewModelFactory(application);
            // Scoped to the activity, so this DailyViewModel is shared with the activity and
            // outlives the dialog.
            rewardViewModel = new ViewModelProvider(activity, factory).get(DailyViewModel.class);
            rewardViewModel.rewardState.g(this, new ObserverWrapper(17, new RewardLoadingObserver(this, 0)));
        }
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        // Each of the three sources gets its own RewardLoadingObserver index: 0 for reward state,
        // 1 for purchase state and 2 for purchase result.
        billingViewModel.purchaseState.g(this, new ObserverWrapper(17, new RewardLoadingObserver(this, 1)));
        billingViewModel.purchaseResult.g(this, new ObserverWrapper(17, new RewardLoadingObserver(this, 2)));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (rewardAd != null) {
            rewardAd.startLoading(false);
        }
        // Runs on every onStart, so the timer starts again after each stop and start.
        loadingTimer.start();
        // A full turn around the icon's centre (0.5 of its own width and height) over 10 seconds
        // at constant speed. The default repeat count is kept, so it plays once.
        Animation rotate = new RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(10_000);
        rotate.setInterpolator(new LinearInterpolator());
        ivProgress.startAnimation(rotate);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so neither the timer nor the spin runs while the dialog is stopped.
        loadingTimer.cancel();
        ivProgress.clearAnimation();
    }

    /**
     * Views come either from findViewById or, through findViewByName, from a resource name, and
     * each optional control is wired only if it is present. The click listeners share one class
     * and differ by index: 2 close, 3 watch-ad container, 4 unlock all, 5 diamond, 6 watch, 7 ad
     * ticket, 0 remove-ad button, 1 remove-ad price.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        Resources resources = getResources();
        root = ErrorLogger.findViewByName(activity, resources, "cl_unlock_container", "id", view);
        tvCountdown = view.findViewById(ViewIds.tv_loading_countdown);
        ivProgress = view.findViewById(ViewIds.iv_loading_countdown_progress);
        ivDone = view.findViewById(ViewIds.iv_loading_done);
        tvTitle = view.findViewById(ViewIds.tv_title);

        Resources resources2 = getResources();
        AppCompatTextView tvAdTicketTitle =
                (AppCompatTextView) ErrorLogger.findViewByName(activity, resources2, "tv_ad_ticket_title", "id", view);
        AppCompatImageView ivClose = view.findViewById(ViewIds.iv_close);
        // iv_close has no null check, so every layout must contain it.
        ivClose.setOnClickListener(new RewardLoadingClickListener(this, 2));
        clWatchAdContainer = view.findViewById(ViewIds.cl_watch_ad);
        if (clWatchAdContainer != null) {
            clWatchAdContainer.setOnClickListener(new RewardLoadingClickListener(this, 3));
        }
        ivToWatchAd = view.findViewById(ViewIds.iv_watch_ad);
        tvToWatchAd = view.findViewById(ViewIds.tv_watch_ad);
        clUnlockAll = view.findViewById(ViewIds.cl_unlock_all);
        if (clUnlockAll != null) {
            clUnlockAll.setOnClickListener(new RewardLoadingClickListener(this, 4));
        }
        clUseDiamond = view.findViewById(ViewIds.cl_use_diamond);
        if (clUseDiamond != null) {
            clUseDiamond.setOnClickListener(new RewardLoadingClickListener(this, 5));
        }
        TextView tvUseDiamondCount = view.<AppCompatTextView>findViewById(ViewIds.tv_use_diamond_count);
        if (tvUseDiamondCount != null) {
            // The diamond cost starts at 0 through the format string, and tv_consume_diamond_count
            // likewise starts at -0.
            tvUseDiamondCount.setText(getString(StringIds.watch_ad_to_unlock_dialog_button_diamond_count, 0));
        }
        clWatch = view.findViewById(ViewIds.cl_watch);
        if (clWatch != null) {
            clWatch.setOnClickListener(new RewardLoadingClickListener(this, 6));
        }
        ivWatch = view.findViewById(ViewIds.iv_watch);
        tvWatch = view.findViewById(ViewIds.tv_watch);
        tvFloatingDiamondCount = view.findViewById(ViewIds.tv_floating_diamond_count);

        tvConsumeDiamondCount = view.findViewById(ViewIds.tv_consume_diamond_count);
        if (tvConsumeDiamondCount != null) {
            tvConsumeDiamondCount.setText("-0");
        }
        Resources resources3 = getResources();
        tvFloatingAdTicketCount = (AppCompatTextView) ErrorLogger.findViewByName(activity, resources3,
                "tv_floating_ad_ticket_count", "id", view);
        Resources resources4 = getResources();
        clUseAdTicket = ErrorLogger.findViewByName(activity, resources4, "cl_use_ad_ticket", "id", view);
        if (clUseAdTicket != null) {
            clUseAdTicket.setOnClickListener(new RewardLoadingClickListener(this, 7));
        }
        cardRemoveAdContainer = view.findViewById(ViewIds.card_remove_ad_container);
        Resources resources5 = getResources();
        clRemoveAd = (ConstraintLayout) ErrorLogger.findViewByName(activity, resources5, "cl_remove_ad", "id", view);
        AppCompatImageView ivVip = view.findViewById(ViewIds.iv_vip);
        Resources resources6 = getResources();
        ConstraintLayout clRemoveAdButton =
                (ConstraintLayout) ErrorLogger.findViewByName(activity, resources6, "cl_remove_ad_button", "id", view);
        if (clRemoveAdButton != null) {
            clRemoveAdButton.setOnClickListener(new RewardLoadingClickListener(this, 0));
        }
        AppCompatTextView tvRemoveAdPrice = view.findViewById(ViewIds.tv_remove_ad_price);
        if (tvRemoveAdPrice != null) {
            tvRemoveAdPrice.setOnClickListener(new RewardLoadingClickListener(this, 1));
        }
        Resources resources7 = getResources();
        tvRemoveAdOriginalPrice = (AppCompatTextView) ErrorLogger.findViewByName(activity, resources7,
                "tv_remove_ad_original_price", "id", view);
        // On every open, whatever the task, the diamond entry and its floating count are hidden
        // and the remove-ad card is shown.
        if (clUseDiamond != null) {
            clUseDiamond.setVisibility(View.GONE);
        }
        if (tvFloatingDiamondCount != null) {
            tvFloatingDiamondCount.setVisibility(View.GONE);
        }
        if (cardRemoveAdContainer != null) {
            cardRemoveAdContainer.setVisibility(View.VISIBLE);
        }
        if (clRemoveAd != null) {
            clRemoveAd.setVisibility(View.VISIBLE);
        }
        // 没有使用钻石的入口时，看广告按钮使用独立样式
        if (clUseDiamond != null && clUseDiamond.getVisibility() == View.GONE) {
            // clUseDiamond was just hidden, so this branch runs whenever the diamond view exists;
            // if the layout has no diamond view, the standalone style is not applied.
            if (clWatchAdContainer != null) {
                clWatchAdContainer.setBackgroundResource(
                    DrawableIds.bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg);
            }
            if (ivToWatchAd != null) {
                ivToWatchAd.setImageResource(DrawableIds.img_video_light);
            }
            if (tvToWatchAd != null) {
                tvToWatchAd.setTextColor(
                    ContextCompat.getColorStateList(activity,
                        ColorIds.reward_loading_dialog_watch_ad_standalone_text_color));
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Clears the shared flag that show set.
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // edge_first maps to the edge-first layout, and get_hint_when_painting and hint_store map
        // to the hint layout. unlock_pics, null or any other value keep the unlock layout.
        int layoutId = LayoutIds.dialog_reward_loading_unlock; // 默认样式
        String task = getTaskPreview();
        if (task != null) {
            switch (task) {
                case "edge_first":
                    layoutId = LayoutIds.dialog_reward_loading_edge_first;
                    break;
                case "unlock_pics":
                    layoutId = LayoutIds.dialog_reward_loading_unlock;
                    break;
                case "get_hint_when_painting":
                case "hint_store":
                    layoutId = LayoutIds.dialog_reward_loading_hint;
                    break;
            }
        }
        // For a dialog the container is usually null, so the inflated layout itself is returned. A
        // non-null container would have the layout attached and be returned instead.
        View view = inflater.inflate(layoutId, container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show, and 0.8 dims
                // the screen behind strongly.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setDimAmount(0.8F);
            }
        }
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // super.show commits the fragment transaction asynchronously, so isShowing may turn true
        // before the dialog is actually on screen.
        super.show(manager, tag);
        isShowing = true;
    }

    /** A dialog for taskPreview ("unlock_pics", "get_hint_when_painting", "hint_store", "edge_first"). */
    public static RewardLoadingDialog newInstance(String taskPreview) {
        // The task is stored in the arguments Bundle so it survives when the fragment is
        // re-created; getTaskPreview reads it back.
        RewardLoadingDialog dialog = new RewardLoadingDialog();
        Bundle args = new Bundle();
        args.putString("task_preview", taskPreview);
        dialog.setArguments(args);
        return dialog;
    }
}
