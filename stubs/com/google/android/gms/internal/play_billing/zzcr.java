package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's zzcr (the SDK is not served here), with
 * the callback the app's merged code implements (failure, value).
 */
public interface zzcr {
    void zza(Throwable error);

    void zzb(Object value);
}
