package com.smaato.sdk.core.openmeasurement;

/**
 * Stand-in for the Smaato SDK's Open Measurement web view tracker (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class OMWebViewViewabilityTracker {
    public static void a(OMWebViewViewabilityTracker tracker) {
    }
}
