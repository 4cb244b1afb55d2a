package com.ixvonix.lib;

import androidx.activity.BackEventCompat;

/** Hears a predictive back gesture: it starts, moves, is cancelled or completes. */
public interface BackGestureListener {
    void onStart(BackEventCompat event);

    void onProgress(BackEventCompat event);

    void onCancel();

    void onInvoke();
}
