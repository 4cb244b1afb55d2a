package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google data transport's EventInternal.Builder (the SDK is not served here).
 */
public final class EventRecordBuilder {
    private final String transportName;
    private final Map<String, String> metadata = new HashMap<>();

    public EventRecordBuilder(String transportName) {
        this.transportName = transportName;
    }

    public EventRecordBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventRecord build() {
        return new EventRecord(transportName, metadata);
    }
}
