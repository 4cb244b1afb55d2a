package com.ixvonix.lib;

/** Stand-in for the Google data transport's destination context (the SDK is not served here). */
public final class TransportContext {
    public final String backendName;
    public final TransportPriority priority;
    public final byte[] extras;

    public TransportContext(String backendName, TransportPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
