/*
 * Finishes a cross-fade between two text views driven by an animator. At the start the incoming
 * view is made visible but fully transparent. At the end the outgoing view is hidden, the incoming
 * view is reset to full opacity with no offset, and the controller's caption state and animator
 * reference are updated. Either view may be null and is then skipped.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final IndicatorController controller;
    public final TextView hideView;
    public final int endVisibility;
    public final TextView showView;
    public final int clearTextMode;

    public TextSwitchAnimatorListener(IndicatorController controller, int i, TextView textView, int i2, TextView textView2) {
        this.controller = controller;
        this.endVisibility = i;
        this.hideView = textView;
        this.clearTextMode = i2;
        this.showView = textView2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        IndicatorController controller = this.controller;
        // The controller gets the new state and drops its animator reference whether or not either
        // view is present.
        controller.captionState = this.endVisibility;
        controller.captionAnimator = null;
        View view = this.hideView;
        if (view != null) {
            // INVISIBLE (4), not GONE, keeps the hidden view's layout space; the controller's
            // error text is cleared only in mode 1 and only when there is an outgoing view.
            view.setVisibility(4);
            if (this.clearTextMode == 1) {
                TextView textView = controller.errorView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.showView;
        if (view2 != null) {
            // Resetting offset and alpha leaves the incoming view fully shown even if the
            // animation ended early.
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.showView;
        if (view != null) {
            // VISIBLE (0) with alpha 0 lets the animation fade the view in from transparent.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }
}
