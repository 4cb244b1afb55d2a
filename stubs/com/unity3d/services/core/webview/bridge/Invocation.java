package com.unity3d.services.core.webview.bridge;

/** Stand-in for Unity Ads' web-bridge invocation batch (Unity Ads is not served here). */
public class Invocation {
}
