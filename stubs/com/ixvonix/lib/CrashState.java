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
}
