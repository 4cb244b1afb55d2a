package com.smaato.sdk.core.ub;

/**
 * Stand-in for Smaato SDK's unified-bidding cache id (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class UbId {
}
