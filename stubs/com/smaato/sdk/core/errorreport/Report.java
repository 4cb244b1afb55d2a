package com.smaato.sdk.core.errorreport;

import com.smaato.sdk.core.remoteconfig.publisher.Param;

/**
 * Stand-in for the Smaato SDK's error report (the SDK is not served here). a gives no value for a
 * parameter and b selects none, so no report carries anything.
 */
public final class Report {
    private Report() {
    }

    public static Object a(Param param) {
        return null;
    }

    public static boolean b(Param param) {
        return false;
    }
}
