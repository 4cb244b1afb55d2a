package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

/**
 * Receives the end of one cloud-save sync run (SavedGamesService, SavedGamesJobService). Also
 * called SavedGamesSync by some callers. A failure is only logged: the local state is left as it
 * is.
 */
public final class SavedGamesCallback {
    public final Context context;
    /** Whether the run was asked for by the user (false for the background services). */
    public final boolean userRequested;

    public SavedGamesCallback(Context context, boolean userRequested) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.userRequested = userRequested;
    }

    public void onFailure(Throwable error) {
        Checks.checkNotNullParameter(error, "error");
        if ((Boolean) DebugFlags.isLoggingEnabled.invoke()) {
            Log.d("SavedGamesService", "sync onFailure " + error.getMessage());
        }
    }
}
