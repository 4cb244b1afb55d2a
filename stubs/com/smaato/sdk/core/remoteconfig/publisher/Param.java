package com.smaato.sdk.core.remoteconfig.publisher;

/** Stand-in for the Smaato SDK's remote-config parameter (the SDK is not served here): a name. */
public class Param {
    private final String name;

    public Param(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
