package com.facebook.appevents;

import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.AppUsageTracker;

/**
 * A runnable of several kinds under an obfuscated SDK name that the app's code uses. Kind 10 is
 * AppUsageTracker's check: when it runs, ten minutes have gone by with no touch or start, and the
 * open app-usage session is closed.
 */
public final class c implements Runnable {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                AppUsageTracker.finishSession(AppContextHolder.requireContext());
                return;
            default:
                throw new IllegalStateException("c has no kind " + kind);
        }
    }
}
