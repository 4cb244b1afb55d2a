/*
 * Holds the views of a month plan card, set once by the constructor into final fields; getRoot
 * hands back the card's top view.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;

/** The views of a month plan card (layout_store_plan_month): normal and selected states. */
public final class PlanMonthBinding implements ViewBinding {
    /**
     * Kept as Object though only a ConstraintLayout comes in; the cast in getRoot holds because
     * this final field is set nowhere else.
     */
    public final Object root;
    /**
     * The state layouts are also stored as Object, so a caller casts them to ConstraintLayout to
     * use them as views.
     */
    public final Object normalLayout;
    public final Object selectedLayout;
    public final AppCompatTextView priceNormal;
    public final RobotoMediumTextView priceSelected;
    public final AppCompatTextView titleNormal;
    public final RobotoMediumTextView titleSelected;

    public PlanMonthBinding(ConstraintLayout root, ConstraintLayout normalLayout, ConstraintLayout selectedLayout,
                            AppCompatTextView priceNormal, RobotoMediumTextView priceSelected,
                            AppCompatTextView titleNormal, RobotoMediumTextView titleSelected) {
        this.root = root;
        this.normalLayout = normalLayout;
        this.selectedLayout = selectedLayout;
        this.priceNormal = priceNormal;
        this.priceSelected = priceSelected;
        this.titleNormal = titleNormal;
        this.titleSelected = titleSelected;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) root;
    }
}
