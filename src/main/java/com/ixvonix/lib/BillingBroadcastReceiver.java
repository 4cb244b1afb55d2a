package com.ixvonix.lib;

import android.content.BroadcastReceiver;

/**
 * The receiver of Play Billing's purchase broadcasts (the billing library's own receiver, under
 * the name the app's code gives it). The billing stand-in sends none, so no subclass is here.
 */
public abstract class BillingBroadcastReceiver extends BroadcastReceiver {
}
