package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

/**
 * Stand-in for the IronSource SDK's wm (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class wm {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
