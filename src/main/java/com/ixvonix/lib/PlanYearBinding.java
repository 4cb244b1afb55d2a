/*
 * Holds the views of a year plan card, set once by the constructor into final fields: for each of
 * the normal and selected states, a title, a price and an original price view, plus the card's top
 * view that getRoot returns.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;

/**
 * The views of a year plan card (layout_store_plan_year): normal and selected states with the
 * original (struck) price. kind names the layout the binding was made from.
 */
public final class PlanYearBinding implements ViewBinding {
    /**
     * Stored as Object, though only a ConstraintLayout comes in; the cast in getRoot relies on
     * this final assignment.
     */
    public final Object root;
    public final Object normalLayout;
    public final Object selectedLayout;
    /**
     * Like the layouts, these views are kept exactly as the caller passed them, with no null
     * check.
     */
    public final AppCompatTextView originalPriceNormal;
    public final AppCompatTextView originalPriceSelected;
    public final AppCompatTextView priceNormal;
    public final RobotoMediumTextView priceSelected;
    public final AppCompatTextView titleNormal;
    public final RobotoMediumTextView titleSelected;
    /**
     * Copied as given with no range check; nothing in this class reads it.
     */
    public final int kind;

    public PlanYearBinding(ConstraintLayout root, ConstraintLayout normalLayout, ConstraintLayout selectedLayout,
                           AppCompatTextView originalPriceNormal, AppCompatTextView originalPriceSelected,
                           AppCompatTextView priceNormal, RobotoMediumTextView priceSelected,
                           AppCompatTextView titleNormal, RobotoMediumTextView titleSelected, int kind) {
        this.root = root;
        this.normalLayout = normalLayout;
        this.selectedLayout = selectedLayout;
        this.originalPriceNormal = originalPriceNormal;
        this.originalPriceSelected = originalPriceSelected;
        this.priceNormal = priceNormal;
        this.priceSelected = priceSelected;
        this.titleNormal = titleNormal;
        this.titleSelected = titleSelected;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) root;
    }
}
