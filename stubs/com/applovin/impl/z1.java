package com.applovin.impl;

import java.util.List;

/**
 * Stand-in for the AppLovin SDK's z1 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class z1 {
    public static void b(z1 host, y1 item, List items) {
    }
}
