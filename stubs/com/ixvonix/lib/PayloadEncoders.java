package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's encoder registry, as the app's merged code names it.
 * No SDK encoding is here, so the encoder writes no bytes.
 */
public final class PayloadEncoders {
    public static final PayloadEncoder encoder = (payload, out) -> {
    };

    private PayloadEncoders() {
    }
}
