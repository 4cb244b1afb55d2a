package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for Firebase Auth's internal reCAPTCHA config (obfuscated name kept, since the app's
 * merged MultiTaskCallback calls it). Sign-in is not rebuilt: nothing here ever fetches one, so
 * the site key path is the one it was made with.
 */
public final class zzafn {
    private final String siteKeyPath;

    public zzafn(String siteKeyPath) {
        this.siteKeyPath = siteKeyPath;
    }

    /** The site key's resource path ("projects/p/keys/k"). */
    public String zza() {
        return siteKeyPath;
    }
}
