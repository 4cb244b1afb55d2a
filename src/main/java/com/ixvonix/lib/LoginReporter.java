package com.ixvonix.lib;

import android.content.Context;

/** Second name for the login/sync state reporting of GameDataSync. */
public final class LoginReporter {
    public static final LoginReporterCompanion companion = new LoginReporterCompanion();

    private LoginReporter() {
    }

    /** Records state ("FAILED"...) as the last sync state and tells its observers. */
    public static void report(Context context, String state) {
        GameDataSync.setLastSyncState(context, state);
    }
}
