package com.ixvonix.lib;

/** Stand-in for the Google data transport's encoded event payload (the SDK is not served here). */
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
