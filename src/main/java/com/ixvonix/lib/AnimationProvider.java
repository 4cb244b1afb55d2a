package com.ixvonix.lib;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.functions.Function0;

/**
 * Builds a check-in cell's looping reward animations, chosen by kind: 7 a wobble of the reward
 * icon, 8 a pulse of the icon or gift, 9 a blink of the star. Each runs until cancelled.
 */
public final class AnimationProvider implements Function0<Animation> {
    private static final long DURATION_MS = 500L;

    public final int kind;

    public AnimationProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Animation invoke() {
        Animation animation;
        switch (kind) {
            case 7:
                animation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case 8:
                animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case 9:
                animation = new AlphaAnimation(1f, 0.3f);
                break;
            default:
                throw new IllegalArgumentException("Unknown animation kind " + kind);
        }
        animation.setDuration(DURATION_MS);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
