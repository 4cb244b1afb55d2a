package com.smaato.sdk.core.linkhandler;

import android.content.Intent;

/**
 * Stand-in for Smaato's IntentLauncher (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class IntentLauncher {
    public static void a(IntentLauncher launcher, Intent intent) {
    }
}
