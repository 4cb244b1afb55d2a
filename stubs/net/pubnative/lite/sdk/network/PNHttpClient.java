package net.pubnative.lite.sdk.network;

/**
 * Stand-in for the Verve HyBid SDK's HTTP client (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class PNHttpClient {
    public static void a(PendingRequest request) {
    }
}
