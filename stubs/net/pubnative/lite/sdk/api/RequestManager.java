package net.pubnative.lite.sdk.api;

/**
 * Stand-in for Verve/PubNative HyBid SDK's request manager (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
import net.pubnative.lite.sdk.models.AdRequest;

public final class RequestManager {
    public static void a(RequestManager manager, AdRequest request) {
    }
}
