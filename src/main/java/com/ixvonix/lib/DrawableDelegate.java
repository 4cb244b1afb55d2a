/*
 * Wraps another drawable and forwards bounds, drawing, alpha, colour filter and opacity to it, so
 * the wrapper looks like the delegate wherever it is placed.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one in its bounds; its constant state (DrawableConstantState)
 * hands out this same drawable.
 */
public class DrawableDelegate extends Drawable {
    public final Drawable delegate;

    public DrawableDelegate(Drawable delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Bounds are pushed to the delegate on every change. Without this the delegate would draw
        // in its own, possibly empty, bounds.
        delegate.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return delegate.getOpacity();
    }

    @Override
    public ConstantState getConstantState() {
        // Each call returns a fresh DrawableConstantState around this instance.
        return new DrawableConstantState(this);
    }
}
