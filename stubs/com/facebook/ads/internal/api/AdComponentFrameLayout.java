/*
 * Every view call goes to FrameLayout through a package-level super wrapper; the addView entries
 * that lack full parameters first fill in the child's own or default layout params (and the given
 * width and height), and index -1 appends, as ViewGroup.addView does.
 */
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Meta Audience Network's ad component frame (the SDK is not served here): a plain
 * FrameLayout whose access$ entries run the FrameLayout's own view calls.
 */
public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    public static void access$001(AdComponentFrameLayout v, ViewGroup.LayoutParams params) {
        v.superSetLayoutParams(params);
    }

    public static void access$101(AdComponentFrameLayout v, int widthMeasureSpec, int heightMeasureSpec) {
        v.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void access$201(AdComponentFrameLayout v) {
        v.superOnAttachedToWindow();
    }

    public static void access$301(AdComponentFrameLayout v) {
        v.superOnDetachedFromWindow();
    }

    public static void access$401(AdComponentFrameLayout v, int measuredWidth, int measuredHeight) {
        v.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public static void access$501(AdComponentFrameLayout v, View child) {
        v.superBringChildToFront(child);
    }

    public static void access$601(AdComponentFrameLayout v, boolean hasWindowFocus) {
        v.superOnWindowFocusChanged(hasWindowFocus);
    }

    public static void access$701(AdComponentFrameLayout v, View changedView, int visibility) {
        v.superOnVisibilityChanged(changedView, visibility);
    }

    public static void access$801(AdComponentFrameLayout v, View child, int index, ViewGroup.LayoutParams params) {
        v.superAddView(child, index, params);
    }

    public static void access$901(AdComponentFrameLayout v, View child) {
        v.superAddView(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : v.generateDefaultLayoutParams());
    }

    public static void access$1001(AdComponentFrameLayout v, View child, int index) {
        v.superAddView(child, index, child.getLayoutParams() != null ? child.getLayoutParams() : v.generateDefaultLayoutParams());
    }

    public static void access$1101(AdComponentFrameLayout v, View child, ViewGroup.LayoutParams params) {
        v.superAddView(child, -1, params);
    }

    public static void access$1201(AdComponentFrameLayout v, View child, int width, int height) {
        ViewGroup.LayoutParams params = v.generateDefaultLayoutParams();
        params.width = width;
        params.height = height;
        v.superAddView(child, -1, params);
    }

    void superSetLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    void superBringChildToFront(View child) {
        super.bringChildToFront(child);
    }

    void superOnWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    void superOnVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    void superAddView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }
}
