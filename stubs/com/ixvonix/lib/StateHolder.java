package com.ixvonix.lib;

/**
 * Stand-in for Firebase SDK internals merged into one holder (rollouts state subscription, metrics builder) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class StateHolder {
    public Object context;
    public Object delegate;
    public Object entries;
    public Object source;

    public StateHolder() {
    }

    public StateHolder(int kind, boolean flag) {
    }
}
