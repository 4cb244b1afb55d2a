package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The end of a lucky flop card's turn (CardClickListener): the card counts as turned, one flip is
 * used, its shade hides and the card is drawn again with its picture; other flop clicks go through
 * again.
 */
public final class FlipAnimationListener implements Animation.AnimationListener {
    public final DiscoverFragment fragment;
    public final int position;
    public final PaintingTaskBrief brief;
    public final View shadowView;

    public FlipAnimationListener(DiscoverFragment fragment, int position, PaintingTaskBrief brief, View shadowView) {
        this.fragment = fragment;
        this.position = position;
        this.brief = brief;
        this.shadowView = shadowView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        shadowView.setVisibility(View.GONE);
        brief.setFlipped(true);
        Long left = fragment.getViewModel().flipTimes.getValue();
        fragment.getViewModel().flipTimes.setValue(Math.max(0L, (left != null ? left : 0L) - 1));
        fragment.selectedPosition = position;
        fragment.flipping = false;
        if (fragment.flopAdapter != null) {
            fragment.flopAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
