/*
 * Holds direct references to the views of one check-in cell, so callers can set them without
 * looking views up. Every view is passed in through the constructor and kept in a public final
 * field. getRoot hands back the ConstraintLayout that the other views sit in.
 */
package com.norsalix.art.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_check_in_item (what the build's view binding would generate): the cell's
 * root and its twelve named children.
 */
public final class LayoutCheckInItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * bgView is a plain View, so only View methods are reachable on it without a cast. The other
     * children are AppCompat image or text views.
     */
    public final View bgView;
    public final AppCompatImageView ivChecked;
    public final AppCompatImageView ivGift;
    public final AppCompatImageView ivRewardIcon1;
    public final AppCompatImageView ivRewardIcon2;
    /**
     * ivRewardNumber and ivRewardNumber2 are image views, while tvRewardNumber and tvRewardNumber2
     * are text views, so callers have to pick the field with the right type.
     */
    public final AppCompatImageView ivRewardNumber;
    public final AppCompatImageView ivRewardNumber2;
    public final AppCompatImageView ivStar;
    public final AppCompatTextView tvDayNumber;
    public final AppCompatTextView tvRewardNumber;
    public final AppCompatTextView tvRewardNumber2;
    public final AppCompatImageView viewMask;

    /**
     * The constructor checks nothing, so a null passed for any view is stored as it is.
     */
    public LayoutCheckInItemBinding(ConstraintLayout rootView, View bgView, AppCompatImageView ivChecked,
            AppCompatImageView ivGift, AppCompatImageView ivRewardIcon1, AppCompatImageView ivRewardIcon2,
            AppCompatImageView ivRewardNumber, AppCompatImageView ivRewardNumber2, AppCompatImageView ivStar,
            AppCompatTextView tvDayNumber, AppCompatTextView tvRewardNumber, AppCompatTextView tvRewardNumber2,
            AppCompatImageView viewMask) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.ivChecked = ivChecked;
        this.ivGift = ivGift;
        this.ivRewardIcon1 = ivRewardIcon1;
        this.ivRewardIcon2 = ivRewardIcon2;
        this.ivRewardNumber = ivRewardNumber;
        this.ivRewardNumber2 = ivRewardNumber2;
        this.ivStar = ivStar;
        this.tvDayNumber = tvDayNumber;
        this.tvRewardNumber = tvRewardNumber;
        this.tvRewardNumber2 = tvRewardNumber2;
        this.viewMask = viewMask;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
