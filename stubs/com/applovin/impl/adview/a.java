package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for AppLovin's internal class (obfuscated "a") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class a {
    public static void a(a view, MotionEvent event) {
    }

    public static void t(a view, WebView webView) {
    }

    public static void p(a view, AppLovinAd ad) {
    }
}
