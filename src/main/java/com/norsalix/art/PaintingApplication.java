package com.norsalix.art;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.Prefs;

/**
 * The application: keeps the statics that the rest of the app reads (the application context, the
 * start time and the first-launch time) and sets them up in onCreate, where it also registers the
 * application context with AppContextHolder and readies the preferences (Prefs).
 */
public class PaintingApplication extends Application {
    private static final String PREFS_NAME = "painting_app";
    private static final String KEY_FIRST_LAUNCH_TIME = "prefFirstLaunchTime";

    public static PaintingApplication instance;
    public static Context appContext;
    /** True on the first launch after install, until the process ends. */
    public static boolean isFirstLaunch;
    public static boolean hideStore;
    public static boolean isTransferBlocked;
    public static long startTimeMillis;
    private static long firstLaunchTime;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // A crash is written to files/crash (the crash list shows it) before the handler before.
        com.ixvonix.lib.CrashLogHandler.install();
        AppContextHolder.register(this);
        Prefs.init(this);
        startTimeMillis = System.currentTimeMillis();
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        firstLaunchTime = prefs.getLong(KEY_FIRST_LAUNCH_TIME, 0L);
        isFirstLaunch = firstLaunchTime == 0L;
        if (isFirstLaunch) {
            firstLaunchTime = startTimeMillis;
            prefs.edit().putLong(KEY_FIRST_LAUNCH_TIME, firstLaunchTime).apply();
        }
    }

    public static long getStartTime() {
        return startTimeMillis;
    }

    public static long getFirstLaunchTime() {
        return firstLaunchTime;
    }

    /** Whole hours since the first launch. */
    public static long installHours() {
        return (System.currentTimeMillis() - firstLaunchTime) / (60 * 60 * 1000L);
    }

    /** The process-wide state object that screens read (see ProcessUtils). */
    public static final com.ixvonix.lib.ProcessUtils processUtils = new com.ixvonix.lib.ProcessUtils();

    /** The application's companion (see AppCompanion). */
    public static final com.ixvonix.lib.AppCompanion companion = new com.ixvonix.lib.AppCompanion();

    /** The user's state (AppState), as the intent builders reach it from here. */
    public static final com.ixvonix.lib.AppState appState = com.ixvonix.lib.AppState.INSTANCE;

    /** Starts the AppLovin SDK once per process; from then on the ads count as initialized. */
    public void initAppLovin() {
        if (com.ixvonix.lib.AppFlags.adsInitialized) {
            return;
        }
        com.applovin.sdk.AppLovinSdk.getInstance(getApplicationContext());
        com.ixvonix.lib.AppFlags.adsInitialized = true;
    }
}
