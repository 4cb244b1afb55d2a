package com.amazon.device.ads;

/** Stand-in for Amazon Publisher Services' bid error (the SDK is not served here): a message only. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
