/*
 * Draws a looping loader of small circles that move along fixed paths inside the drawable's
 * bounds. createAnimators builds one x and one y ValueAnimator per circle, starts them and returns
 * them, and each animator's update listener is given the circle index and its axis, 0 for x and 1
 * for y. draw then translates the canvas to translateX[i], translateY[i] for each circle. Kind 0
 * runs three outlined circles around a triangle, and every other kind runs two circles that meet
 * in the middle.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class CirclesIndicator extends AnimatedDrawable {

    /**
     * 0 selects the three-circle triangle; any other value selects the two-circle pattern in both
     * createAnimators and draw.
     */
    public final int kind;

    /**
     * Read by draw as each circle's x centre, indexed by circle.
     */
    public float[] translateX;

    /**
     * Read by draw as each circle's y centre, indexed by circle.
     */
    public float[] translateY;

    /**
     * Kinds 0 (three circles) and 1 (two) allocate the position arrays here. draw reads
     * translateX and translateY for every kind, so for other kinds they must be assigned before
     * drawing, with length 2 or more.
     */
    public CirclesIndicator(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.translateX = new float[3];
                this.translateY = new float[3];
                return;
            case 1:
                this.translateX = new float[2];
                this.translateY = new float[2];
                return;
            default:
                return;
        }
    }

    @Override
    public ArrayList createAnimators() {
        switch (this.kind) {
            case 0:
                ArrayList animators = new ArrayList();
                // Both margins are a fifth of the width; with 100 by 100 bounds the triangle
                // corners are (50,20), (80,80) and (20,80).
                float marginX = width() / 5;
                float marginY = width() / 5;
                for (int index = 0; index < 3; index++) {
                    // Circle 0 starts at the top corner, circle 1 at the lower right and circle 2
                    // at the lower left, and each moves through the corners in the same order, so
                    // the three chase each other one corner apart.
                    ValueAnimator xAnimator = ValueAnimator.ofFloat(new float[]{width() / 2, width() - marginX, marginX, width() / 2});
                    if (index == 1) {
                        xAnimator = ValueAnimator.ofFloat(new float[]{width() - marginX, marginX, width() / 2, width() - marginX});
                    } else if (index == 2) {
                        xAnimator = ValueAnimator.ofFloat(new float[]{marginX, width() / 2, width() - marginX, marginX});
                    }
                    ValueAnimator yAnimator = ValueAnimator.ofFloat(new float[]{marginY, height() - marginY, height() - marginY, marginY});
                    if (index == 1) {
                        yAnimator = ValueAnimator.ofFloat(new float[]{height() - marginY, height() - marginY, marginY, height() - marginY});
                    } else if (index == 2) {
                        yAnimator = ValueAnimator.ofFloat(new float[]{height() - marginY, marginY, height() - marginY, height() - marginY});
                    }
                    xAnimator.setDuration(2000L);
                    xAnimator.setInterpolator(new LinearInterpolator());
                    // -1 is ValueAnimator.INFINITE; each leg of the path takes a third of the 2000
                    // ms cycle at constant speed.
                    xAnimator.setRepeatCount(-1);
                    xAnimator.addUpdateListener(new CircleUpdateListener(this, index, 0));
                    xAnimator.start();
                    yAnimator.setDuration(2000L);
                    yAnimator.setInterpolator(new LinearInterpolator());
                    yAnimator.setRepeatCount(-1);
                    yAnimator.addUpdateListener(new CircleUpdateListener(this, index, 1));
                    yAnimator.start();
                    animators.add(xAnimator);
                    animators.add(yAnimator);
                }
                return animators;
            default:
                ArrayList pairAnimators = new ArrayList();
                // With 120 by 120 bounds the side is 20: circle 0 runs from (20,20) to (100,20) to
                // the centre (60,60), circle 1 mirrors it along the bottom edge, and both reach
                // the centre together.
                float sideX = width() / 6;
                float sideY = width() / 6;
                int pairIndex = 0;
                while (pairIndex < 2) {
                    ValueAnimator xAnimator2 = ValueAnimator.ofFloat(new float[]{sideX, width() - sideX, width() / 2, sideX});
                    if (pairIndex == 1) {
                        xAnimator2 = ValueAnimator.ofFloat(new float[]{width() - sideX, sideX, width() / 2, width() - sideX});
                    }
                    ValueAnimator yAnimator2 = ValueAnimator.ofFloat(new float[]{sideY, sideY, height() / 2, sideY});
                    if (pairIndex == 1) {
                        yAnimator2 = ValueAnimator.ofFloat(new float[]{height() - sideY, height() - sideY, height() / 2, height() - sideY});
                    }
                    // The two-circle cycle lasts 1000 ms and also repeats forever.
                    xAnimator2.setDuration(1000L);
                    xAnimator2.setInterpolator(new LinearInterpolator());
                    xAnimator2.setRepeatCount(-1);
                    xAnimator2.addUpdateListener(new ProgressAnimationListener(this, pairIndex, 0));
                    xAnimator2.start();
                    yAnimator2.setDuration(1000L);
                    yAnimator2.setInterpolator(new LinearInterpolator());
                    yAnimator2.setRepeatCount(-1);
                    yAnimator2.addUpdateListener(new ProgressAnimationListener(this, pairIndex, 1));
                    yAnimator2.start();
                    pairAnimators.add(xAnimator2);
                    pairAnimators.add(yAnimator2);
                    pairIndex++;
                }
                return pairAnimators;
        }
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        switch (this.kind) {
            case 0:
                // Only kind 0 switches the paint to a 3-pixel stroke; the other kind draws with
                // the paint as passed in.
                paint.setStrokeWidth(3.0f);
                paint.setStyle(Paint.Style.STROKE);
                for (int i = 0; i < 3; i++) {
                    // save and restore around each translate keep one circle's offset from
                    // shifting the next; the radius is a tenth of the width.
                    canvas.save();
                    canvas.translate(this.translateX[i], this.translateY[i]);
                    canvas.drawCircle(0.0f, 0.0f, width() / 10, paint);
                    canvas.restore();
                }
                return;
            default:
                for (int i2 = 0; i2 < 2; i2++) {
                    canvas.save();
                    canvas.translate(this.translateX[i2], this.translateY[i2]);
                    canvas.drawCircle(0.0f, 0.0f, width() / 10, paint);
                    canvas.restore();
                }
                return;
        }
    }
}
