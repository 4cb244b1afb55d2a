package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's internal class (obfuscated "i") (the SDK is not served here), with
 * the results the app's merged code uses.
 */
public final class i {
    /** The result of a billing call that failed inside the client. */
    public static final BillingResult E = new BillingResult(6);

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode);
    }
}
