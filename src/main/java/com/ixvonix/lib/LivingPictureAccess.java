package com.ixvonix.lib;

/**
 * Whether every living picture is open to this user without unlocking it one by one.
 */
public final class LivingPictureAccess {
    public static volatile boolean unlocked;

    private LivingPictureAccess() {
    }
}
