/*
 * Draws a circle using scale and alpha fields, which two endless one-second linear animators are
 * set up alongside and onDraw applies to the canvas and paint.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class PulsingCircleDrawable extends AnimatedDrawable {
    public float scale = 1f;

    public int alpha = 255;

    @Override
    public ArrayList createAnimators() {
        ArrayList animators = new ArrayList();

        ValueAnimator animatorScale = ValueAnimator.ofFloat(0, 1);
        animatorScale.setInterpolator(new LinearInterpolator());
        animatorScale.setDuration(1000);
        animatorScale.setRepeatCount(ValueAnimator.INFINITE);
        animatorScale.addUpdateListener(new PulseUpdateListener(this, 0));
        animatorScale.start();

        ValueAnimator animatorAlpha = ValueAnimator.ofInt(255, 0);
        animatorAlpha.setInterpolator(new LinearInterpolator());
        animatorAlpha.setDuration(1000);
        animatorAlpha.setRepeatCount(ValueAnimator.INFINITE);
        animatorAlpha.addUpdateListener(new PulseUpdateListener(this, 1));
        animatorAlpha.start();

        animators.add(animatorScale);
        animators.add(animatorAlpha);

        return animators;
    }

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        paint.setAlpha(alpha);
        // Scaling pivots on the centre; the radius is half the width less 4, so a width of 100
        // gives a radius of 46 before scaling.
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
        paint.setAlpha(alpha);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2)
                - 4.0F, paint);

    }

}
