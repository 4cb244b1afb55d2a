package com.ixvonix.lib;

/** Stand-in for the Google data transport's encoding name ("json", "proto"). */
public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }
}
