package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Stand-in for the IronSource SDK's hm (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class hm {
    public static void r(hm host, LevelPlayAdError error, LevelPlayAdInfo info) {
    }

    public static void b(Activity activity, hm host, String placement) {
    }

    public static void s(hm host, long time, LevelPlayAdError error) {
    }
}
