package com.smaato.sdk.video.vast.parser;

/** Stand-in for the Smaato SDK's VAST parse result (the SDK is not served here): the parsed value. */
public class ParseResult {
    public final Object value;

    public ParseResult(Object value) {
        this.value = value;
    }
}
