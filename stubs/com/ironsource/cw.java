package com.ironsource;

/**
 * Stand-in for IronSource's internal class (obfuscated "cw") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class cw {
    public static void j(cw host, iq[] values) {
    }
}
