package com.smaato.sdk.video.vast.parser;

/**
 * Stand-in for the Smaato SDK's VAST StaticResourceParser (the SDK is not served here): its attribute reader
 * b reads nothing and gives null.
 */
public final class StaticResourceParser {
    private StaticResourceParser() {
    }

    public static Object b(String text) {
        return null;
    }
}
