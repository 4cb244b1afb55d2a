package com.ironsource;

/**
 * Stand-in for IronSource's internal class (obfuscated "bw") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class bw {
    public static void j(bw host, iq[] values) {
    }
}
