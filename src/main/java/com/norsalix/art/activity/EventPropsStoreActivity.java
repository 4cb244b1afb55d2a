/*
 * Runs a store screen built from one fixed layout. onCreate inflates the layout, checks that every
 * required view exists, and wraps the found views in an ActivityEventPropsStoreBinding before
 * BaseStoreActivity.onCreate runs. initViews, an override of the base class, fills the tip text
 * from HTML and gives each tappable control its own EventPropsStoreClickListener. It also passes
 * in-app product ids to the inherited setupPurchase and listProduct, preselects a plan through
 * updatePlanUi and stores a launch flag in preferences. updatePlanUi shows the normal or selected
 * layout of the monthly and yearly plan cards based on the plan's ordinal, and records the plan in
 * currentPlan. The binding field is the shared state: initViews and updatePlanUi throw if it is
 * still null, so both need onCreate to have finished its lookups first.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.BillingHelper;
import com.ixvonix.lib.PlanYearBinding;
import com.ixvonix.lib.Strings;
import com.ixvonix.lib.PlanMonthBinding;
import com.ixvonix.lib.ViewModelStoreProducer;
import com.ixvonix.lib.EventPropsStoreClickListener;
import com.ixvonix.lib.CreationExtrasProducer;
import com.ixvonix.lib.StoreContentConfig;
import com.ixvonix.lib.EventPropsStoreFactoryProducer;
import com.ixvonix.lib.EventPropsStoreViewModel;
import com.ixvonix.lib.Ids;
import com.ixvonix.lib.PrefUtils;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.KClasses;
import com.ixvonix.lib.ActivityEventPropsStoreBinding;
import com.ixvonix.lib.StoreViewModel;
import com.ixvonix.lib.Layouts;
import com.ixvonix.lib.StringUtils;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.norsalix.art.view.RobotoBlackTextView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 * The month and year plan includes share the child ids tv_price_normal, tv_price_selected,
 * tv_title_normal and tv_title_selected, which is what this lint suppression covers. onCreate
 * keeps the two sets apart by searching inside each include's root rather than the whole tree.
 * Touch events pass through DetectTouchUtils before normal dispatch.
 */
@SuppressLint("DuplicateIncludedIds")
public final class EventPropsStoreActivity extends BaseStoreActivity {
    public static final int ZERO_VALUE = 0;
    /**
     * Null until onCreate has found every required view. It is assigned once, on the single
     * success path. initViews and updatePlanUi re-read it before each step and report an
     * uninitialized "binding" whenever it is null.
     */
    public ActivityEventPropsStoreBinding binding;
    /**
     * Assigned in initViews from a plain ViewModelProvider for StoreViewModel. This instance is
     * separate from the EventPropsStoreViewModel that lazyViewModel supplies.
     */
    public StoreViewModel viewModel;
    /**
     * ViewModelLazy builds its view model on the first access of its value, not here. This matters
     * because an activity's ViewModelStore cannot be used before the activity is attached, while
     * this field is created in the constructor.
     */
    public final ViewModelLazy lazyViewModel;
    /**
     * The last plan passed to updatePlanUi. It stays null until that method first completes, and
     * it is written only after both plan cards have requested layout. An exception earlier in that
     * method leaves the previous value in place.
     */
    public SubscriptionPlan currentPlan;
    /**
     * Created once in the constructor with this activity and a fixed tag. getContentConfig hands
     * out this same instance on every call.
     */
    public final StoreContentConfig contentConfig;

    /**
     * Only wires up objects that hold a reference to the activity; it touches no views or
     * resources. An activity's constructor runs before a base context is attached, so resource or
     * window access here would fail.
     */
    public EventPropsStoreActivity() {
        super();
        // The factory producer is given this activity and is passed to ViewModelLazy below. It is
        // only invoked when the lazy value is first read.
        EventPropsStoreFactoryProducer factoryProducer = new EventPropsStoreFactoryProducer(this);
        // ViewModelLazy takes the view model class plus three producers: one for the store, one
        // for the factory and one for the creation extras. All three are called on first access,
        // and the result is then cached in the activity's store.
        this.lazyViewModel = new ViewModelLazy(KClasses.of(EventPropsStoreViewModel.class), new ViewModelStoreProducer(this, 1), factoryProducer, new CreationExtrasProducer(this, 1));
        this.contentConfig = new StoreContentConfig(this, 0);
    }

    @Override
    public final StoreContentConfig getContentConfig() {
        return this.contentConfig;
    }

    @Override
    public final String getPageTitle() {
        return "";
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final void onOptionSelected(int position) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so inflate returns the layout's own
        // root. setContentView supplies the real parent later.
        View rootView = getLayoutInflater().inflate(Layouts.activity_event_props_store, null, false);
        // The layout's root element must be a ConstraintLayout; any other type throws
        // ClassCastException here, before any id is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // resId2 names the root-level view being looked up. Its value at the moment a lookup fails
        // decides what the final exception at the end of onCreate reports.
        int resId2 = Ids.cl_subscribe_button;
        // findChildViewById searches the descendants of rootView and returns null when the id is
        // absent. A view that exists but has the wrong type fails in the cast with a
        // ClassCastException, not with the "Missing required view" message.
        ShimmerFrameLayout view = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, resId2);
        // A failed lookup in the root layout leaves this block and reports the missing id below
        findViews:
        {
            if (view != null) {
                // Worked case: if coupons_container is absent, resId2 already holds
                // coupons_container when view2 comes back null. No later lookup runs, control
                // leaves the block, and the final throw names coupons_container.
                resId2 = Ids.coupons_container;
                ConstraintLayout view2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                if (view2 != null) {
                    resId2 = Ids.coupons_plan10;
                    // Three coupon views and three hint views (coupons_plan10, coupons_plan3,
                    // coupons_plan50, hint_plan100, hint_plan12, hint_planX) must all be
                    // HalloweenPromotionStoreHintsPlanView instances. Each of them goes into the
                    // binding.
                    HalloweenPromotionStoreHintsPlanView planView10 = (HalloweenPromotionStoreHintsPlanView)
                            ViewBindings.findChildViewById(rootView, resId2);
                    if (planView10 != null) {
                        resId2 = Ids.coupons_plan3;
                        HalloweenPromotionStoreHintsPlanView view3 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.findChildViewById(rootView, resId2);
                        if (view3 != null) {
                            resId2 = Ids.coupons_plan50;
                            HalloweenPromotionStoreHintsPlanView view4 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.findChildViewById(rootView, resId2);
                            if (view4 != null) {
                                resId2 = Ids.hint_animation;
                                // Returned as a plain View because the next lines both cast it and
                                // search inside it.
                                View view5 = ViewBindings.findChildViewById(rootView, resId2);
                                if (view5 != null) {
                                    // The hint_animation element must be a RelativeLayout, or the
                                    // cast throws ClassCastException.
                                    RelativeLayout relativeLayout = (RelativeLayout) view5;
                                    // A separate id variable is used because these two children
                                    // are searched inside view5, not rootView. Their missing-view
                                    // message is built and thrown right here, not at the end of
                                    // onCreate.
                                    int iconResId = Ids.light;
                                    // The || short-circuits, and iconResId is reassigned inside
                                    // the second operand. If light is missing, the second lookup
                                    // never runs and iconResId still names light. If light is
                                    // found but tv_hint_count is missing, iconResId has just been
                                    // switched to tv_hint_count, so the message names the child
                                    // that actually failed.
                                    if (((ImageView) ViewBindings.findChildViewById(view5, iconResId)) == null
                                            || ((AppCompatTextView) ViewBindings.findChildViewById(view5, iconResId = Ids.tv_hint_count)) == null) {
                                        // The resource name is resolved through view5's resources
                                        // for the id held in iconResId, giving a readable name in
                                        // place of a number.
                                        String resourceName = view5.getResources().getResourceName(iconResId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    // Once both hint animation children pass, lookups return to
                                    // rootView and the resId2 variable.
                                    resId2 = Ids.hint_plan100;
                                    HalloweenPromotionStoreHintsPlanView view6 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.findChildViewById(rootView, resId2);
                                    if (view6 != null) {
                                        resId2 = Ids.hint_plan12;
                                        HalloweenPromotionStoreHintsPlanView view7 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.findChildViewById(rootView, resId2);
                                        if (view7 != null) {
                                            resId2 = Ids.hint_planX;
                                            HalloweenPromotionStoreHintsPlanView view8 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.findChildViewById(rootView, resId2);
                                            if (view8 != null) {
                                                resId2 = Ids.hints_container;
                                                ConstraintLayout view9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                if (view9 != null) {
                                                    // Every lookup in this chain aborts onCreate with
                                                    // the missing-view exception when its id is absent
                                                    // from the layout, whether or not the found view is
                                                    // later passed to the ActivityEventPropsStoreBinding
                                                    // constructor. Removing a view from the layout
                                                    // therefore also means removing its lookup here.
                                                    resId2 = Ids.icon_remove_all_ads;
                                                    AppCompatImageView view10 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                    if (view10 != null) {
                                                        resId2 = Ids.icon_unlock_all_event_images;
                                                        AppCompatImageView view11 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                        if (view11 != null) {
                                                            resId2 = Ids.iv_close_btn;
                                                            AppCompatImageView imageViewCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                            if (imageViewCloseBtn != null) {
                                                                resId2 = Ids.iv_coupons_icon;
                                                                AppCompatImageView view12 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                                if (view12 != null) {
                                                                    resId2 = Ids.iv_discount90;
                                                                    AppCompatImageView view13 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                                    if (view13 != null) {
                                                                        resId2 = Ids.iv_hint_icon;
                                                                        AppCompatImageView view14 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                                        if (view14 != null) {
                                                                            resId2 = Ids.iv_remove_watermark;
                                                                            AppCompatImageView view15 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                                            if (view15 != null) {
                                                                                resId2 = Ids.iv_subscribe_renewal_description;
                                                                                // The cast, not the id's prefix, sets the required
                                                                                // type: iv_subscribe_renewal_description must
                                                                                // resolve to an AppCompatTextView.
                                                                                AppCompatTextView view16 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                if (view16 != null) {
                                                                                    resId2 = Ids.iv_super_deals;
                                                                                    AppCompatImageView view17 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                    if (view17 != null) {
                                                                                        resId2 = Ids.layout_plan_month;
                                                                                        // The month card include. Its children are searched
                                                                                        // inside view18 alone, because the year card reuses
                                                                                        // the same child ids. A search from rootView would
                                                                                        // return the first match in the tree for both cards.
                                                                                        View view18 = ViewBindings.findChildViewById(rootView, resId2);
                                                                                        if (view18 != null) {
                                                                                            // resId3 tracks the child id inside the plan card.
                                                                                            // If any month child is missing, control skips past
                                                                                            // the inner ifs to the throw that names resId3
                                                                                            // through view18. For example, a missing
                                                                                            // cl_month_selected is reported as
                                                                                            // cl_month_selected.
                                                                                            int resId3 = Ids.cl_month_normal;
                                                                                            ConstraintLayout view19 = (ConstraintLayout) ViewBindings.findChildViewById(view18, resId3);
                                                                                            if (view19 != null) {
                                                                                                resId3 = Ids.cl_month_selected;
                                                                                                ConstraintLayout view20 = (ConstraintLayout) ViewBindings.findChildViewById(view18, resId3);
                                                                                                if (view20 != null) {
                                                                                                    resId3 = Ids.tv_price_normal;
                                                                                                    AppCompatTextView view21 = (AppCompatTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                    if (view21 != null) {
                                                                                                        resId3 = Ids.tv_price_selected;
                                                                                                        // Types differ within a card: the normal price and
                                                                                                        // title are AppCompatTextView, while the selected
                                                                                                        // price and title must be RobotoMediumTextView.
                                                                                                        RobotoMediumTextView view22 = (RobotoMediumTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                        if (view22 != null) {
                                                                                                            resId3 = Ids.tv_title_normal;
                                                                                                            AppCompatTextView view23 = (AppCompatTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                            if (view23 != null) {
                                                                                                                resId3 = Ids.tv_title_selected;
                                                                                                                RobotoMediumTextView view24 = (RobotoMediumTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                if (view24 != null) {
                                                                                                                    // PlanMonthBinding receives the include root and its
                                                                                                                    // six children at this point. The locals view18
                                                                                                                    // through view21 are then reused for the year card.
                                                                                                                    // Reassigning a local does not change what the
                                                                                                                    // constructor was already given, so binding1 keeps
                                                                                                                    // the month views.
                                                                                                                    PlanMonthBinding binding1 = new PlanMonthBinding((ConstraintLayout) view18, view19, view20, view21, view22, view23, view24);
                                                                                                                    resId2 = Ids.layout_plan_year;
                                                                                                                    // A root-level lookup again, using resId2. If the
                                                                                                                    // year include is missing, control reaches the break
                                                                                                                    // further down with resId2 still naming
                                                                                                                    // layout_plan_year.
                                                                                                                    view18 = ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                    if (view18 != null) {
                                                                                                                        resId3 = Ids.cl_year_normal;
                                                                                                                        view19 = (ConstraintLayout) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                        if (view19 != null) {
                                                                                                                            resId3 = Ids.cl_year_selected;
                                                                                                                            view20 = (ConstraintLayout) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                            if (view20 != null) {
                                                                                                                                // The year card has two children the month card
                                                                                                                                // lacks, the normal and selected original price
                                                                                                                                // views, so its chain is two lookups longer.
                                                                                                                                resId3 = Ids.tv_original_price_normal;
                                                                                                                                view21 = (AppCompatTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                                if (view21 != null) {
                                                                                                                                    resId3 = Ids.tv_original_price_selected;
                                                                                                                                    AppCompatTextView view25 = (AppCompatTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                                    if (view25 != null) {
                                                                                                                                        resId3 = Ids.tv_price_normal;
                                                                                                                                        AppCompatTextView view26 = (AppCompatTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                                        if (view26 != null) {
                                                                                                                                            resId3 = Ids.tv_price_selected;
                                                                                                                                            RobotoMediumTextView view27 = (RobotoMediumTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                                            if (view27 != null) {
                                                                                                                                                resId3 = Ids.tv_title_normal;
                                                                                                                                                AppCompatTextView view28 = (AppCompatTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                                                if (view28 != null) {
                                                                                                                                                    resId3 = Ids.tv_title_selected;
                                                                                                                                                    RobotoMediumTextView view29 = (RobotoMediumTextView) ViewBindings.findChildViewById(view18, resId3);
                                                                                                                                                    if (view29 != null) {
                                                                                                                                                        // PlanYearBinding takes the year include root, its
                                                                                                                                                        // eight children in lookup order, and a trailing
                                                                                                                                                        // constant argument.
                                                                                                                                                        PlanYearBinding binding2 = new PlanYearBinding((ConstraintLayout) view18, view19, view20, view21, view25, view26, view27, view28, view29, 5);
                                                                                                                                                        resId2 = Ids.loading;
                                                                                                                                                        // Back to rootView after both cards. From here on, a
                                                                                                                                                        // failed lookup ends at the break below with resId2
                                                                                                                                                        // naming the missing id.
                                                                                                                                                        ConstraintLayout view30 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                        if (view30 != null) {
                                                                                                                                                            resId2 = Ids.plan_btn_container;
                                                                                                                                                            ConstraintLayout view31 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                            if (view31 != null) {
                                                                                                                                                                resId2 = Ids.tv_coupons_title;
                                                                                                                                                                RobotoBlackTextView view32 = (RobotoBlackTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                if (view32 != null) {
                                                                                                                                                                    resId2 = Ids.tv_discount_tips;
                                                                                                                                                                    RobotoTextView view33 = (RobotoTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                    if (view33 != null) {
                                                                                                                                                                        resId2 = Ids.tv_hint_title;
                                                                                                                                                                        RobotoBlackTextView view34 = (RobotoBlackTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                        if (view34 != null) {
                                                                                                                                                                            resId2 = Ids.tv_privacy_policy;
                                                                                                                                                                            AppCompatTextView view35 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                            if (view35 != null) {
                                                                                                                                                                                resId2 = Ids.tv_remove_ad;
                                                                                                                                                                                RobotoTextView view36 = (RobotoTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                if (view36 != null) {
                                                                                                                                                                                    resId2 = Ids.tv_remove_all_ads_price;
                                                                                                                                                                                    RobotoMediumTextView view37 = (RobotoMediumTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                    if (view37 != null) {
                                                                                                                                                                                        resId2 = Ids.tv_remove_watermark;
                                                                                                                                                                                        RobotoTextView view38 = (RobotoTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                        if (view38 != null) {
                                                                                                                                                                                            resId2 = Ids.tv_subscribe_button_text;
                                                                                                                                                                                            RobotoMediumTextView view39 = (RobotoMediumTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                            if (view39 != null) {
                                                                                                                                                                                                resId2 = Ids.tv_subscribe_description;
                                                                                                                                                                                                AppCompatTextView view40 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                if (view40 != null) {
                                                                                                                                                                                                    resId2 = Ids.tv_super_title;
                                                                                                                                                                                                    RobotoBlackTextView view41 = (RobotoBlackTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                    if (view41 != null) {
                                                                                                                                                                                                        resId2 = Ids.tv_terms_of_service;
                                                                                                                                                                                                        AppCompatTextView view42 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                        if (view42 != null) {
                                                                                                                                                                                                            resId2 = Ids.tv_top_title;
                                                                                                                                                                                                            AppCompatTextView view43 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                            if (view43 != null) {
                                                                                                                                                                                                                resId2 = Ids.tv_unlimited_hints;
                                                                                                                                                                                                                RobotoTextView view44 = (RobotoTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                if (view44 != null) {
                                                                                                                                                                                                                    resId2 = Ids.tv_unlock_all_event_images;
                                                                                                                                                                                                                    RobotoMediumTextView view45 = (RobotoMediumTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                    if (view45 != null) {
                                                                                                                                                                                                                        resId2 = Ids.tv_unlock_image;
                                                                                                                                                                                                                        RobotoTextView view46 = (RobotoTextView) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                        if (view46 != null) {
                                                                                                                                                                                                                            resId2 = Ids.view_card_event_container;
                                                                                                                                                                                                                            ConstraintLayout view47 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                            if (view47 != null) {
                                                                                                                                                                                                                                resId2 = Ids.view_remove_all_ad;
                                                                                                                                                                                                                                ConstraintLayout view48 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                if (view48 != null) {
                                                                                                                                                                                                                                    resId2 = Ids.view_remove_all_ads;
                                                                                                                                                                                                                                    ConstraintLayout view49 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                    if (view49 != null) {
                                                                                                                                                                                                                                        resId2 = Ids.view_remove_watermark;
                                                                                                                                                                                                                                        ConstraintLayout view50 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                        if (view50 != null) {
                                                                                                                                                                                                                                            resId2 = Ids.view_store_tips;
                                                                                                                                                                                                                                            ConstraintLayout view51 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                            if (view51 != null) {
                                                                                                                                                                                                                                                resId2 = Ids.view_unlimited_hints;
                                                                                                                                                                                                                                                ConstraintLayout view52 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                                if (view52 != null) {
                                                                                                                                                                                                                                                    resId2 = Ids.view_unlock_all_event_images;
                                                                                                                                                                                                                                                    ConstraintLayout view53 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                                    if (view53 != null) {
                                                                                                                                                                                                                                                        resId2 = Ids.view_unlock_all_images;
                                                                                                                                                                                                                                                        ConstraintLayout view54 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId2);
                                                                                                                                                                                                                                                        if (view54 != null) {
                                                                                                                                                                                                                                                            // Twenty arguments in a fixed positional order: the
                                                                                                                                                                                                                                                            // root, the subscribe button container, the six plan
                                                                                                                                                                                                                                                            // views, the close button, both card bindings and
                                                                                                                                                                                                                                                            // ten more views. Changing the layout or the
                                                                                                                                                                                                                                                            // binding's constructor means keeping this order in
                                                                                                                                                                                                                                                            // step.
                                                                                                                                                                                                                                                            binding = new ActivityEventPropsStoreBinding(
                                                                                                                                                                                                                                                                    rootLayout, view, planView10, view3, view4, view6,
                                                                                                                                                                                                                                                                    view7, view8, imageViewCloseBtn, binding1, binding2, view33,
                                                                                                                                                                                                                                                                    view35, view37, view39, view40, view42, view45,
                                                                                                                                                                                                                                                                    view49, view53);
                                                                                                                                                                                                                                                            // Attaches the root inflated above as the screen's
                                                                                                                                                                                                                                                            // content. This is its first parent, since inflation
                                                                                                                                                                                                                                                            // used a null parent.
                                                                                                                                                                                                                                                            setContentView(rootLayout);
                                                                                                                                                                                                                                                            // The only path that reaches super.onCreate; every
                                                                                                                                                                                                                                                            // missing view throws before this line. binding is
                                                                                                                                                                                                                                                            // already assigned here, so any base-class code run
                                                                                                                                                                                                                                                            // from this call that reaches initViews or
                                                                                                                                                                                                                                                            // updatePlanUi finds it non-null.
                                                                                                                                                                                                                                                            super.onCreate(savedInstanceState);
                                                                                                                                                                                                                                                            // Returns so the success path skips the missing-view
                                                                                                                                                                                                                                                            // throw after the labelled block.
                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Reached when any root-level lookup from loading
                                                                                                                                                        // through view_unlock_all_images fails. The break
                                                                                                                                                        // jumps past the labelled block to the final throw,
                                                                                                                                                        // where resId2 still names the failed id.
                                                                                                                                                        break findViews;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached only when the year include exists but one
                                                                                                                        // of its children does not. resId3 names that child,
                                                                                                                        // resolved through the year card's resources.
                                                                                                                        String resourceName = view18.getResources().getResourceName(resId3);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                    }
                                                                                                                    // Reached when the month card built fine but
                                                                                                                    // layout_plan_year itself is missing. The final
                                                                                                                    // throw then names layout_plan_year from resId2.
                                                                                                                    break findViews;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached only when the month include exists but one
                                                                                            // of its six children is missing, as in the
                                                                                            // cl_month_selected case traced above.
                                                                                            String resourceName = view18.getResources().getResourceName(resId3);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shared exit for every failed root-level lookup. It covers those from cl_subscribe_button
        // through layout_plan_month by falling out of the nested ifs, and the later ones through
        // the breaks. For example, if iv_close_btn is missing, resId2 was set to iv_close_btn just
        // before its lookup, so the message names iv_close_btn.
        String resourceName = rootView.getResources().getResourceName(resId2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Obtained from a ViewModelProvider scoped to this activity, so a recreated activity gets
        // the same StoreViewModel back from its store.
        this.viewModel = (StoreViewModel) new ViewModelProvider(this).get(StoreViewModel.class);
        
        String text = getResources().getString(Strings.props_store_tips_text);
        NullChecks.checkExpressionValue(text, "resources.getString(R.st…ng.props_store_tips_text)");
        String color = getResources().getString(Strings.event_pros_store_tips_text_color);
        NullChecks.checkExpressionValue(color, "resources.getString(R.st…os_store_tips_text_color)");
        // The tip text and the color string from resources both go through StringUtils.replace
        // together with the literal "#FFC85B". The result is then parsed as HTML. The replacement
        // has to happen before parsing, because the literal is part of the markup text.
        String formattedText = StringUtils.replace(text, "#FFC85B", color);
        ActivityEventPropsStoreBinding binding = this.binding;
        if (binding != null) {
            // Flag 0 is the legacy HTML mode of HtmlCompat. The Spanned result keeps the markup's
            // styling when set on the text view.
            Spanned htmlText = HtmlCompat.fromHtml(formattedText, 0);
            binding.tvDiscountTips.setText(htmlText);
            
            ActivityEventPropsStoreBinding binding1 = this.binding;
            if (binding1 != null) {
                // Each tappable view gets its own EventPropsStoreClickListener, built with this
                // activity and a distinct integer tag. Within this method, tags 0 through 11 are
                // each used exactly once.
                EventPropsStoreClickListener listener = new EventPropsStoreClickListener(this, 0);
                binding1.ivCloseBtn.setOnClickListener(listener);
                
                ActivityEventPropsStoreBinding binding2 = this.binding;
                if (binding2 != null) {
                    // The listeners go on the include roots of the plan cards, not on their normal
                    // or selected sublayouts. Clicks therefore register whichever sublayout
                    // updatePlanUi has made visible.
                    binding2.layoutPlanYear.getRoot().setOnClickListener(new EventPropsStoreClickListener(this, 3));
                    
                    ActivityEventPropsStoreBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ((ConstraintLayout) binding3.layoutPlanMonth.root).setOnClickListener(new EventPropsStoreClickListener(this, 4));
                        
                        ActivityEventPropsStoreBinding binding4 = this.binding;
                        if (binding4 != null) {
                            // The description text is set before updatePlanUi runs. updatePlanUi
                            // only changes this view's visibility, never its text, so this string
                            // is what the description shows.
                            String priceText = getString(Strings.christmas_promotion_store_btn_subscribe_year_large);
                            binding4.tvSubscribeDescription.setText(priceText);
                            
                            // Preselects a plan at startup. Which visibility branch this takes
                            // depends on the ordinal of YEARLY_DISCOUNT in SubscriptionPlan. If
                            // that ordinal is not listed in updatePlanUi's switch, only the layout
                            // requests and currentPlan change.
                            updatePlanUi(SubscriptionPlan.YEARLY_DISCOUNT);
                            
                            ActivityEventPropsStoreBinding binding5 = this.binding;
                            if (binding5 != null) {
                                EventPropsStoreClickListener stubView = new EventPropsStoreClickListener(this, 5);
                                // The subscribe button container gets its click listener here. No
                                // product id is passed for it in this method.
                                binding5.clSubscribeButton.setOnClickListener(stubView);
                                
                                ActivityEventPropsStoreBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    // The remove-ads container is passed to the inherited
                                    // setupPurchase with a product id, the "inapp" type and a null
                                    // final argument. Unlike the listProduct views below, no click
                                    // listener is attached to it here.
                                    this.setupPurchase(binding6.viewRemoveAllAds, "6.99_remove_ads", "inapp", null);
                                    
                                    ActivityEventPropsStoreBinding binding7 = this.binding;
                                    if (binding7 != null) {
                                        BillingHelper ad = BillingHelper.INSTANCE;
                                        // Same setupPurchase call shape as above, for the
                                        // hintPlanX view with its own product id.
                                        this.setupPurchase(binding7.hintPlanX, "9.99usd_unlimitedhints", "inapp", null);
                                        
                                        ActivityEventPropsStoreBinding binding8 = this.binding;
                                        if (binding8 != null) {
                                            EventPropsStoreClickListener l = new EventPropsStoreClickListener(this, 6);
                                            // For this view and the two hint plans after it, the
                                            // inherited listProduct receives the view, a product
                                            // id and "inapp". The click listener is attached right
                                            // after, and the two calls are independent of each
                                            // other.
                                            this.listProduct(binding8.viewUnlockAllEventImages, "19.99_unlock_all_event_pics", "inapp");
                                            binding8.viewUnlockAllEventImages.setOnClickListener(l);
                                            
                                            ActivityEventPropsStoreBinding binding9 = this.binding;
                                            if (binding9 != null) {
                                                EventPropsStoreClickListener planListener = new EventPropsStoreClickListener(this, 7);
                                                this.listProduct(binding9.hintPlan12, "1.99usd_12hints", "inapp");
                                                binding9.hintPlan12.setOnClickListener(planListener);
                                                
                                                ActivityEventPropsStoreBinding binding10 = this.binding;
                                                if (binding10 != null) {
                                                    EventPropsStoreClickListener layout = new EventPropsStoreClickListener(this, 8);
                                                    this.listProduct(binding10.hintPlan100, "5.99_100hints", "inapp");
                                                    binding10.hintPlan100.setOnClickListener(layout);
                                                    
                                                    ActivityEventPropsStoreBinding binding11 = this.binding;
                                                    if (binding11 != null) {
                                                        EventPropsStoreClickListener ad1 = new EventPropsStoreClickListener(this, 9);
                                                        // The three coupon plan views only get click
                                                        // listeners. No product id or purchase setup is
                                                        // passed for them in this method.
                                                        binding11.couponsPlan3.setOnClickListener(ad1);
                                                        
                                                        ActivityEventPropsStoreBinding binding12 = this.binding;
                                                        if (binding12 != null) {
                                                            EventPropsStoreClickListener td = new EventPropsStoreClickListener(this, 10);
                                                            binding12.couponsPlan10.setOnClickListener(td);
                                                            
                                                            ActivityEventPropsStoreBinding binding13 = this.binding;
                                                            if (binding13 != null) {
                                                                EventPropsStoreClickListener ep = new EventPropsStoreClickListener(this, 11);
                                                                binding13.couponsPlan50.setOnClickListener(ep);
                                                                
                                                                ActivityEventPropsStoreBinding binding14 = this.binding;
                                                                if (binding14 != null) {
                                                                    EventPropsStoreClickListener ad2 = new EventPropsStoreClickListener(this, 1);
                                                                    // The terms and privacy text views get listeners
                                                                    // with tags 1 and 2, so the tag sequence here does
                                                                    // not follow the order of the calls.
                                                                    binding14.tvTermsOfService.setOnClickListener(ad2);
                                                                    
                                                                    ActivityEventPropsStoreBinding binding15 = this.binding;
                                                                    if (binding15 != null) {
                                                                        EventPropsStoreClickListener ad3 = new EventPropsStoreClickListener(this, 2);
                                                                        binding15.tvPrivacyPolicy.setOnClickListener(ad3);
                                                                        
                                                                        // set status of first show store page when app launch
                                                                        boolean repositoryType = true;
                                                                        // Written only after every earlier step has run. A
                                                                        // null binding or an exception anywhere above leaves
                                                                        // the stored flag unchanged.
                                                                        PrefUtils.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", repositoryType);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached when the binding field is null at any of the checks above. If throwUninitialized
        // returns normally, the throw null that follows still ends the method with a
        // NullPointerException.
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Shows one plan card as selected and the other as normal by toggling their sublayouts between
     * VISIBLE and INVISIBLE. It also updates the subscribe button's label and the description's
     * visibility, requests layout on both cards, and stores the plan. INVISIBLE keeps each hidden
     * sublayout's space, so the cards keep their size when the selection flips.
     */
    public final void updatePlanUi(SubscriptionPlan planType) {
        ActivityEventPropsStoreBinding binding;
        // Branches on the enum's ordinal, so reordering or inserting constants in SubscriptionPlan
        // changes which branch a plan takes. A null planType throws NullPointerException here.
        // Ordinals with no case skip all visibility and text changes.
        switch (planType.ordinal()) {
            case 3:
            // Ordinals 3 and 5 select the monthly card: year normal is shown, year selected
            // hidden, month normal hidden, month selected shown.
            case 5:
                // Monthly plan selected
                binding = this.binding;
                if (binding != null) {
                    ((ConstraintLayout) binding.layoutPlanYear.normalLayout).setVisibility(View.VISIBLE);
                    ActivityEventPropsStoreBinding binding2 = this.binding;
                    if (binding2 != null) {
                        ((ConstraintLayout) binding2.layoutPlanYear.selectedLayout).setVisibility(View.INVISIBLE);
                        ActivityEventPropsStoreBinding binding3 = this.binding;
                        if (binding3 != null) {
                            ((ConstraintLayout) binding3.layoutPlanMonth.normalLayout).setVisibility(View.INVISIBLE);
                            ActivityEventPropsStoreBinding binding4 = this.binding;
                            if (binding4 != null) {
                                ((ConstraintLayout) binding4.layoutPlanMonth.selectedLayout).setVisibility(View.VISIBLE);
                                ActivityEventPropsStoreBinding binding5 = this.binding;
                                if (binding5 != null) {
                                    String subscribeText = getString(Strings.christmas_promotion_btn_subscribe);
                                    RobotoMediumTextView tvSubscribeBtn = binding5.tvSubscribeButtonText;
                                    tvSubscribeBtn.setText(subscribeText);
                                    // All caps is switched on in this branch only. The yearly
                                    // branch sets new text but never turns it off, so the caps
                                    // setting from an earlier monthly call stays in effect.
                                    tvSubscribeBtn.setAllCaps(true);
                                    
                                    ActivityEventPropsStoreBinding btnBinding = this.binding;
                                    if (btnBinding != null) {
                                        var isHidden = 4;
                                        // A static flag on BaseStoreActivity, read on every call,
                                        // so a change to it takes effect the next time this branch
                                        // runs.
                                        var isPurchased = BaseStoreActivity.collapseHiddenViews;
                                        if (isPurchased) {
                                            isHidden = 8;
                                        }
                                        // The value is either 4 (View.INVISIBLE, which keeps the
                                        // description's space) or 8 (View.GONE, which removes it
                                        // from layout). For example, with collapseHiddenViews
                                        // false the description becomes invisible but the button
                                        // area keeps its height.
                                        btnBinding.tvSubscribeDescription.setVisibility(isHidden);
                                    } else {
                                        // Each null binding in this branch ends the same way. If
                                        // throwUninitialized returns, throw null raises a
                                        // NullPointerException, so the method never runs on
                                        // without a binding.
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                break;
            
            case 4:
            case 6:
            case 7:
            case 8:
            // Ordinals 4, 6, 7, 8 and 10 select the yearly card, setting all four sublayouts to
            // the opposite of the monthly branch.
            case 10:
                // Yearly plan selected
                binding = this.binding;
                if (binding != null) {
                    ((ConstraintLayout) binding.layoutPlanYear.normalLayout).setVisibility(View.INVISIBLE);
                    ActivityEventPropsStoreBinding binding2 = this.binding;
                    if (binding2 != null) {
                        ((ConstraintLayout) binding2.layoutPlanYear.selectedLayout).setVisibility(View.VISIBLE);
                        ActivityEventPropsStoreBinding binding3 = this.binding;
                        if (binding3 != null) {
                            ((ConstraintLayout) binding3.layoutPlanMonth.normalLayout).setVisibility(View.VISIBLE);
                            ActivityEventPropsStoreBinding binding4 = this.binding;
                            if (binding4 != null) {
                                ((ConstraintLayout) binding4.layoutPlanMonth.selectedLayout).setVisibility(View.INVISIBLE);
                                ActivityEventPropsStoreBinding binding5 = this.binding;
                                if (binding5 != null) {
                                    String subscribeYearObj = getString(Strings.christmas_promotion_store_btn_subscribe_year);
                                    // Replaces the button text with the yearly string. Any
                                    // all-caps setting from an earlier monthly call remains.
                                    binding5.tvSubscribeButtonText.setText(subscribeYearObj);
                                    
                                    ActivityEventPropsStoreBinding binding6 = this.binding;
                                    if (binding6 != null) {
                                        // In this branch the description is always made visible,
                                        // whatever the value of collapseHiddenViews.
                                        binding6.tvSubscribeDescription.setVisibility(View.VISIBLE);
                                    } else {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                break;
        }

        // Request layout update for monthly and yearly buttons
        ActivityEventPropsStoreBinding binding1 = this.binding;
        // Runs for every ordinal, including those with no case. After the requests, currentPlan is
        // set to planType even when no visibility was changed.
        if (binding1 != null) {
            // Requests layout on both card roots after their children's visibility has changed, so
            // each card measures again with the newly shown sublayout.
            binding1.layoutPlanYear.getRoot().requestLayout();
            ActivityEventPropsStoreBinding binding2 = this.binding;
            if (binding2 != null) {
                ((ConstraintLayout) binding2.layoutPlanMonth.root).requestLayout();
                // Set last, so an exception thrown by an earlier step leaves the previously stored
                // plan in place.
                this.currentPlan = planType;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        boolean value = super.dispatchTouchEvent(ev);
        return value;
    }
}
