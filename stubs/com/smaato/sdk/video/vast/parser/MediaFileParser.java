package com.smaato.sdk.video.vast.parser;

/**
 * Stand-in for the Smaato SDK's VAST MediaFileParser (the SDK is not served here): its attribute reader
 * d reads nothing and gives null.
 */
public final class MediaFileParser {
    private MediaFileParser() {
    }

    public static Object d(String text) {
        return null;
    }
}
