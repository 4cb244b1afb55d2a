package com.ixvonix.lib;

/** Stand-in for the Google data transport's context of a stored event: backend, extras, priority. */
public final class TransportEntry {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportEntry(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
