package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.activity.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppUsageTracker {

    public static long sessionStartTime;

    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final com.facebook.appevents.c checkRunnable = new com.facebook.appevents.c(10);

    /**
     * Writes one app-usage value. A suspended write hands back the suspension marker unchanged;
     * otherwise it returns Unit.
     */
    public static final Object saveUsageValue(Context context, String key, Object value, SuspendBlock continuation) {
        // Touches the store registry before writing.
        LinkedHashMap stores = DataStoreHelper.stores;
        Object result = DataStoreHelper.putValue(context, DataStoreType.APP_USAGE, key, value, continuation);
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }

    public static void finishSession(Context context) {
        // A zero start time means no session is open, so there is nothing to finish.
        if (sessionStartTime == 0L) {
            return;
        }
        FinishSessionTask task = new FinishSessionTask(context, null);
        l3.r(scope, null, null, task, 3);
    }

    public static void startSession(BaseActivity activity) {
        // Starts a session only when none is open; otherwise it restarts the check timer.
        if (sessionStartTime == 0L) {
            StartSessionTask task = new StartSessionTask(activity, null);
            l3.r(scope, null, null, task, 3);
        } else {
            Handler mainHandler = handler;
            com.facebook.appevents.c runnable = checkRunnable;
            // Removing first leaves at most one pending check. 600000 ms is ten minutes.
            mainHandler.removeCallbacks(runnable);
            mainHandler.postDelayed(runnable, 600000L);
        }
    }

    /**
     * Called on each start and touch of a screen: opens a session when none is open, otherwise
     * restarts its ten-minute check.
     */
    public static void scheduleCheck(BaseActivity activity) {
        startSession(activity);
    }
}
