package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Messaging's fallback that binds to the service when starting it failed
 * (used by the merged MultiModeHandler in the first commit). Nothing is bound: its task completes
 * at once with a null result.
 */
public final class IntentContinuation implements Continuation {
    public IntentContinuation(Context context, Intent intent, boolean isForeground) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
