package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * Ends the painting view's long-press blink (kind 1): when the animator ends or is cancelled the
 * view is made fully opaque again and the animator lets go of its listeners.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final Context context;
    public final View view;
    public final ValueAnimator animator;
    public final int kind;

    public ViewAnimatorListener(Context context, View view, ValueAnimator animator, int kind) {
        this.context = context;
        this.view = view;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1.0f);
        animator.removeAllUpdateListeners();
        animator.removeListener(this);
    }
}
