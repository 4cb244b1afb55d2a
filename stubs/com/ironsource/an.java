package com.ironsource;

/**
 * Stand-in for IronSource's internal class (obfuscated "an") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class an {
    public static void a(an host, String value) {
    }
}
