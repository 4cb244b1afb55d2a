package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Meta Audience Network's ad component view parent (the SDK is not served here): the
 * view calls that an ad component frame hands to its delegate.
 */
public interface AdComponentViewParentApi {
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);

    void addView(View child);

    void addView(View child, int index);

    void addView(View child, ViewGroup.LayoutParams params);

    void addView(View child, int width, int height);

    void addView(View child, int index, ViewGroup.LayoutParams params);

    void bringChildToFront(View child);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onVisibilityChanged(View changedView, int visibility);
}
