package com.smaato.sdk.core.linkhandler;

import java.util.List;

/**
 * Stand-in for Smaato's LinkHandler (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class LinkHandler {
    public static void a(LinkHandler handler, List urls) {
    }

    public static void d(LinkHandler handler, String url, Runnable onSuccess, Runnable onFailure) {
    }
}
