package net.pubnative.lite.sdk.utils;

/**
 * Stand-in for Verve HyBid's HyBidAdvertisingId (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class HyBidAdvertisingId {
    /** Receives the advertising id. */
    public interface Listener {
    }

    public static void b(HyBidAdvertisingId host, Listener listener) {
    }
}
