package com.inmobi.sdk;

/**
 * Stand-in for InMobi's InMobiSdk (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String error) {
    }

    public static void a(android.content.Context context, SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {
    }
}
