package com.ixvonix.lib;

/** One named version or device value reported by a component registrar (value empty when unknown). */
public final class VersionEntry {
    public final String name;
    public final String value;

    public VersionEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
