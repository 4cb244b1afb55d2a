package com.ixvonix.lib;

/**
 * Shared ad state: recorder holds the ids of the ad placements that have been shown.
 */
public final class AdState {
    public static final IdRecorder recorder = new IdRecorder();

    private AdState() {
    }
}
