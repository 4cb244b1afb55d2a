package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google data transport's EventInternal (the SDK is not served here): an event's
 * transport name and metadata.
 */
public final class EventRecord {
    public final String transportName;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Map<String, String> metadata) {
        this.transportName = transportName;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder(transportName);
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            builder.addMetadata(entry.getKey(), entry.getValue());
        }
        return builder;
    }
}
