package com.applovin.impl.sdk;

import android.view.InputEvent;
import java.util.List;

/**
 * Stand-in for the AppLovin SDK's r (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class r {
    public static void b(r host, List events, InputEvent event) {
    }
}
