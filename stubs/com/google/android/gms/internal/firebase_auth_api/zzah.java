package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for Firebase Auth's internal string checks (obfuscated name kept, since the app's
 * merged MultiTaskCallback calls it).
 */
public final class zzah {
    private zzah() {
    }

    /** True for null or "". */
    public static boolean zzc(String s) {
        return s == null || s.isEmpty();
    }
}
