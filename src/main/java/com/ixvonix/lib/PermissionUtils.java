package com.ixvonix.lib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Runtime permission checks and the permission sets the app asks for. */
public final class PermissionUtils {
    /** Saving to the gallery: writing external storage, needed below Android 10 only. */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= 29
            ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Posting notifications, a runtime permission from Android 13 on. */
    public static final String[] NOTIFICATION_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];

    private PermissionUtils() {
    }

    /** True when every one of permissions is granted (so also for none). */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
