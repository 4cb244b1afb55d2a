package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for Unity Ads' web-bridge shared instances (Unity Ads is not served here); handing on
 * an invocation's callback does nothing, since there is no web view.
 */
public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
