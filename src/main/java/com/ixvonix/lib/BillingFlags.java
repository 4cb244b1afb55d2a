package com.ixvonix.lib;

/**
 * Whether this build sells through Google Play Billing (BillingViewModel): when on, screens ask
 * billing before they show the premium prompts.
 */
public final class BillingFlags {
    public static boolean enabled = true;

    private BillingFlags() {
    }
}
