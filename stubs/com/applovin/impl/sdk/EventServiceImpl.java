package com.applovin.impl.sdk;

import java.util.Map;

/**
 * Stand-in for AppLovin's event service (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class EventServiceImpl {
    public static void b(EventServiceImpl service, String event, Map<String, String> parameters, Map<String, String> extra) {
    }
}
