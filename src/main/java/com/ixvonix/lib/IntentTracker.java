package com.ixvonix.lib;

import android.content.Intent;

/** Keeps the last screen intent a dialog started, with the time it was started. */
public final class IntentTracker {
    private Intent lastIntent;
    private long lastTime;

    public void track(Intent intent) {
        lastIntent = intent;
        lastTime = System.currentTimeMillis();
    }

    public Intent getLastIntent() {
        return lastIntent;
    }

    public long getLastTime() {
        return lastTime;
    }
}
