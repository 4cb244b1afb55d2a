package com.facebook.appevents;

import com.facebook.AccessToken;

/**
 * Stand-in for Facebook's internal class (obfuscated "h") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class h {
    /** The current access token: nobody is signed in here. */
    public static AccessToken e() {
        return null;
    }
}
