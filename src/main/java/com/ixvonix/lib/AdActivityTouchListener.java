/*
 * Touch listener that forwards every touch on a view to one of four static methods on
 * InMobiAdActivity. The method is chosen by the type value fixed at construction.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdActivityTouchListener implements View.OnTouchListener {
    public final int type;
    public final InMobiAdActivity activity;

    public AdActivityTouchListener(InMobiAdActivity inMobiAdActivity, int i) {
        this.type = i;
        this.activity = inMobiAdActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Types 0, 1 and 2 each select their own method. Any other value, including negative ones,
        // falls through to the default branch.
        switch (this.type) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
