/*
 * Builds and drives a promotional store screen for subscriptions and hint packs. initViews
 * inflates one of two layouts, finds the week, month, yearly, seasonal yearly and monthly-discount
 * plan cards and the hint-pack rows, wires click listeners, and then calls updatePlanState to
 * select the first plan. updatePlanState switches on the PlanType ordinal to choose which card of
 * each plan looks selected, which detail panel shows and what the subscribe texts say, and stores
 * the choice in currentPlanType. An optional header video, found by tag, is paused with its
 * position saved in onPause, resumed in onResume and released in onDestroy. A preference flag
 * records that the screen was shown; onDestroy writes it only when initViews found it unset.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.ActivityIntents;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsDefaults;
import com.ixvonix.lib.AnimIds;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.CalendarUtil;
import com.ixvonix.lib.CoroutineBuilders;
import com.ixvonix.lib.DefaultValueSupplier;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.EdgeSpacingDecoration;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FileUtils;
import com.ixvonix.lib.GalleryAdapter;
import com.ixvonix.lib.GalleryConfig;
import com.ixvonix.lib.GalleryResultHandler;
import com.ixvonix.lib.HintAnimationListener;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.LazyValue3;
import com.ixvonix.lib.LoadGalleryCoroutine;
import com.ixvonix.lib.LoadingGuard;
import com.ixvonix.lib.MatrixWriter;
import com.ixvonix.lib.MultiModeHandler;
import com.ixvonix.lib.PlanPurchaseAction;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.ProcessUtils;
import com.ixvonix.lib.ResourceUtils;
import com.ixvonix.lib.StoreBackPressedCallback;
import com.ixvonix.lib.StoreCallback;
import com.ixvonix.lib.StoreCallbackHandler;
import com.ixvonix.lib.StoreClickListener;
import com.ixvonix.lib.StoreLazyInitializer;
import com.ixvonix.lib.StringChecks;
import com.ixvonix.lib.StringIds;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.VideoInfoListener;
import com.ixvonix.lib.VideoPreparedListener;
import com.ixvonix.lib.ViewIds;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;

import java.util.Arrays;
import java.util.Locale;

/**
 * The plan cards are included several times with the same child ids (tv_price_normal,
 * cl_year_normal and so on), so each such lookup runs on the enclosing plan layout rather than on
 * the activity, which is why the duplicate-id lint warning is suppressed.
 */
@SuppressLint("DuplicateIncludedIds")
public final class HalloweenPromotionStoreActivity extends HintsStoreBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Each plan has a normal card and a selected card stacked in its layout; updatePlanState makes
     * one of the pair VISIBLE and the other INVISIBLE to mark the selection. The fields stay null
     * when the inflated layout lacks that plan.
     */
    public View weekNormalCard;
    public View weekSelectedCard;
    public AppCompatTextView weekPriceNormal;
    public AppCompatTextView weekPriceSelected;
    public View yearNormalCard;
    public View yearSelectedCard;
    public AppCompatTextView yearPriceNormal;
    public AppCompatTextView yearPriceSelected;
    public AppCompatTextView yearOriginalPriceNormal;
    public AppCompatTextView yearOriginalPriceSelected;
    public View halloweenYearNormalCard;
    public View halloweenYearSelectedCard;
    public AppCompatTextView halloweenPriceNormal;
    public AppCompatTextView halloweenPriceSelected;
    public AppCompatTextView halloweenOriginalPriceNormal;
    public AppCompatTextView halloweenOriginalPriceSelected;
    public View monthNormalCard;
    public View monthSelectedCard;
    public View monthDiscountNormalCard;
    public View monthDiscountSelectedCard;
    public AppCompatTextView monthPriceNormal;
    public AppCompatTextView monthPriceSelected;
    public AppCompatTextView yearPriceNormalDay;
    public AppCompatTextView yearPriceSelectDay;
    public AppCompatTextView monthPriceNormalDay;
    public AppCompatTextView monthPriceSelectDay;
    public AppCompatTextView monthOriginalPriceNormal;
    public AppCompatTextView monthOriginalPriceSelected;

    /**
     * Detail panels for week, month and year; updatePlanState shows the one that matches the
     * selected plan and hides the other two.
     */
    public View weekPlanContent;
    public View monthPlanContent;
    public View yearPlanContent;

    public View container;

    public ShimmerFrameLayout subscribeButton;
    public AppCompatTextView subscribeButtonText;
    public AppCompatTextView subscribeDescription;
    public AppCompatTextView subscribeRenewalDescription;

    public HalloweenPromotionStoreHintsPlanView hintPlan12;
    public HalloweenPromotionStoreHintsPlanView hintPlan50;
    public HalloweenPromotionStoreHintsPlanView hintPlanUnlimited;
    public AppCompatTextView hintPlan12Action;
    public AppCompatTextView hintPlan50Action;
    public AppCompatTextView hintPlanUnlimitedAction;
    public AppCompatImageView unlimitedSaleIcon;
    public AppCompatTextView unlimitedOriginalPrice;
    public HalloweenPromotionStoreHintsPlanView hintPlanAd;

    public AppCompatImageView closeButton;

    public AppCompatTextView topTitle;
    public HalloweenPromotionStoreHintsPlanView hintPlanRemoveAd;
    public AppCompatTextView removeAdAction;
    public View loadingView;

    public View weekPlanLayout;
    public View yearPlanLayout;
    public View monthlyPlanLayout;
    public View monthDiscountLayout;
    public View yearHalloweenPlanLayout;

    /**
     * Last plan passed to updatePlanState; null until initViews makes the first call.
     */
    public PlanType currentPlanType;
    /**
     * Holds the yearly subscription description, captured in initViews right after it is
     * formatted. updatePlanState puts it back when a yearly plan is chosen, because the ordinal-6
     * branch overwrites the same view with a different tip. It starts empty, so the restore is
     * skipped if the view was missing.
     */
    public String subscribeDescriptionText = "";
    /**
     * Playback position in milliseconds, saved by onPause only while the video is playing;
     * initViews resets it to 0 when a video view is found.
     */
    public int videoPosition;
    public VideoView promotionVideo;
    /**
     * Set in initViews when the shown preference is still false; onDestroy then writes the
     * preference, so later launches skip the first-open analytics event.
     */
    public boolean shouldShowPromotionFlag;

    /**
     * Views used only by showHintAnimation; any of them may be null, and each is null-checked
     * there.
     */
    public RelativeLayout hintAnimationLayout;
    public AppCompatTextView hintCountText;
    public ImageView lightImage;

    /**
     * Lazy value built from a StoreLazyInitializer bound to this activity; it is evaluated on the
     * first getValue, not at construction.
     */
    public final LazyValue3 purchaseLazy = CalendarUtil.lazy(new StoreLazyInitializer(this, 10));

    /**
     * Handler returned by getCallback; it is created once per activity instance, so each call
     * returns the same object.
     */
    public final StoreCallback purchaseCallback = new StoreCallbackHandler(this, 12);

    @Override
    public final StoreCallback getCallback() {
        return purchaseCallback;
    }

    @Override
    public final void finish() {
        ProcessUtils processUtils = PaintingApplication.processUtils;
        super.finish();
    }

    @Override
    public final String getScreenName() {
        return "HintStore";
    }

    @Override
    public final String getScreenSubtitle() {
        return null;
    }

    /**
     * Hides the overlay with GONE (visibility 8) and dismisses the loading guard. The null check
     * covers layouts without a loading view, but the guard is dismissed either way.
     */
    @Override
    public final void hideLoading() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(8);
        }
        this.stateHelper.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks phones to portrait (orientation 1); tablets keep the default orientation and may
        // rotate.
        if (!DeviceUtils.isTablet(this)) {
            this.setRequestedOrientation(1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Writes the shown flag only when initViews found it unset, so the first-open event in
        // initViews fires at most once per stored preference.
        if (this.shouldShowPromotionFlag) {
            boolean initialized = Prefs.initialized;
            Prefs.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
        }
        VideoView videoView = this.promotionVideo;
        if (videoView == null) {
            return;
        }
        // Stops the video and removes its prepared and info listeners, which were built with a
        // reference to this activity, along with its foreground. After this, the destroyed view no
        // longer calls back into the activity or holds it.
        videoView.stopPlayback();
        videoView.setOnPreparedListener(null);
        videoView.setOnInfoListener(null);
        videoView.setForeground(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = this.promotionVideo;
        if (videoView == null) {
            return;
        }
        // The position is saved only while playing; if the video was already paused, the earlier
        // saved value stays.
        if (videoView.isPlaying()) {
            this.videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoView videoView = this.promotionVideo;
        if (videoView == null) {
            return;
        }
        // Runs on every resume, including the first one after initViews set the video URI,
        // whenever a video view was found.
        videoView.resume();
    }

    @Override
    public final void initViews() {
        // Picks the test layout when the shared static useTestLayout flag is set. Later branches
        // check the same flag for the gallery setup, the all-caps subscribe text and whether the
        // subscribe description is hidden with INVISIBLE or GONE.
        this.setContentView(HintsStoreBaseActivity.useTestLayout ? LayoutIds.activity_halloween_promotion_store_test : LayoutIds.activity_halloween_promotion_store);
        boolean initialized = Prefs.initialized;
        // A missing key reads as false, which counts as not shown yet. In that case the screen is
        // marked for the onDestroy write and a first-open event is logged.
        if (!Prefs.getBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", false)) {
            this.shouldShowPromotionFlag = true;
            Analytics.logEvent(AnalyticsDefaults.context, "second_open_store_onCreate");
        }
        this.container = this.findViewById(ViewIds.cl_container);
        this.closeButton = this.findViewById(ViewIds.iv_close_btn);
        AppCompatImageView appCompatImageView = this.closeButton;
        appCompatImageView.setOnClickListener(new StoreClickListener(this, 6));
        // Setup that exists only in the test layout: a description with a recolored highlight and
        // a gallery list filled from a category or a local loader.
        if (HintsStoreBaseActivity.useTestLayout) {
            Resources resources = this.getResources();
            // The id exists only in the test layout, so it is resolved by name at runtime; a null
            // view skips the text setup.
            TextView textView = this.findViewById(ResourceUtils.getIdentifier(resources, "tv_unlock_and_unlimited_hints_description", "id", this.getPackageName()));
            if (textView != null) {
                String string = textView.getResources().getString(StringIds.unlock_pics_and_unlimited_hints_description);
                String string2 = this.getString(StringIds.promotion_unlock_desc_value_color);
                // The description markup contains the color literal #F85D74. It is replaced with
                // the color from promotion_unlock_desc_value_color before fromHtml with flag 0
                // (legacy mode) turns the string into styled text.
                textView.setText(HtmlCompat.fromHtml(StringUtils.replace(string, "#F85D74", string2), 0));
            }
            Resources resources1 = this.getResources();
            if (this.findViewById(ResourceUtils.getIdentifier(resources1, "rv_auto_scroll", "id", this.getPackageName())) != null) {
                throw new ClassCastException();
            }
            GalleryAdapter adapter = new GalleryAdapter(this);
            Resources resources2 = this.getResources();
            RecyclerView recyclerView = (GalleryRecyclerView) this.findViewById(ResourceUtils.getIdentifier(resources2, "rv_gallery", "id", this.getPackageName()));
            if (recyclerView != null) {
                EdgeSpacingDecoration decoration = new EdgeSpacingDecoration();
                // The edge spacing is negative: 44.5 dp is converted to pixels, truncated by the
                // int cast and then negated, so a pixel value of 133.5 gives -133. The spacing
                // between items is zero.
                decoration.setEdgeSpacing(-(int) ActivityIntents.dpToPx(44.5F));
                decoration.setInnerSpacing(0);
                recyclerView.addItemDecoration(decoration);
                recyclerView.setAdapter(adapter);
            }
            // A null category id is treated as empty. With a non-blank id, the list is requested
            // through the API service and delivered to a MultiModeHandler that holds the adapter
            // and list. Otherwise a LoadGalleryCoroutine runs on the lifecycle scope, which is
            // cancelled when the activity is destroyed.
            String categoryId = GalleryConfig.categoryId;
            String s = categoryId == null ? "" : categoryId;
            if (!StringChecks.isBlank(s)) {
                MatrixWriter.requestList(ApiClientHolder.instance.getService(), s, 1, 100).enqueue(new MultiModeHandler(25, adapter, recyclerView));
            } else {
                GalleryResultHandler resultHandler = new GalleryResultHandler(this, adapter, recyclerView, 3);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadGalleryCoroutine(resultHandler, this, null), 3);
            }
        }
        AppCompatTextView topTitleShadow = this.findViewById(ViewIds.tv_top_title_shadow);
        this.topTitle = this.findViewById(ViewIds.tv_top_title);
        AppCompatTextView dateTextView = this.findViewById(ViewIds.tv_date);
        this.weekPlanContent = this.findViewById(ViewIds.cl_plan_content_week);
        this.monthPlanContent = this.findViewById(ViewIds.cl_plan_content_month);
        this.yearPlanContent = this.findViewById(ViewIds.cl_plan_content_year);
        this.weekPlanLayout = this.findViewById(ViewIds.layout_plan_week);
        // Each week field is reset to null and then looked up inside the week plan layout. On a
        // layout without that plan, all of them stay null and updatePlanState skips them through
        // its null checks.
        this.weekNormalCard = null;
        if (this.weekPlanLayout != null) {
            this.weekNormalCard = this.weekPlanLayout.findViewById(ViewIds.cl_week_normal);
        }
        this.weekSelectedCard = null;
        if (this.weekPlanLayout != null) {
            this.weekSelectedCard = this.weekPlanLayout.findViewById(ViewIds.cl_week_selected);
        }
        this.weekPriceNormal = null;
        if (this.weekPlanLayout != null) {
            this.weekPriceNormal = this.weekPlanLayout.findViewById(ViewIds.tv_price_normal);
        }
        this.weekPriceSelected = null;
        if (this.weekPlanLayout != null) {
            this.weekPriceSelected = this.weekPlanLayout.findViewById(ViewIds.tv_price_selected);
        }
        if (this.weekPlanLayout != null) {
            this.weekPlanLayout.setOnClickListener(new StoreClickListener(this, 0));
        }
        this.yearPlanLayout = this.findViewById(ViewIds.layout_plan_year);// yearly subscribe
        this.yearNormalCard = null;
        if (this.yearPlanLayout != null) {
            this.yearNormalCard = this.yearPlanLayout.findViewById(ViewIds.cl_year_normal);
        }
        this.yearSelectedCard = null;
        if (this.yearPlanLayout != null) {
            this.yearSelectedCard = this.yearPlanLayout.findViewById(ViewIds.cl_year_selected);
        }
        this.yearPriceNormal = null;
        if (this.yearPlanLayout != null) {
            this.yearPriceNormal = this.yearPlanLayout.findViewById(ViewIds.tv_price_normal);
        }
        this.yearPriceSelected = null;
        if (this.yearPlanLayout != null) {
            this.yearPriceSelected = this.yearPlanLayout.findViewById(ViewIds.tv_price_selected);
        }
        this.yearOriginalPriceNormal = null;
        if (this.yearPlanLayout != null) {
            this.yearOriginalPriceNormal = this.yearPlanLayout.findViewById(ViewIds.tv_original_price_normal);
        }
        this.yearOriginalPriceSelected = null;
        if (this.yearPlanLayout != null) {
            this.yearOriginalPriceSelected = this.yearPlanLayout.findViewById(ViewIds.tv_original_price_selected);
        }
        if (this.yearPlanLayout != null) {
            this.yearPlanLayout.setOnClickListener(new StoreClickListener(this, 1));
        }
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original yearly prices are drawn crossed
        // out beside the current price.
        if (this.yearOriginalPriceNormal != null) {
            TextPaint paint = this.yearOriginalPriceNormal.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        if (this.yearOriginalPriceSelected != null) {
            TextPaint paint = this.yearOriginalPriceSelected.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        // The seasonal yearly plan reuses the child ids of the regular yearly plan; scoping each
        // lookup to its own layout keeps the two sets of fields apart.
        this.yearHalloweenPlanLayout = this.findViewById(ViewIds.layout_plan_year_halloween);
        this.halloweenYearNormalCard = null;
        if (this.yearHalloweenPlanLayout != null) {
            this.halloweenYearNormalCard = this.yearHalloweenPlanLayout.findViewById(ViewIds.cl_year_normal);
        }
        this.halloweenYearSelectedCard = null;
        if (this.yearHalloweenPlanLayout != null) {
            this.halloweenYearSelectedCard = this.yearHalloweenPlanLayout.findViewById(ViewIds.cl_year_selected);
        }
        this.halloweenPriceNormal = null;
        if (this.yearHalloweenPlanLayout != null) {
            this.halloweenPriceNormal = this.yearHalloweenPlanLayout.findViewById(ViewIds.tv_price_normal);
        }
        this.halloweenPriceSelected = null;
        if (this.yearHalloweenPlanLayout != null) {
            this.halloweenPriceSelected = this.yearHalloweenPlanLayout.findViewById(ViewIds.tv_price_selected);
        }
        this.halloweenOriginalPriceNormal = null;
        if (this.yearHalloweenPlanLayout != null) {
            this.halloweenOriginalPriceNormal = this.yearHalloweenPlanLayout.findViewById(ViewIds.tv_original_price_normal);
        }
        this.halloweenOriginalPriceSelected = null;
        if (this.yearHalloweenPlanLayout != null) {
            this.halloweenOriginalPriceSelected = this.yearHalloweenPlanLayout.findViewById(ViewIds.tv_original_price_selected);
        }
        if (this.yearHalloweenPlanLayout != null) {
            this.yearHalloweenPlanLayout.setOnClickListener(new StoreClickListener(this, 2));
        }
        if (this.halloweenOriginalPriceSelected != null) {
            TextPaint paint = this.halloweenOriginalPriceSelected.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        if (this.halloweenOriginalPriceNormal != null) {
            TextPaint paint = this.halloweenOriginalPriceNormal.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        // Unlike the other plans, the monthly plan is required. Its layout and its two cards are
        // used without null checks here and in updatePlanState, so a layout lacking
        // layout_plan_month, or either month card, ends in a NullPointerException.
        this.monthlyPlanLayout = this.findViewById(ViewIds.layout_plan_month);
        this.monthNormalCard = this.monthlyPlanLayout.findViewById(ViewIds.cl_month_normal);
        this.monthSelectedCard = this.monthlyPlanLayout.findViewById(ViewIds.cl_month_selected);
        this.monthPriceNormal = this.monthlyPlanLayout.findViewById(ViewIds.tv_price_normal);
        this.monthPriceSelected = this.monthlyPlanLayout.findViewById(ViewIds.tv_price_selected);
        this.monthOriginalPriceNormal = this.monthlyPlanLayout.findViewById(ViewIds.tv_original_price_normal);
        this.monthOriginalPriceSelected = this.monthlyPlanLayout.findViewById(ViewIds.tv_original_price_selected);
        if (this.monthOriginalPriceNormal != null) {
            TextPaint paint = this.monthOriginalPriceNormal.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        if (this.monthOriginalPriceSelected != null) {
            TextPaint paint = this.monthOriginalPriceSelected.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        // The discount month plan is found by tag from the container rather than by id, so a
        // missing container or tag leaves every discount field null.
        this.monthDiscountLayout = null;
        if (this.container != null) {
            this.monthDiscountLayout = this.container.findViewWithTag("layout_plan_month_discount");
        }
        this.monthDiscountNormalCard = null;
        if (this.monthDiscountLayout != null) {
            this.monthDiscountNormalCard = this.monthDiscountLayout.findViewWithTag("cl_month_discount_normal");
        }
        this.monthDiscountSelectedCard = null;
        if (this.monthDiscountLayout != null) {
            this.monthDiscountSelectedCard = this.monthDiscountLayout.findViewWithTag("cl_month_discount_selected");
        }
        AppCompatTextView discountPriceNormal = null;
        if (this.monthDiscountLayout != null) {
            discountPriceNormal = this.monthDiscountLayout.findViewWithTag("tv_price_normal");
        }
        AppCompatTextView discountPriceSelected = null;
        if (this.monthDiscountLayout != null) {
            discountPriceSelected = this.monthDiscountLayout.findViewWithTag("tv_price_selected");
        }
        AppCompatTextView discountPriceNormalDay = null;
        if (this.monthDiscountLayout != null) {
            discountPriceNormalDay = this.monthDiscountLayout.findViewWithTag("tv_price_normal_day");
        }
        AppCompatTextView discountPriceSelectedDay = null;
        if (this.monthDiscountLayout != null) {
            discountPriceSelectedDay = this.monthDiscountLayout.findViewWithTag("tv_price_select_day");
        }
        // The day-price ids are resolved by name at runtime. A result of 0 means no such id
        // exists; the month and year day-price fields are then never assigned and stay null.
        Resources resources = this.getResources();
        int priceSelectDayResId = ResourceUtils.getIdentifier(resources, "tv_price_select_day", "id", this.getPackageName());
        if (priceSelectDayResId != 0) {
            this.monthPriceSelectDay = this.monthlyPlanLayout.findViewById(priceSelectDayResId);
            this.yearPriceSelectDay = null;
            if (this.yearPlanLayout != null) {
                this.yearPriceSelectDay = this.yearPlanLayout.findViewById(priceSelectDayResId);
            }
        }
        Resources resources2 = this.getResources();
        int priceNormalDayResId = ResourceUtils.getIdentifier(resources2, "tv_price_normal_day", "id", this.getPackageName());
        if (priceNormalDayResId != 0) {
            this.monthPriceNormalDay = this.monthlyPlanLayout.findViewById(priceNormalDayResId);
            this.yearPriceNormalDay = null;
            if (this.yearPlanLayout != null) {
                this.yearPriceNormalDay = this.yearPlanLayout.findViewById(priceNormalDayResId);
            }
        }
        this.monthlyPlanLayout.setOnClickListener(new StoreClickListener(this, 3));
        if (this.monthDiscountLayout != null) {
            this.monthDiscountLayout.setOnClickListener(new StoreClickListener(this, 4));
        }
        // Sets the starting visibility: the regular yearly, weekly and monthly plans are shown,
        // while the seasonal yearly plan is INVISIBLE, which keeps its space in the layout without
        // drawing it.
        if (this.yearPlanLayout != null) {
            this.yearPlanLayout.setVisibility(View.VISIBLE);
        }
        if (this.yearHalloweenPlanLayout != null) {
            this.yearHalloweenPlanLayout.setVisibility(View.INVISIBLE);
        }
        if (this.weekPlanLayout != null) {
            this.weekPlanLayout.setVisibility(View.VISIBLE);
        }
        this.monthlyPlanLayout.setVisibility(View.VISIBLE);

        // The subscribe button is required, because it is used without a null check.
        this.subscribeButton = this.findViewById(ViewIds.cl_subscribe_button);
        this.subscribeButton.setOnClickListener(new StoreClickListener(this, 5));

        this.subscribeButtonText = this.findViewById(ViewIds.tv_subscribe_button_text);
        this.subscribeDescription = this.findViewById(ViewIds.tv_subscribe_description);
        this.subscribeRenewalDescription = this.findViewById(ViewIds.iv_subscribe_renewal_description);
        if (this.subscribeDescription != null) {
            // The yearly description is the string from getPriceResId, formatted with "$59.99" as
            // its argument, followed by the yearly label. Its text is then copied into
            // subscribeDescriptionText for later restores.
            this.subscribeDescription.setText((new StringBuilder()).append(this.getString(this.getPriceResId(), "$59.99")).append(getString(StringIds.yearly)));
        }
        if (this.subscribeDescription != null) {
            CharSequence charSequence = this.subscribeDescription.getText();
            if (charSequence != null) {
                this.subscribeDescriptionText = charSequence.toString();
            }
        }

        // hintPlan50 and hintPlanUnlimited are used directly below, so both must exist in either
        // layout; the 12-hint and remove-ad rows are optional.
        this.hintPlan12 = this.findViewById(ViewIds.hint_plan12);
        this.hintPlan50 = this.findViewById(ViewIds.hint_plan50);
        this.hintPlanUnlimited = this.findViewById(ViewIds.hint_plan_unlimited);
        this.hintPlanAd = this.findViewById(ViewIds.hint_plan_ad);

        this.hintPlan12Action = null;
        if (this.hintPlan12 != null) {
            this.hintPlan12Action = this.hintPlan12.findViewById(ViewIds.tv_action);
        }
        this.hintPlan50Action = this.hintPlan50.findViewById(ViewIds.tv_action);
        this.hintPlanUnlimitedAction = this.hintPlanUnlimited.findViewById(ViewIds.tv_action);
        this.unlimitedSaleIcon = this.hintPlanUnlimited.findViewById(ViewIds.iv_sale);
        if (this.unlimitedSaleIcon != null) {
            this.unlimitedSaleIcon.setVisibility(View.VISIBLE);
        }

        // The unlimited-hints original price is shown, struck through with paint flag 16, and set
        // to the fixed USD original-price string.
        this.unlimitedOriginalPrice = this.hintPlanUnlimited.findViewById(ViewIds.tv_uh_original_price);
        if (this.unlimitedOriginalPrice != null) {
            this.unlimitedOriginalPrice.setVisibility(View.VISIBLE);
        }

        if (this.unlimitedSaleIcon != null) {
            this.unlimitedSaleIcon.setVisibility(View.VISIBLE);
        }
        if (this.unlimitedOriginalPrice != null) {
            TextPaint textPaint = this.unlimitedOriginalPrice.getPaint();
            if (textPaint != null) {
                textPaint.setFlags(16);
            }
        }
        if (this.unlimitedOriginalPrice != null) {
            this.unlimitedOriginalPrice.setText(getString(StringIds.promotion_store_unlimited_hints_original_price_USD));
        }

        this.hintPlanRemoveAd = this.findViewById(ViewIds.hint_plan_remove_ad);
        this.removeAdAction = null;
        if (this.hintPlanRemoveAd != null) {
            this.removeAdAction = this.hintPlanRemoveAd.findViewById(ViewIds.tv_action);
        }

        FileUtils fileUtils = FileUtils.instance;
        // Each hint row gets a product id, the "inapp" product type and an optional purchase
        // action. The 12-hint row gets no action, and the ad row gets no product, type or action.
        this.setupHintsPlan(this.hintPlanUnlimited, "9.99usd_unlimitedhints", "inapp", new PlanPurchaseAction(this, 0));
        this.setupHintsPlan(this.hintPlan50, "5.99usd_50hints", "inapp", new PlanPurchaseAction(this, 1));
        this.setupHintsPlan(this.hintPlan12, "1.99usd_12hints", "inapp", null);
        this.setupHintsPlan(this.hintPlanAd, null, null, null);
        this.setupHintsPlan(this.hintPlanRemoveAd, "6.99_removeads", "inapp", new PlanPurchaseAction(this, 2));

        this.loadingView = this.findViewById(ViewIds.loading);
        if (this.loadingView != null) {
            this.loadingView.setOnTouchListener(new com.facebook.internal.O(3));
        }

        AppCompatTextView tvTos = this.findViewById(ViewIds.tv_terms_of_service);
        tvTos.setOnClickListener(new StoreClickListener(this, 7));

        AppCompatTextView tvPp = this.findViewById(ViewIds.tv_privacy_policy);
        tvPp.setOnClickListener(new StoreClickListener(this, 8));
        this.lightImage = this.findViewById(ViewIds.light);
        this.hintAnimationLayout = this.findViewById(ViewIds.hint_animation);
        this.hintCountText = this.findViewById(ViewIds.tv_hint_count);
        // Called only after every plan field above is assigned, because updatePlanState reads
        // them; the screen opens with YEARLY_DISCOUNT selected and recorded in currentPlanType.
        this.updatePlanState(PlanType.YEARLY_DISCOUNT);
        this.promotionVideo = null;
        View view = this.container;
        if (view != null) {
            // The video view is found by a tag stored in a string resource, searched from the
            // container. Without a container or a matching view, promotionVideo stays null and all
            // video handling in the lifecycle methods is skipped.
            this.promotionVideo = (VideoView) view.findViewWithTag(this.getString(StringIds.view_tag_vv_promotion_video));
        }
        VideoView videoView = this.promotionVideo;
        if (videoView != null) {
            // Any exception while setting the URI or the listeners is printed to standard error,
            // and the screen carries on without a working video.
            try {
                this.videoPosition = 0;
                StringBuilder mb = (new StringBuilder()).append("android.resource://");
                mb.append(this.getPackageName());
                mb.append("/");
                Resources resources5 = videoView.getResources();
                mb.append(ResourceUtils.getIdentifier(resources5, "promotion_header_video", "raw", this.getPackageName()));
                videoView.setVideoURI(Uri.parse(mb.toString()));
                videoView.setOnPreparedListener(new VideoPreparedListener(0, videoView, this));
                videoView.setOnInfoListener(new VideoInfoListener(videoView, this));
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
            }

            // The pulse runs only when the feature flag is set and a video view exists, because it
            // sits inside the video branch. It scales the button from 100% to 90% about its own
            // center (pivot type 1 is RELATIVE_TO_SELF, at 0.5). Each direction takes 500 ms, the
            // count of -1 repeats it forever and REVERSE alternates, so one shrink-and-grow cycle
            // takes 1 second.
            if (FeatureFlags.pulseSubscribeButton) {
                Animation animation = new ScaleAnimation((float) 1.0F, (float) 0.9F, (float) 1.0F, (float) 0.9F, (int) 1, (float) 0.5F, (int) 1, (float) 0.5F);
                animation.setDuration(500L);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(Animation.REVERSE);
                View subscribeView = this.subscribeButton;
                subscribeView.startAnimation(animation);
            }
        }

        AppCompatImageView closeView = this.closeButton;
        this.setStateBarMargin(closeView);
        AppCompatTextView appCompatTextView2 = this.topTitle;
        this.setStateBarMargin(appCompatTextView2);

        // Logged on every initViews call, unlike the first-open event above.
        Analytics.logEvent(AnalyticsDefaults.context, "store_page_show");
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new StoreBackPressedCallback(this, 1));
    }

    /**
     * Sets the hint count into achievement_task_list_get_hint_animation and swaps the light image
     * to the change drawable, starting it when that drawable is an AnimationDrawable. It then
     * reveals the hint layout and plays the scale animation, whose events go to
     * HintAnimationListener; any missing view is skipped.
     */
    @Override
    public final void showHintAnimation(int hintCount) {
        if (this.hintCountText != null) {
            this.hintCountText.setText(getString(StringIds.achievement_task_list_get_hint_animation, hintCount));
        }
        if (this.lightImage != null) {
            this.lightImage.setImageResource(DrawableIds.hint_animation_change_image);
        }
        Drawable drawable = this.lightImage != null ? this.lightImage.getDrawable() : null;
        // A drawable that is not an AnimationDrawable, or no drawable at all, gives null here and
        // is simply not started.
        AnimationDrawable animationDrawable = (drawable instanceof AnimationDrawable) ? (AnimationDrawable) drawable : null;
        if (animationDrawable != null) {
            animationDrawable.start();
        }

        if (this.hintAnimationLayout != null) {
            this.hintAnimationLayout.setVisibility(View.VISIBLE);
        }
        Animation animation = AnimationUtils.loadAnimation(this, AnimIds.hint_animation_scale);
        animation.setAnimationListener(new HintAnimationListener(this, 0));
        if (this.hintAnimationLayout != null) {
            this.hintAnimationLayout.startAnimation(animation);
        }
    }

    /**
     * The reverse of hideLoading: shows the overlay, then attaches the loading guard to this
     * activity and shows it; hideLoading hides the overlay and dismisses the guard.
     */
    @Override
    public final void showLoading() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        LoadingGuard state = this.stateHelper;
        state.attach(this);
        state.show(this);
    }

    /**
     * Although declared after the methods, it is created during construction like every instance
     * initializer, before any lifecycle method can call showLoading or hideLoading.
     */
    public final LoadingGuard stateHelper = new LoadingGuard();

    /**
     * Joins a prefix and an amount with no separator. %s formats the Float through Float.toString,
     * so the default locale does not change the digits: ("$", 4.99f) gives "$4.99" and ("$", 10f)
     * gives "$10.0".
     */
    public static final String formatPriceLabel(HalloweenPromotionStoreActivity activity, String location, float amount) {
        return String.format(Locale.getDefault(), "%s%s", Arrays.copyOf(new Object[]{location, Float.valueOf(amount)}, 2));
    }

    /**
     * Lazily computed string resource id from a DefaultValueSupplier; getPriceResId unboxes it
     * through Number, so the supplied value must be numeric.
     */
    public final LazyValue3 priceResIdLazy = CalendarUtil.lazy(new DefaultValueSupplier(5));

    public final int getPriceResId() {
        return ((Number) priceResIdLazy.getValue()).intValue();
    }

    /**
     * Sorts PlanType ordinals into five branches. Each branch sets which card of each plan is
     * selected or normal, which detail panel is visible and what the subscribe texts say. Ordinals
     * 0, 1 and any not listed fall to default and change nothing visible, yet the method still
     * requests layout and records the type. Optional views are null-checked; the month cards are
     * not.
     */
    public final void updatePlanState(PlanType productId) {
        switch (productId.ordinal()) {
            // Ordinals 2 and 3: the week plan is selected, the other plans look normal, the
            // seasonal year cards are hidden, and the week panel shows with the weekly renewal
            // text. The description is INVISIBLE on the normal layout, keeping its space, and GONE
            // on the test layout, collapsing it. The discount month cards are left as they were.
            case 2:
            case 3:
                if (this.weekNormalCard != null) {
                    this.weekNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.weekSelectedCard != null) {
                    this.weekSelectedCard.setVisibility(View.VISIBLE);
                }
                if (this.yearNormalCard != null) {
                    this.yearNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.yearSelectedCard != null) {
                    this.yearSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearNormalCard != null) {
                    this.halloweenYearNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearSelectedCard != null) {
                    this.halloweenYearSelectedCard.setVisibility(View.INVISIBLE);
                }
                this.monthNormalCard.setVisibility(View.VISIBLE);
                this.monthSelectedCard.setVisibility(View.INVISIBLE);
                if (this.weekPlanContent != null) {
                    this.weekPlanContent.setVisibility(View.VISIBLE);
                }
                if (this.monthPlanContent != null) {
                    this.monthPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.yearPlanContent != null) {
                    this.yearPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.subscribeButtonText != null) {
                    this.subscribeButtonText.setText(this.getString(StringIds.christmas_promotion_btn_subscribe));
                }
                if (this.subscribeRenewalDescription != null) {
                    this.subscribeRenewalDescription.setText(StringIds.promotion_store_subscribe_button_description_weekly);
                }
                if (this.subscribeDescription != null) {
                    this.subscribeDescription.setVisibility(!HintsStoreBaseActivity.useTestLayout ? View.INVISIBLE : View.GONE);
                }
                break;
            // Ordinals 4, 7, 8, 9 and 11: the yearly plan is selected with its panel, and the
            // discount month card returns to normal. The saved yearly description is restored when
            // non-empty, replacing the tip text that ordinal 6 writes.
            case 4:
            case 7:
            case 8:
            case 9:
            case 11:
                if (this.weekNormalCard != null) {
                    this.weekNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.weekSelectedCard != null) {
                    this.weekSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.yearNormalCard != null) {
                    this.yearNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.yearSelectedCard != null) {
                    this.yearSelectedCard.setVisibility(View.VISIBLE);
                }
                if (this.halloweenYearNormalCard != null) {
                    this.halloweenYearNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearSelectedCard != null) {
                    this.halloweenYearSelectedCard.setVisibility(View.INVISIBLE);
                }
                this.monthNormalCard.setVisibility(View.VISIBLE);
                this.monthSelectedCard.setVisibility(View.INVISIBLE);
                if (this.weekPlanContent != null) {
                    this.weekPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.monthPlanContent != null) {
                    this.monthPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.yearPlanContent != null) {
                    this.yearPlanContent.setVisibility(View.VISIBLE);
                }
                if (this.monthDiscountNormalCard != null) {
                    this.monthDiscountNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.monthDiscountSelectedCard != null) {
                    this.monthDiscountSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.subscribeButtonText != null) {
                    this.subscribeButtonText.setText(this.getString(StringIds.christmas_promotion_btn_subscribe));
                }
                if (this.subscribeRenewalDescription != null) {
                    this.subscribeRenewalDescription.setText(StringIds.promotion_store_subscribe_button_description_yearly);
                }
                if (this.subscribeDescription != null) {
                    this.subscribeDescription.setVisibility(View.VISIBLE);
                }
                if (this.subscribeDescriptionText.length() > 0 && this.subscribeDescription != null) {
                    this.subscribeDescription.setText(this.subscribeDescriptionText);
                }
                break;
            // Ordinal 5: the month plan is selected with its panel and the monthly renewal text,
            // and the discount month card returns to normal. On the test layout the button text is
            // also forced to all caps.
            case 5:
                if (this.weekNormalCard != null) {
                    this.weekNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.weekSelectedCard != null) {
                    this.weekSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.yearNormalCard != null) {
                    this.yearNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.yearSelectedCard != null) {
                    this.yearSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearNormalCard != null) {
                    this.halloweenYearNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearSelectedCard != null) {
                    this.halloweenYearSelectedCard.setVisibility(View.INVISIBLE);
                }
                this.monthNormalCard.setVisibility(View.INVISIBLE);
                this.monthSelectedCard.setVisibility(View.VISIBLE);
                if (this.weekPlanContent != null) {
                    this.weekPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.monthPlanContent != null) {
                    this.monthPlanContent.setVisibility(View.VISIBLE);
                }
                if (this.yearPlanContent != null) {
                    this.yearPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.monthDiscountNormalCard != null) {
                    this.monthDiscountNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.monthDiscountSelectedCard != null) {
                    this.monthDiscountSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.subscribeButtonText != null) {
                    this.subscribeButtonText.setText(this.getString(StringIds.christmas_promotion_btn_subscribe));
                }
                if (HintsStoreBaseActivity.useTestLayout && this.subscribeButtonText != null) {
                    this.subscribeButtonText.setAllCaps(true);
                }
                if (this.subscribeRenewalDescription != null) {
                    this.subscribeRenewalDescription.setText(StringIds.promotion_store_subscribe_button_description_monthly);
                }
                if (this.subscribeDescription != null) {
                    this.subscribeDescription.setVisibility(!HintsStoreBaseActivity.useTestLayout ? View.INVISIBLE : View.GONE);
                }
                break;
            // Ordinal 6 changes only the yearly, monthly and discount month cards, with the
            // discount card selected. The week cards, the seasonal cards, the detail panels and
            // the renewal text keep whatever the previous call set. The description shows the
            // no-event tip, replacing the yearly text until a yearly branch restores it.
            case 6:
                if (this.yearNormalCard != null) {
                    this.yearNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.yearSelectedCard != null) {
                    this.yearSelectedCard.setVisibility(View.INVISIBLE);
                }
                this.monthNormalCard.setVisibility(View.VISIBLE);
                this.monthSelectedCard.setVisibility(View.INVISIBLE);
                if (this.monthDiscountNormalCard != null) {
                    this.monthDiscountNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.monthDiscountSelectedCard != null) {
                    this.monthDiscountSelectedCard.setVisibility(View.VISIBLE);
                }
                if (this.subscribeButtonText != null) {
                    this.subscribeButtonText.setText(this.getString(StringIds.christmas_promotion_btn_subscribe));
                }
                if (this.subscribeDescription != null) {
                    this.subscribeDescription.setVisibility(View.VISIBLE);
                }
                if (this.subscribeDescription != null) {
                    this.subscribeDescription.setText(this.getString(StringIds.store_no_event_subscribe_tips));
                }
                break;
            // Ordinals 10 and 12 make the same view changes as ordinal 5, except that the discount
            // month cards are left as they were.
            case 10:
            case 12:
                if (this.weekNormalCard != null) {
                    this.weekNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.weekSelectedCard != null) {
                    this.weekSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.yearNormalCard != null) {
                    this.yearNormalCard.setVisibility(View.VISIBLE);
                }
                if (this.yearSelectedCard != null) {
                    this.yearSelectedCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearNormalCard != null) {
                    this.halloweenYearNormalCard.setVisibility(View.INVISIBLE);
                }
                if (this.halloweenYearSelectedCard != null) {
                    this.halloweenYearSelectedCard.setVisibility(View.INVISIBLE);
                }
                this.monthNormalCard.setVisibility(View.INVISIBLE);
                this.monthSelectedCard.setVisibility(View.VISIBLE);
                if (this.weekPlanContent != null) {
                    this.weekPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.monthPlanContent != null) {
                    this.monthPlanContent.setVisibility(View.VISIBLE);
                }
                if (this.yearPlanContent != null) {
                    this.yearPlanContent.setVisibility(View.INVISIBLE);
                }
                if (this.subscribeButtonText != null) {
                    this.subscribeButtonText.setText(this.getString(StringIds.christmas_promotion_btn_subscribe));
                }
                if (HintsStoreBaseActivity.useTestLayout && this.subscribeButtonText != null) {
                    this.subscribeButtonText.setAllCaps(true);
                }
                if (this.subscribeRenewalDescription != null) {
                    this.subscribeRenewalDescription.setText(StringIds.promotion_store_subscribe_button_description_monthly);
                }
                if (this.subscribeDescription != null) {
                    this.subscribeDescription.setVisibility(!HintsStoreBaseActivity.useTestLayout ? View.INVISIBLE : View.GONE);
                }
                break;
            default:
                break;
        }

        // Requests layout on each plan container after the visibility changes; the monthly
        // container is required, so it is not null-checked.
        if (this.weekPlanLayout != null) {
            this.weekPlanLayout.requestLayout();
        }
        if (this.yearPlanLayout != null) {
            this.yearPlanLayout.requestLayout();
        }
        this.monthlyPlanLayout.requestLayout();

        if (this.yearHalloweenPlanLayout != null) {
            this.yearHalloweenPlanLayout.requestLayout();
        }
        // Recorded after the switch, so even an ordinal that no branch handles becomes the current
        // plan.
        this.currentPlanType = productId;
    }

    /** The store's default value and state, read by code that needs this class loaded. */
    public static final int DEFAULT_VALUE = 0;
    public static int storeState;
}
