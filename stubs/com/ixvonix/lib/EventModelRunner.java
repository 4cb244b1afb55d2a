package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's on-device model runner (ModelManager; the SDK is not served
 * here): the same runner as IntegrityDetector, under the name the app-event prediction uses.
 */
public final class EventModelRunner {
    private EventModelRunner() {
    }

    public static String[] predict(ModelTask task, float[][] dense, String[] texts) {
        return IntegrityDetector.detect(task, dense, texts);
    }
}
