package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Stand-in for the IronSource SDK's ml (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class ml {
    public static void m(LevelPlayAdInfo info, LevelPlayAdError error, ml host) {
    }
}
