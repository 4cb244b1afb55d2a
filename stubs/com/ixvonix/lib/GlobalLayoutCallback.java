package com.ixvonix.lib;

/**
 * Stand-in for an AppLovin SDK internal global-layout listener, as the app's merged dispatchers
 * name it (the SDK is not served here); it has no members.
 */
public class GlobalLayoutCallback {
}
