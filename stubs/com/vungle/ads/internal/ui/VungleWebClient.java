package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

/**
 * Stand-in for Vungle's MRAID web client (the SDK is not served here), with the members the app's
 * merged code calls; they do nothing.
 */
public class VungleWebClient {
    /** Hands an MRAID command to the delegate: no Vungle ad runs here, so nothing is handed on. */
    public static void b(WebViewAPI.MraidDelegate delegate, String command, JsonObject args, Handler handler, VungleWebClient client, WebView webView) {
    }

    /** Attaches the client to a web view: no Vungle ad runs here, so nothing is attached. */
    public static void a(VungleWebClient client, WebView webView) {
    }
}
