package com.inmobi.media;

import android.app.ApplicationExitInfo;

/**
 * Stand-in for InMobi's internal class (obfuscated "M0") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class M0 {
    public static void a(M0 host, ApplicationExitInfo info) {
    }
}
