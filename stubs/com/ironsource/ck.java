package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

/**
 * Stand-in for IronSource's internal class (obfuscated "ck") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class ck {
    public static void b(ps host, InitListener listener) {
    }
}
