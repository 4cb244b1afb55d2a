package com.ixvonix.lib;

/** Stand-in for the Facebook SDK's prediction history (the SDK is not served here): nothing is kept. */
public final class PredictionLog {
    private PredictionLog() {
    }

    public static void addPrediction(String pathId, String predictedEvent) {
    }
}
