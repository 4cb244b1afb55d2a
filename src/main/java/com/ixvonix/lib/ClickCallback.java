package com.ixvonix.lib;

import android.app.Activity;

import kotlin.Unit;

/**
 * A click callback; kind names what it does. Kind 7: the back button of a screen, which closes
 * target (an activity).
 */
public final class ClickCallback implements Callback1 {
    public final Object target;
    public final int kind;

    public ClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 7) {
            ((Activity) target).finish();
        }
        return Unit.INSTANCE;
    }
}
