package com.ixvonix.lib;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Rendering switches for the painting images.
 */
public final class RenderFlags {
    /**
     * Decode the finished image as RGB_565 (half the memory of ARGB_8888). On for devices that
     * report low RAM, once the application context is registered.
     */
    public static boolean useRgb565 = isLowRamDevice(AppContextHolder.context);

    private RenderFlags() {
    }

    private static boolean isLowRamDevice(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
