/*
 * Loading spinner drawable: a filled dot that pulses and two opposite arcs that scale and turn
 * around it. Three one-second animators repeat forever once created, and draw reads dotScale,
 * ringScale and ringRotation on each frame to place the shapes.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public final class SpinnerDrawable extends AnimatedDrawable {
    public float dotScale;
    public float ringRotation;
    public float ringScale;

    @Override
    public final ArrayList createAnimators() {
        // Goes from 1 to 0.3 and back to 1 each second. A repeat count of -1 is
        // ValueAnimator.INFINITE.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
        scaleAnim.setDuration(1000L);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new FloatAnimationListener(this, 0));
        // Each animator is started here, before the list is returned to the caller.
        scaleAnim.start();

        ValueAnimator ringAnim = ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f);
        ringAnim.setDuration(1000L);
        ringAnim.setRepeatCount(-1);
        ringAnim.addUpdateListener(new FloatAnimationListener(this, 1));
        ringAnim.start();

        // Goes from 0 to 360 degrees in one second, one full turn per cycle.
        ValueAnimator rotationAnim = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
        rotationAnim.setDuration(1000L);
        rotationAnim.setRepeatCount(-1);
        rotationAnim.addUpdateListener(new FloatAnimationListener(this, 2));
        rotationAnim.start();

        ArrayList animators = new ArrayList<>();
        animators.add(scaleAnim);
        animators.add(ringAnim);
        animators.add(rotationAnim);
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        // Draw inner scaling dot
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.scale(dotScale, dotScale);
        paint.setStyle(Paint.Style.FILL);
        // The dot radius is centerX / 2.5, so a drawable 200 wide with dotScale 1 gets a radius of
        // 40.
        canvas.drawCircle(0.0f, 0.0f, centerX / 2.5f, paint);
        canvas.restore();

        // Draw rotating outer ring arcs
        canvas.translate(centerX, centerY);
        canvas.scale(ringScale, ringScale);
        canvas.rotate(ringRotation);
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.STROKE);

        // Two 90-degree arcs facing each other, covering 225 to 315 and 45 to 135 degrees, with
        // two gaps between them.
        float[] startAngles = {225.0f, 45.0f};
        for (float startAngle : startAngles) {
            // The oval sits 12 inside the half-size box, so with centerX and centerY of 100 it
            // spans -88 to 88 on both axes.
            float inset = 12.0f;
            canvas.drawArc(new RectF(-centerX + inset, -centerY + inset, centerX - inset, centerY - inset),
                    startAngle, 90.0F, false, paint);
        }
    }
}
