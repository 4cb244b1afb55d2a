package com.ixvonix.lib;

/**
 * Which value a version entry reports: 11 target SDK, 12 min SDK, 13 device form factor, any other
 * the installer.
 */
public final class VersionKindProvider {
    public final int kind;

    public VersionKindProvider(int kind) {
        this.kind = kind;
    }
}
