package com.vungle.ads;

/**
 * Stand-in for Vungle's BidTokenCallback (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public interface BidTokenCallback {
}
