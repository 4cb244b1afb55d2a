/*
 * Smaato Consumer that forwards each accepted Handler, together with the stored
 * ProcessLifecycleOwner, to one of two static owner helpers: type 0 calls b, and any other type
 * calls a. An argument that is not a Handler fails the cast with ClassCastException.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ProcessLifecycleHandlerConsumer implements Consumer {
    public final int type;
    public final ProcessLifecycleOwner owner;

    public ProcessLifecycleHandlerConsumer(ProcessLifecycleOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ProcessLifecycleOwner.b(this.owner, (Handler) obj);
                return;
            default:
                ProcessLifecycleOwner.a(this.owner, (Handler) obj);
                return;
        }
    }
}
