package com.google.firebase.auth.internal;

/**
 * Stand-in for an internal Firebase Auth class (the SDK is not in this build) that
 * DispatchingHandler's kind 15 keeps as its target. None is ever made.
 */
public final class zzac {
    private zzac() {
    }
}
