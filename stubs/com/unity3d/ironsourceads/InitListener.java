package com.unity3d.ironsourceads;

/**
 * Stand-in for Unity LevelPlay (IronSource)'s InitListener (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public interface InitListener {
}
