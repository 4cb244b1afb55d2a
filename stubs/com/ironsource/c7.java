package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for IronSource's internal class (obfuscated "c7") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class c7 {
    public static void c(c7 host, IronSourceError error) {
    }
}
