package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's package-checksum helpers, as the app's merged code names them.
 * No checksum is computed: both give null.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String checksumFromPackageManager(Context context) {
        return null;
    }

    public static String checksumOfFile(String path) {
        return null;
    }
}
