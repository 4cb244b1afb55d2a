package com.ixvonix.lib;

/** The membership as last set: subscribed with its level (1 week, 2 month, 3 year), premium. */
public final class MembershipState {
    public volatile boolean subscribed;
    public volatile int level;
    public volatile boolean premium;
}
