package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's view feature extractor (the SDK is not served here): no model
 * is loaded, so there are no dense features (null) and the text feature is empty.
 */
public final class ViewFeatureExtractor {
    private ViewFeatureExtractor() {
    }

    public static float[] getDenseFeatures(String appName, JSONObject viewData) {
        return null;
    }

    public static String getTextFeature(String buttonText, String activityName, String appName) {
        return "";
    }
}
