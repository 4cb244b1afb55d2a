/*
 * Supplies the delegate's platform back callback by wrapping the given listener in a
 * BackAnimationCallback bound to this delegate.
 */
package com.ixvonix.lib;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackDelegate {
    @Override // com.ixvonix.lib.BackCallbackDelegate
    public final OnBackInvokedCallback createCallback(BackEventListener listener) {
        return new BackAnimationCallback(this, listener);
    }
}
