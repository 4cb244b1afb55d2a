package com.facebook.ads;

/**
 * Stand-in for the Meta Audience Network SDK's AudienceNetworkAds (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class AudienceNetworkAds {
    public interface InitListener {
    }
}
