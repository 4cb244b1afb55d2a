package com.smaato.sdk.core.ub;

/**
 * Stand-in for Smaato SDK's unified-bidding ad markup (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class AdMarkup {
}
