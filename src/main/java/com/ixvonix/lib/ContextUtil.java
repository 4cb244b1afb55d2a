package com.ixvonix.lib;

import android.content.Context;

/** Whether a context can still be used for loading: ContextChecks.isAlive under the callbacks' name. */
public final class ContextUtil {

    private ContextUtil() {
    }

    public static boolean isUsable(Context context) {
        return ContextChecks.isAlive(context);
    }
}
