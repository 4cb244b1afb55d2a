package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Firebase Auth's internal web-sign-in failure report (obfuscated name kept, since
 * the app's merged MultiTaskCallback calls it). Sign-in is not rebuilt: the failure is logged and
 * the activity finished, so the user stays signed out.
 */
public final class zzacl {
    private zzacl() {
    }

    public static void zzb(Activity activity, String applicationId) {
        Log.w("FirebaseAuth", "Web sign-in failed for " + applicationId);
        activity.finish();
    }
}
