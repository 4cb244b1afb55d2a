package com.ixvonix.lib;

import android.window.OnBackInvokedCallback;

/**
 * Makes the platform back callback for a back gesture listener. callbackRef holds the callback
 * while it is registered; the gesture's progress is passed on only while it is set.
 */
public abstract class BackCallbackDelegate {
    public Object callbackRef;

    public abstract OnBackInvokedCallback createCallback(BackEventListener listener);
}
