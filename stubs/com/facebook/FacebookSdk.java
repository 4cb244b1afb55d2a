package com.facebook;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android, not used here), with the one
 * call that the app's merged code makes: automatic app-event logging is off.
 */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }

    /** No application id is configured here. */
    public static String getApplicationId() {
        return null;
    }

    /** The executor the SDK would run its background work on. */
    public static java.util.concurrent.Executor getExecutor() {
        return android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /** The SDK is never initialized here, so it holds no application context. */
    public static android.content.Context getApplicationContext() {
        return null;
    }
}
