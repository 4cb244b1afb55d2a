package com.unity3d.mediation;

/**
 * Stand-in for the Unity LevelPlay SDK's LevelPlayInitRequest (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class LevelPlayInitRequest {
}
