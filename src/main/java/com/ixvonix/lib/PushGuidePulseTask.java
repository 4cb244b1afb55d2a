package com.ixvonix.lib;

import android.animation.Animator;

/**
 * Kind 26 of TaskRunnable (which waits outside the build with its SDK kinds): starts the push
 * guide's bouncing bell once the guide has been on screen for a moment; nothing without an animator.
 */
public final class PushGuidePulseTask implements Runnable {
    public final PushAnimationGuideDialogFragment fragment;
    public final int kind;

    public PushGuidePulseTask(PushAnimationGuideDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Animator animator = fragment.getAnimator();
        if (animator != null) {
            animator.start();
        }
    }
}
