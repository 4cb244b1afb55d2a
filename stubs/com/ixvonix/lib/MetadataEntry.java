package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's stored event metadata row (the SDK is not served
 * here): one name and value.
 */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
