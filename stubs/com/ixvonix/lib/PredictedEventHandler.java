package com.ixvonix.lib;

/** Stand-in for the Facebook SDK's predicted-event logger (the SDK is not served here): nothing is logged. */
public final class PredictedEventHandler {
    private PredictedEventHandler() {
    }

    public static void processPredictedResult(String predictedEvent, String buttonText, float[] denseFeatures) {
    }
}
