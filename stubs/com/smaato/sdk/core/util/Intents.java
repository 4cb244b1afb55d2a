package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Smaato's Intents (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public final class Intents {
    public static void a(Context context, Intent intent) {
    }
}
