package com.facebook.internal;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Facebook SDK's merged click handler (obfuscated name) that the app also uses
 * for its own clicks: kind 8 is a screen's back button (CategoryDetailActivity), which closes the
 * activity; the SDK's own kinds do nothing here.
 */
public final class Q implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public Q(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 8 && target instanceof Activity) {
            ((Activity) target).finish();
        }
    }
}
