package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads's LoadAdError (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
