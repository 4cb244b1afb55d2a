package com.ixvonix.lib;

import android.view.View;

/**
 * Holds the "+N diamonds" text that floats up when diamonds are added; TaskRunnable kind 25 hides
 * it again when its animation is over.
 */
public final class DiamondViewHolder {
    public final View tvAddingDiamondView;

    public DiamondViewHolder(View tvAddingDiamondView) {
        this.tvAddingDiamondView = tvAddingDiamondView;
    }
}
