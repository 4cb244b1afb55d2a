package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

/**
 * Stand-in for Smaato SDK's process lifecycle owner (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class ProcessLifecycleOwner {
    public static void a(ProcessLifecycleOwner owner, Handler handler) {
    }

    public static void b(ProcessLifecycleOwner owner, Handler handler) {
    }

    public static void c(ProcessLifecycleOwner owner) {
    }
}
