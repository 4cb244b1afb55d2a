/*
 * Shows or hides a view around an animation. With visibleAtStart true, the target becomes VISIBLE
 * when the animation starts and is not hidden afterwards. With it false, the view is left as it is
 * at the start and set to GONE when the animation ends. Cancel and repeat only null-check the
 * animator.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final boolean visibleAtStart;

    public final View target;

    public VisibilityAnimatorListener(View view, boolean visibleAtStart) {
        this.visibleAtStart = visibleAtStart;
        this.target = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Checks.checkParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Checks.checkParameter(animator, "animation");
        if (this.visibleAtStart) {
            return;
        }
        // Visibility value 8 is View.GONE, so the hidden view also gives up its layout space.
        this.target.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Checks.checkParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Checks.checkParameter(animator, "animation");
        if (this.visibleAtStart) {
            // Visibility value 0 is View.VISIBLE, so the view appears before the first animation
            // frame.
            this.target.setVisibility(0);
        }
    }
}
