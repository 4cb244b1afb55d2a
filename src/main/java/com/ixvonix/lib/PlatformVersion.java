package com.ixvonix.lib;

import android.os.Build;

/**
 * The running Android API level, as Kotlin's platform code reads it.
 */
public final class PlatformVersion {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
