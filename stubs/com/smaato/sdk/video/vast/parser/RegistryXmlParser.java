package com.smaato.sdk.video.vast.parser;

/**
 * Stand-in for the Smaato SDK's VAST RegistryXmlParser (the SDK is not served here): its attribute
 * readers a and b read nothing and give null.
 */
public final class RegistryXmlParser {
    private RegistryXmlParser() {
    }

    public static Object a(String text) {
        return null;
    }

    public static Object b(String text) {
        return null;
    }
}
