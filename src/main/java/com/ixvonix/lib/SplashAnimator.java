package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The splash screen's entrance: its content fades in over the first part of the countdown.
 */
public final class SplashAnimator {
    private final ObjectAnimator fadeIn;

    public SplashAnimator(View content, long durationMs) {
        fadeIn = ObjectAnimator.ofFloat(content, View.ALPHA, 0f, 1f).setDuration(durationMs);
    }

    public void start() {
        fadeIn.start();
    }

    public void cancel() {
        fadeIn.cancel();
    }
}
