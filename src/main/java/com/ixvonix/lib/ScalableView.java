package com.ixvonix.lib;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * A view that shows a source (the painting, sWidth by sHeight in its own coordinates) fitted to
 * the view and zoomable with a pinch between the fitted scale and maxScale. It maps between view
 * and source coordinates; it is ready once both sizes are known.
 */
public class ScalableView extends View {
    public static final int ORIGIN_TOUCH = 1;
    public static final int ORIGIN_FIT = 2;

    protected int sWidth;
    protected int sHeight;
    protected float scale = 1f;
    protected float minScale = 1f;
    protected float maxScale = 8f;
    /** Where the source's (0, 0) lies in the view. */
    protected final PointF vTranslate = new PointF();
    public boolean ready;
    protected TaskViewStateChangedListener stateChangedListener;
    private final ScaleGestureDetector scaleDetector;

    public ScalableView(Context context) {
        this(context, null);
    }

    public ScalableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAround(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** Sets the source size and fits it to the view. */
    public void setSourceSize(int width, int height) {
        sWidth = width;
        sHeight = height;
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    private void fitToView() {
        int w = getWidth();
        int h = getHeight();
        if (sWidth <= 0 || sHeight <= 0 || w <= 0 || h <= 0) {
            ready = false;
            return;
        }
        minScale = Math.min(w / (float) sWidth, h / (float) sHeight);
        scale = minScale;
        vTranslate.set((w - sWidth * scale) / 2f, (h - sHeight * scale) / 2f);
        ready = true;
        notifyStateChanged(ORIGIN_FIT);
        invalidate();
    }

    /** Zooms to newScale (kept within minScale..maxScale) keeping the source point under (fx, fy). */
    protected void zoomAround(float newScale, float fx, float fy) {
        if (!ready) {
            return;
        }
        float target = Math.max(minScale, Math.min(maxScale, newScale));
        vTranslate.x = fx - (fx - vTranslate.x) * target / scale;
        vTranslate.y = fy - (fy - vTranslate.y) * target / scale;
        scale = target;
        notifyStateChanged(ORIGIN_TOUCH);
        invalidate();
    }

    private void notifyStateChanged(int origin) {
        TaskViewStateChangedListener listener = stateChangedListener;
        if (listener != null) {
            listener.onScaleChanged(scale, origin);
            PointF center = getCenter();
            if (center != null) {
                listener.onCenterChanged(center, origin);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    public float getScale() {
        return scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public int getSWidth() {
        return sWidth;
    }

    public int getSHeight() {
        return sHeight;
    }

    public boolean isReady() {
        return ready;
    }

    /** The source point at the view's centre, or null before the view is ready. */
    public PointF getCenter() {
        return viewToSourceCoord(getWidth() / 2f, getHeight() / 2f);
    }

    /** The current zoom and centre, or null before the view is ready. */
    public State getState() {
        PointF center = getCenter();
        return center == null ? null : new State(scale, center);
    }

    /** The source point under the view point (vx, vy), or null before the view is ready. */
    public PointF viewToSourceCoord(float vx, float vy) {
        if (!ready) {
            return null;
        }
        return new PointF((vx - vTranslate.x) / scale, (vy - vTranslate.y) / scale);
    }

    /** The view point showing the source point (sx, sy), or null before the view is ready. */
    public PointF sourceToViewCoord(float sx, float sy) {
        if (!ready) {
            return null;
        }
        return new PointF(sx * scale + vTranslate.x, sy * scale + vTranslate.y);
    }

    /** A zoom level and the source point at the view's centre. */
    public static final class State {
        public final float scale;
        public final PointF center;

        public State(float scale, PointF center) {
            this.scale = scale;
            this.center = center;
        }
    }

    /** Shows the source at scale (kept within minScale..maxScale) with its point center in the middle. */
    public void setScaleAndCenter(float newScale, PointF center) {
        if (!ready) {
            return;
        }
        scale = Math.max(minScale, Math.min(maxScale, newScale));
        vTranslate.x = getWidth() / 2f - center.x * scale;
        vTranslate.y = getHeight() / 2f - center.y * scale;
        notifyStateChanged(0);
        invalidate();
    }
}
