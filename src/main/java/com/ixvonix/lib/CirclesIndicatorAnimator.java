/*
 * Builds two pairs of endlessly looping animators and starts each one before returning the list.
 * Each pair has one value that swings across the indicator's width and one that swings across its
 * height. Each animator's update listener carries this indicator, the pair index (0 or 1) and the
 * axis (0 for width, 1 for height).
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class CirclesIndicatorAnimator extends CirclesIndicator {
    @Override
    public final ArrayList createAnimators() {
        ArrayList arrayList = new ArrayList();
        // The inset is one sixth of the width. For example, a width of 60 gives 10, so the width
        // values run between 10 and 50.
        float indicatorWidth2 = getIndicatorWidth() / 6;
        // The height values use the same width-based inset, so a 60×120 box makes them run between
        // 10 and 110.
        float indicatorWidth3 = getIndicatorWidth() / 6;
        for (int i = 0; i < 2; i++) {
            // The width keyframes go low, high, low, high, low. Index 1 starts at the high end, so
            // it mirrors index 0.
            ValueAnimator duration = ValueAnimator.ofFloat(indicatorWidth2, getIndicatorWidth() - indicatorWidth2, indicatorWidth2, getIndicatorWidth() - indicatorWidth2, indicatorWidth2);
            if (i == 1) {
                duration = ValueAnimator.ofFloat(getIndicatorWidth() - indicatorWidth2, indicatorWidth2, getIndicatorWidth() - indicatorWidth2, indicatorWidth2, getIndicatorWidth() - indicatorWidth2);
            }
            // Together with the width keyframes, index 0 visits (low,low), (high,low), (low,high),
            // (high,high) and returns to the start. Index 1 follows the point-reflected path.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(indicatorWidth3, indicatorWidth3, getIndicatorHeight() - indicatorWidth3, getIndicatorHeight() - indicatorWidth3, indicatorWidth3);
            if (i == 1) {
                ofFloat = ValueAnimator.ofFloat(getIndicatorHeight() - indicatorWidth3, getIndicatorHeight() - indicatorWidth3, indicatorWidth3, indicatorWidth3, getIndicatorHeight() - indicatorWidth3);
            }
            // All four animators use 2000 ms and a linear interpolator, so each of the four
            // segments takes 500 ms and the paired keyframes stay aligned. A repeat count of -1
            // loops forever.
            duration.setDuration(2000L);
            duration.setInterpolator(new LinearInterpolator());
            duration.setRepeatCount(-1);
            duration.addUpdateListener(new AnimatorUpdateListenerImpl(this, i, 0));
            duration.start();
            ofFloat.setDuration(2000L);
            ofFloat.setInterpolator(new LinearInterpolator());
            ofFloat.setRepeatCount(-1);
            ofFloat.addUpdateListener(new AnimatorUpdateListenerImpl(this, i, 1));
            ofFloat.start();
            // The list holds the width animator and then the height animator for index 0, followed
            // by the same two for index 1.
            arrayList.add(duration);
            arrayList.add(ofFloat);
        }
        return arrayList;
    }

    public CirclesIndicatorAnimator(int i) {
        super(i);
    }
}
