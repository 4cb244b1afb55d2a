package com.ixvonix.lib;

/**
 * Stand-in for Firebase Crashlytics' Remote Config rollouts wiring (the Remote Config registry) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class RemoteConfigRegistry implements RemoteConfigApi {
    public RemoteConfigComponent get(String namespace) {
        return new RemoteConfigComponent();
    }
}
