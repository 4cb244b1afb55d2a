package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which the registry here does not
 * serve. Only getInstance is called: it hands out one SDK object per process and starts nothing.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Told when the SDK has started (never, here: the stand-in starts nothing). */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
