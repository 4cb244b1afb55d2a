/*
 * Plays a bundled Lottie animation once each time the view is attached to a window and cancels it
 * on detach; the view is always measured as a 290 dp square and consumes every touch.
 */
package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.DisplayUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class AchievementFinishAnimationView extends LottieAnimationView {
    public AchievementFinishAnimationView(
            Context context,
            AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setRepeatCount(0);
        setRepeatMode(ValueAnimator.RESTART);
        // With composition caching off, the JSON asset is loaded for each new view rather than
        // reused from Lottie's cache.
        setCacheComposition(false);
        setAnimation("achievement_finish_animation.json");
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true consumes every touch, so taps do not pass to views behind this one.
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        playAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    @Override
    public final void onMeasure(int androidClockwise, int n) {
        super.onMeasure(androidClockwise, n);
        // super.onMeasure runs first, then its result is replaced by a fixed 290 dp square
        // regardless of the parent's limits.
        setMeasuredDimension((int) DisplayUtils.dpToPx(290),  (int) DisplayUtils.dpToPx(290));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each event goes to DetectTouchUtils before the normal dispatch, whose result is returned
        // unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
