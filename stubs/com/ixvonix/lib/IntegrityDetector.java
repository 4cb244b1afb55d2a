package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's on-device model runner (ModelManager; the SDK is not served
 * here). No model is ever downloaded here, so detect gives no result (null).
 */
public final class IntegrityDetector {
    public static final IntegrityDetector instance = new IntegrityDetector();

    private IntegrityDetector() {
    }

    public static String[] detect(ModelTask task, float[][] dense, String[] texts) {
        return null;
    }
}
