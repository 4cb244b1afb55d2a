package com.unity3d.ironsourceads.banner;

/**
 * Stand-in for Unity LevelPlay (IronSource)'s BannerAdView (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class BannerAdView {
}
