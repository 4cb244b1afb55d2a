package com.smaato.sdk.core.util;

/**
 * Stand-in for Smaato SDK's Whatever (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class Whatever {
}
