package com.ixvonix.lib;

/**
 * Stand-in for Firebase components' Deferred.DeferredHandler (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public interface ProviderHandler {
    void onProviderReady(ComponentProvider provider);
}
