package com.inmobi.media;

import java.util.LinkedHashMap;

/**
 * Stand-in for an obfuscated InMobi SDK class (the SDK is not served here), with the member the
 * app's merged code calls; it does nothing.
 */
public final class R5 {
    public static void a(LinkedHashMap map, N5 value) {
    }
}
