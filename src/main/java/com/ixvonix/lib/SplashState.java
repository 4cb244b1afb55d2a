package com.ixvonix.lib;

/** The result the splash screen waits for before it moves on: whether the start-up load succeeded. */
public final class SplashState {
    public final boolean success;

    public SplashState(boolean success) {
        this.success = success;
    }
}
