package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for Firebase Crashlytics' Remote Config rollouts wiring and the data transport's cursor readers (merged lambdas) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class DeferredCallback implements OnSuccessListener {
    public DeferredCallback(Object first, Object second, Object third, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
