package com.ixvonix.lib;

/**
 * Stand-in for the Remote Config rollout assignment's encoder holder (renamed into this
 * package); MultiTaskCallback only touches it before building an assignment.
 */
public final class RolloutConstants {
    public static int value;

    private RolloutConstants() {
    }
}
