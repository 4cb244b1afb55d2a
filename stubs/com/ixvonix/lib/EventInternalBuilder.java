package com.ixvonix.lib;

import java.util.Map;

/**
 * Stand-in for the Google data transport's event builder (the SDK is not served here). The merged
 * code also keeps a handler in productId, so its fields are plain and loosely typed.
 */
public final class EventInternalBuilder {
    public Map metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Object productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    @SuppressWarnings("unchecked")
    public EventInternal build() {
        EventInternal event = new EventInternal();
        event.transportName = transportName;
        event.eventMillis = eventMillis;
        event.uptimeMillis = uptimeMillis;
        event.payload = payload;
        event.code = code;
        event.productId = productId instanceof Integer ? (Integer) productId : null;
        event.pseudonymousId = pseudonymousId;
        event.experimentIdsClear = experimentIdsClear;
        event.experimentIdsEncrypted = experimentIdsEncrypted;
        event.metadata = metadata;
        return event;
    }
}
