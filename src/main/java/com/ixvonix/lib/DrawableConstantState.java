/*
 * Drawable.ConstantState whose newDrawable returns the one held DrawableDelegate itself rather
 * than a new drawable, so every caller gets the same instance; it reports no changing
 * configurations.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final DrawableDelegate drawable;

    public DrawableConstantState(DrawableDelegate drawableDelegate) {
        this.drawable = drawableDelegate;
    }

    @Override  // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override  // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return this.drawable;
    }
}
