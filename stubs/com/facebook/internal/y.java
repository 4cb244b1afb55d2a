package com.facebook.internal;

/**
 * Stand-in for Facebook's internal class (obfuscated "y") (the SDK is not served here), with
 * the members the app's merged code uses: no settings are ever fetched.
 */
public final class y {
    public static final y a = new y();

    /** The app's fetched settings: none are fetched here. */
    public static v b(String applicationId) {
        return null;
    }
}
