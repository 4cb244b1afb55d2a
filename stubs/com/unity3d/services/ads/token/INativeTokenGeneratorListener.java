package com.unity3d.services.ads.token;

/** Stand-in for Unity Ads' native token callback (Unity Ads is not served here). */
public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
