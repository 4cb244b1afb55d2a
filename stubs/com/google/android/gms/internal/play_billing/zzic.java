package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's zzic (the SDK is not served here), with
 * the reasons the app's merged code names.
 */
public enum zzic {
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
    LICENSE_TESTER_BILLING_OVERRIDE
}
