package net.pubnative.lite.sdk.provider;

/**
 * Stand-in for Verve/PubNative HyBid SDK's topics provider (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
import java.util.List;

public final class TopicProvider {
    public interface Callback {
        void onResult(List topics);
    }
}
