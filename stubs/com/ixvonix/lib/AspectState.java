package com.ixvonix.lib;

/** Stand-in for the AspectJ runtime's factory state, as the app's merged code names it. */
public final class AspectState {
    public static final AspectState instance = new AspectState();

    private AspectState() {
    }
}
