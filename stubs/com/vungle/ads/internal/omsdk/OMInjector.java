package com.vungle.ads.internal.omsdk;

/**
 * Stand-in for the Vungle SDK's Open Measurement injector (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class OMInjector {
    public static void a(OMInjector injector) {
    }
}
