package com.smaato.sdk.video.vast.parser;

/**
 * Stand-in for the Smaato SDK's CompanionParser (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class CompanionParser {
    public static void a(ParseError error) {
    }
}
