package com.ixvonix.lib;

/** Stand-in for Crashlytics' parsed settings: when they expire (ms since 1970). */
public final class SettingsResult {
    public final long expiresAt;

    public SettingsResult(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
