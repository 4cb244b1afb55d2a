package com.google.android.gms.internal.play_billing;

import android.util.Log;

/**
 * Stand-in for the Play Billing library's internal logger (obfuscated name kept, since the app's
 * merged MultiTaskCallback calls it), with only the member the app calls.
 */
public final class zzc {
    private zzc() {
    }

    /** Logs a warning with its throwable. */
    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
