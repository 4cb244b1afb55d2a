/*
 * Only the end callback acts, hiding the given store activity's hintAnimationLayout; start and
 * repeat are empty, so a repeating animation hides nothing until it finally ends.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/** When the hint animation (kind 0) ends, its layout is hidden again. */
public final class HintAnimationListener implements Animation.AnimationListener {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public HintAnimationListener(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The field is read when the animation ends, not at construction, and a null field is
        // skipped.
        if (activity.hintAnimationLayout != null) {
            activity.hintAnimationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
