/*
 * A view-binding holder: the constructor stores each view of the event props store layout in a
 * final field, and getRoot hands back the top ConstraintLayout that holds them all.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

/** The views of activity_event_props_store that EventPropsStoreActivity keeps. */
public final class ActivityEventPropsStoreBinding implements ViewBinding {
    /**
     * The layout's root view, which getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * The subscribe button sits inside a ShimmerFrameLayout, the shimmer library's container that
     * can run a shimmer effect over its child.
     */
    public final ShimmerFrameLayout clSubscribeButton;
    /**
     * Three coupon plans and three hint plans share the one view type,
     * HalloweenPromotionStoreHintsPlanView, so they can be set up the same way.
     */
    public final HalloweenPromotionStoreHintsPlanView couponsPlan10;
    public final HalloweenPromotionStoreHintsPlanView couponsPlan3;
    public final HalloweenPromotionStoreHintsPlanView couponsPlan50;
    public final HalloweenPromotionStoreHintsPlanView hintPlan100;
    public final HalloweenPromotionStoreHintsPlanView hintPlan12;
    public final HalloweenPromotionStoreHintsPlanView hintPlanX;
    public final AppCompatImageView ivCloseBtn;
    /**
     * These two fields are nested bindings of included layouts, not views; the month and year plan
     * views are reached through them.
     */
    public final PlanMonthBinding layoutPlanMonth;
    public final PlanYearBinding layoutPlanYear;
    /**
     * The text views mix AppCompatTextView with the app's Roboto text view types; each field's
     * type has to match the view class that the layout declares, or the cast that fills it fails.
     */
    public final RobotoTextView tvDiscountTips;
    public final AppCompatTextView tvPrivacyPolicy;
    public final RobotoMediumTextView tvRemoveAllAdsPrice;
    public final RobotoMediumTextView tvSubscribeButtonText;
    public final AppCompatTextView tvSubscribeDescription;
    public final AppCompatTextView tvTermsOfService;
    public final RobotoMediumTextView tvUnlockAllEventImages;
    /**
     * The remove-all-ads and unlock-all-event-images rows are each a ConstraintLayout group.
     */
    public final ConstraintLayout viewRemoveAllAds;
    public final ConstraintLayout viewUnlockAllEventImages;

    public ActivityEventPropsStoreBinding(ConstraintLayout rootView, ShimmerFrameLayout clSubscribeButton,
                                          HalloweenPromotionStoreHintsPlanView couponsPlan10,
                                          HalloweenPromotionStoreHintsPlanView couponsPlan3,
                                          HalloweenPromotionStoreHintsPlanView couponsPlan50,
                                          HalloweenPromotionStoreHintsPlanView hintPlan100,
                                          HalloweenPromotionStoreHintsPlanView hintPlan12,
                                          HalloweenPromotionStoreHintsPlanView hintPlanX,
                                          AppCompatImageView ivCloseBtn, PlanMonthBinding layoutPlanMonth,
                                          PlanYearBinding layoutPlanYear, RobotoTextView tvDiscountTips,
                                          AppCompatTextView tvPrivacyPolicy, RobotoMediumTextView tvRemoveAllAdsPrice,
                                          RobotoMediumTextView tvSubscribeButtonText,
                                          AppCompatTextView tvSubscribeDescription, AppCompatTextView tvTermsOfService,
                                          RobotoMediumTextView tvUnlockAllEventImages, ConstraintLayout viewRemoveAllAds,
                                          ConstraintLayout viewUnlockAllEventImages) {
        // Each argument is stored as given, with no null checks and no lookups, so the caller must
        // pass the views in the parameter order.
        this.rootView = rootView;
        this.clSubscribeButton = clSubscribeButton;
        this.couponsPlan10 = couponsPlan10;
        this.couponsPlan3 = couponsPlan3;
        this.couponsPlan50 = couponsPlan50;
        this.hintPlan100 = hintPlan100;
        this.hintPlan12 = hintPlan12;
        this.hintPlanX = hintPlanX;
        this.ivCloseBtn = ivCloseBtn;
        this.layoutPlanMonth = layoutPlanMonth;
        this.layoutPlanYear = layoutPlanYear;
        this.tvDiscountTips = tvDiscountTips;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRemoveAllAdsPrice = tvRemoveAllAdsPrice;
        this.tvSubscribeButtonText = tvSubscribeButtonText;
        this.tvSubscribeDescription = tvSubscribeDescription;
        this.tvTermsOfService = tvTermsOfService;
        this.tvUnlockAllEventImages = tvUnlockAllEventImages;
        this.viewRemoveAllAds = viewRemoveAllAds;
        this.viewUnlockAllEventImages = viewUnlockAllEventImages;
    }

    /**
     * The one method ViewBinding requires; it returns rootView unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
