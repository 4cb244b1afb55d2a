package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Messaging's connection to the app's messaging service (a case of the
 * merged MultiModeHandler in the first commit). There is no messaging service here: sendIntent
 * binds nothing and its task completes at once with a null result.
 */
public final class ServiceBinder {
    public ServiceBinder(Context context) {
    }

    public Task sendIntent(Intent intent) {
        return Tasks.forResult(null);
    }
}
