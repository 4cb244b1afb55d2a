/*
 * Plays one 60 ms vibration through the system Vibrator. It uses the effect-based call on API 26
 * and later, and the plain duration call before that.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The short buzz played when a colour group is finished (needs android.permission.VIBRATE).
 */
public final class VibrationUtils {
    private static final long DURATION_MS = 60L;

    private VibrationUtils() {
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Returns quietly when the service is missing or the device cannot vibrate.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(DURATION_MS);
        }
    }
}
