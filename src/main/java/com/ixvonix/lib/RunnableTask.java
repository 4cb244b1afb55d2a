/*
 * Deferred call that captures five arguments and later passes them to one of two static methods.
 * Each constructor fixes kind: the AppBackgroundAwareHandler constructor sets 0, and run forwards
 * the handler, string, runnable, delay and listener. The other constructor sets 1, and run
 * forwards its object, time and two lists to a method on a nested class. The same five fields hold
 * different values depending on kind, and run casts them back to match.
 */
package com.ixvonix.lib;

import com.ironsource.p4$c;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.PauseUnpauseListener;

import java.util.List;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object originalListener;
    public final Object settingsResponse;
    public final Object value;
    /**
     * The only primitive slot. It holds the delay for kind 0 and the time for kind 1.
     */
    public final long webViewFactory;

    public RunnableTask(com.ironsource.p4 p4, long time, List list, List list2, com.ironsource.p4.d listener) {
        this.kind = 1;
        this.originalListener = p4;
        this.webViewFactory = time;
        this.value = list;
        this.settingsResponse = list2;
        this.listener = listener;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                // These casts rely on the field assignments made by the kind 0 constructor below;
                // changing either one breaks the other.
                AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) this.originalListener, (String) this.value, (Runnable) this.settingsResponse, this.webViewFactory, (PauseUnpauseListener) this.listener);
                return;
            default:
                p4$c.c((com.ironsource.p4) this.originalListener, this.webViewFactory, (List) this.value, (List) this.settingsResponse, (com.ironsource.p4.d) this.listener);
                return;
        }
    }

    public RunnableTask(AppBackgroundAwareHandler appBackgroundAwareHandler, String str, Runnable runnable, long delay, PauseUnpauseListener pauseUnpauseListener) {
        this.kind = 0;
        this.originalListener = appBackgroundAwareHandler;
        this.value = str;
        this.settingsResponse = runnable;
        this.webViewFactory = delay;
        this.listener = pauseUnpauseListener;
    }
}
