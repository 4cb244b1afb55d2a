package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Messaging's start of the messaging service for an intent (used by the
 * merged MultiModeHandler in the first commit). No service is started: call answers null.
 */
public final class IntentCallable implements Callable<Object> {
    public IntentCallable(int kind, Context context, Intent intent) {
    }

    @Override
    public Object call() {
        return null;
    }
}
