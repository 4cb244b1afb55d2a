// Stand-in for an obfuscated Facebook SDK lambda class that the app uses as a touch listener on
// its loading overlays (kinds 3 and 7); the SDK cannot be had here. It consumes every touch, so
// the screen under the overlay gets none.
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

public final class O implements View.OnTouchListener {
    public final int kind;

    public O(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
