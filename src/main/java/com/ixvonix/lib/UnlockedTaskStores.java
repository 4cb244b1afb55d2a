/*
 * Holds a single shared UnlockedTaskStore, built once when the class loads.
 */
package com.ixvonix.lib;

/** The one UnlockedTaskStore. */
public final class UnlockedTaskStores {
    public static final UnlockedTaskStore INSTANCE = new UnlockedTaskStore();

    private UnlockedTaskStores() {
    }
}
