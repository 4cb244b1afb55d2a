/*
 * Handles start requests that carry an "extra_type" string. It checks sign-in state on the
 * application context and reports the outcome to a SavedGamesCallback built on that same context.
 * Both the signed-in and the signed-out path end in callback.onFailure, each with its own message.
 * Requests with no intent or no extra go straight to the default Service handling. Every log call
 * is gated by DebugFlags.isLoggingEnabled, so release logging depends only on that flag.
 */
package com.norsalix.art.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.DebugFlags;
import com.ixvonix.lib.GameDataSync;
import com.ixvonix.lib.LazyValue3;
import com.ixvonix.lib.SavedGamesCallback;
import com.ixvonix.lib.SignInHelper;

public final class SavedGamesService extends Service {
    public SavedGamesService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service, so clients cannot bind to it.
        return (IBinder)null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (((Boolean)DebugFlags.isLoggingEnabled.invoke()).booleanValue()) {
            Log.d("SavedGamesService", "onCreate");
            return;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (((Boolean)DebugFlags.isLoggingEnabled.invoke()).booleanValue()) {
            Log.d("SavedGamesService", "onDestroy");
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int n, final int n2) {
        // The system can deliver a null intent when it restarts the service. That case, and a
        // missing "extra_type", skip all sign-in work but still return the default start mode.
        if (intent == null) {
            return super.onStartCommand(intent, n, n2);
        }
        final String stringExtra = intent.getStringExtra("extra_type");
        if (stringExtra == null) {
            return super.onStartCommand(intent, n, n2);
        }
        final String string = "onHandleIntent type = ".concat(stringExtra);
        Checks.checkNotNullParameter(string, "msg");
        if (((Boolean)DebugFlags.isLoggingEnabled.invoke()).booleanValue()) {
            Log.d("SavedGamesService", string);
        }
        final Context applicationContext = this.getApplicationContext();
        Checks.checkNotNullValue(applicationContext, "getApplicationContext(...)");
        final SavedGamesCallback callback = new SavedGamesCallback(applicationContext, false);
        final Context applicationContext2 = this.getApplicationContext();
        Checks.checkNotNullValue(applicationContext2, "getApplicationContext(...)");
        // Signed in: the callback gets a Throwable "Log in not enabled". Otherwise it gets "Log in
        // failed". Either way it is the same callback instance.
        if (SignInHelper.isSignedIn(applicationContext2)) {
            if (((Boolean)DebugFlags.isLoggingEnabled.invoke()).booleanValue()) {
                Log.d("com.ixvonix.lib.AI", "silentLogIn onLogIn");
            }
            final int value = SavedGamesJobService.defaultValue;
            if (((Boolean)DebugFlags.isLoggingEnabled.invoke()).booleanValue()) {
                Log.d("SavedGamesJobService", "onLogIn");
            }
            final LazyValue3 syncStateLazy = GameDataSync.syncStateLazy;
            callback.onFailure(new Throwable("Log in not enabled"));
        }
        else {
            if (((Boolean)DebugFlags.isLoggingEnabled.invoke()).booleanValue()) {
                Log.d("com.ixvonix.lib.AI", "silentLogIn onLogInFailed");
            }
            callback.onFailure(new Throwable("Log in failed"));
        }
        // Returns whatever the base Service gives, so the restart mode is the platform default on
        // every path.
        return super.onStartCommand(intent, n, n2);
    }
}
