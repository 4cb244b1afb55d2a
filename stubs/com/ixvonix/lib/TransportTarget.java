package com.ixvonix.lib;

/** Stand-in for the Google data transport's destination of an event (the SDK is not served here): its backend name. */
public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
