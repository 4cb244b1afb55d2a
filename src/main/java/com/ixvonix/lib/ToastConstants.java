package com.ixvonix.lib;

import android.widget.Toast;

/** Toast durations as the app names them. */
public final class ToastConstants {
    public static final int DEFAULT = Toast.LENGTH_SHORT;

    private ToastConstants() {
    }
}
