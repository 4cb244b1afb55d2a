package com.ixvonix.lib;

/**
 * The screen whose button ActionClickListener kind 0 serves. The click only reads state (which
 * loads the class); the screen keeps nothing in it yet.
 */
public final class ClickHost {
    public static int state;

    private ClickHost() {
    }
}
