package com.inmobi.adapters.applovin;

/**
 * Stand-in for the InMobi adapter for AppLovin mediation (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class ALInMobiCustomMediationAdapter {
    public static void c(ALInMobiCustomMediationAdapter adapter, android.content.Context context, String appId, org.json.JSONObject consent,
            com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener listener) {
    }
}
