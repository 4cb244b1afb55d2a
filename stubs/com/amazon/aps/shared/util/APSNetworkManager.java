package com.amazon.aps.shared.util;

/**
 * Stand-in for Amazon APS's network manager (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class APSNetworkManager {
    public static void a(APSNetworkManager manager, String url, String body, String headers) {
    }
}
