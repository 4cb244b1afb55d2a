package net.pubnative.lite.sdk.mraid.nativefeature;

/**
 * Stand-in for Verve HyBid's MRAIDNativeFeatureProvider (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class MRAIDNativeFeatureProvider {
    public static void b(MRAIDNativeFeatureProvider provider, String url) {
    }
}
