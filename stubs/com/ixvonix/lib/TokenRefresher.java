package com.ixvonix.lib;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

/**
 * Stand-in for Firebase App Check's token refresher (the SDK is not in this build): the retry
 * state that DispatchingHandler's refresh-failure kind reads and updates. None is ever made.
 */
public class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher");

    public long retryDelaySeconds;
    public long nextRefreshMillis;
    public Handler handler;
    public Runnable refreshRunnable;
}
