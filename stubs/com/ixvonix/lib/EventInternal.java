package com.ixvonix.lib;

import java.util.Map;

/** Stand-in for the Google data transport's stored event (EventInternal; the SDK is not served here): plain values. */
public final class EventInternal {
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public Map<String, String> metadata;
}
