package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for IronSource's internal class (obfuscated "ct") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class ct {
    public static void i(ts host, IronSourceError error) {
    }
}
