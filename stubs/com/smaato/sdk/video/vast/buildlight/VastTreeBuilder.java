package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.HashSet;

/** Stand-in for the Smaato SDK's VAST tree builder (the SDK is not served here): the result hand-off does nothing. */
public class VastTreeBuilder {
    public static void a(HashSet errors, NonNullConsumer consumer, VastResult result) {
    }

    /** Hands a parsed VAST document on: nothing to hand on here. */
    public static void b(VastTreeBuilder builder, NonNullConsumer<?> consumer, com.smaato.sdk.core.log.Logger logger,
                         com.smaato.sdk.video.vast.parser.ParseResult result) {
    }
}
