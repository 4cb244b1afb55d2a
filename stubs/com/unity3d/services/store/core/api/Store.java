package com.unity3d.services.store.core.api;

/**
 * Stand-in for Unity Ads' store API (the SDK is not served here), with the member the app's merged
 * code calls; it does nothing.
 */
public final class Store {
    public static void a(Integer operationId, String result) {
    }
}
