package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's certificate-hash helper, as the app's merged code names it.
 * There is no signing certificate here: the hash is empty.
 */
public final class CrashState {
    private CrashState() {
    }

    public static String getCertificateHash(Context context) {
        return "";
    }

    /**
     * The crash reporter's core once crash reporting is set up, which a caller checks before it
     * records a caught exception. Crash reporting is not set up here: it stays null.
     */
    public static volatile Object instance;
}
