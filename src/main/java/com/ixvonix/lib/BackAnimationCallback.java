/*
 * Adapts platform back-animation events to a BackGestureListener, wrapping each BackEvent in a
 * BackEventCompat first. Start, progress and cancel reach the listener only while
 * backState.callbackRef is non-null.
 */
package com.ixvonix.lib;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackAnimationCallback implements OnBackAnimationCallback {

    public final BackCallbackFactory backState;
    public final BackGestureListener callback;

    public BackAnimationCallback(BackCallbackFactory backState, BackGestureListener callback) {
        this.backState = backState;
        this.callback = callback;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        if (this.backState.callbackRef != null) {
            this.callback.onStart(new BackEventCompat(backEvent));
        }
    }

    public void onBackProgressed(BackEvent backEvent) {
        if (this.backState.callbackRef == null) {
            return;
        }

        this.callback.onProgress(new BackEventCompat(backEvent));
    }

    public void onBackCancelled() {
        if (this.backState.callbackRef == null) {
            return;
        }

        this.callback.onCancel();
    }

    /**
     * Unlike the other three callbacks, there is no callbackRef check here, so onInvoke reaches
     * the listener even when the reference is null.
     */
    public void onBackInvoked() {
        this.callback.onInvoke();
    }
}
