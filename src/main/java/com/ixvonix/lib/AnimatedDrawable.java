package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Base of the loading indicators (CirclesIndicator, PulsingCircleDrawable, SpinnerDrawable): a
 * drawable whose subclass makes its animators (createAnimators, already started) and draws a frame
 * with the shared paint (draw or onDraw); the animators' listeners store the animated values and
 * call refresh. The size is the drawable's bounds.
 *
 * The same name also stands for a media browser's connection callback holder (MediaBrowserHolder):
 * browserImpl and frameworkCallback are that role's fields.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList animators;
    public Object browserImpl;
    public Object frameworkCallback;

    protected AnimatedDrawable() {
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    /** The indicator's animators, started. */
    public abstract ArrayList createAnimators();

    /** Draws one frame; subclasses draw here or in onDraw. */
    public void draw(Canvas canvas, Paint paint) {
    }

    public void onDraw(Canvas canvas, Paint paint) {
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
        onDraw(canvas, paint);
    }

    /** Redraws with the values the animators stored. */
    public void refresh() {
        invalidateSelf();
    }

    public int width() {
        return getBounds().width();
    }

    public int height() {
        return getBounds().height();
    }

    public int getWidth() {
        return width();
    }

    public int getHeight() {
        return height();
    }

    public int getIndicatorWidth() {
        return width();
    }

    public int getIndicatorHeight() {
        return height();
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = createAnimators();
        } else {
            for (Object animator : animators) {
                ((ValueAnimator) animator).start();
            }
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (Object animator : animators) {
                ((ValueAnimator) animator).end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (Object animator : animators) {
            if (((ValueAnimator) animator).isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
