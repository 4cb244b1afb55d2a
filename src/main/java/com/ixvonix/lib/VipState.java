package com.ixvonix.lib;

/**
 * The user's VIP state as last known: subscribed holds whether a subscription is active (null
 * until billing has answered). BillingViewModel sets it.
 */
public final class VipState {
    public static final VipState subscribed = new VipState();

    private volatile Boolean value;

    private VipState() {
    }

    public Boolean currentValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
