package com.smaato.sdk.video.vast.parser;

/**
 * Stand-in for the Smaato SDK's AdParser (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class AdParser {
    public static void b(ParseError error) {
    }
}
