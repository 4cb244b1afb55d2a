package net.pubnative.lite.sdk;

/**
 * Stand-in for Verve/PubNative HyBid SDK's topics manager (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
import java.util.List;

public final class TopicManager {
    public static void a(TopicManager manager, List topics) {
    }
}
