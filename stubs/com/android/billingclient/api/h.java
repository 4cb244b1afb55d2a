package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzic;

/**
 * Stand-in for Play Billing's internal class (obfuscated "h") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class h {
    /** Logs a billing result with its reason: there is no billing service here, so nothing is logged. */
    public void O(int requestId, BillingResult result, zzic reason) {
    }
}
