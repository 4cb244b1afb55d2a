package com.unity3d.mediation;

/**
 * Stand-in for the Unity LevelPlay SDK's LevelPlayInitListener (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public interface LevelPlayInitListener {
}
