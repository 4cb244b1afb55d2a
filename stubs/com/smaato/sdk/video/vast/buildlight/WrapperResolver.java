package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.HashSet;

/**
 * Stand-in for the Smaato SDK's VAST wrapper resolver (the SDK is not served here). d passes the
 * resolved result on to the consumer; no VAST is ever resolved in this app.
 */
public final class WrapperResolver {
    private WrapperResolver() {
    }

    public static void d(HashSet<?> visited, VastResult.Builder builder, ParseResult parseResult,
            NonNullConsumer<VastResult> consumer, VastResult result) {
        consumer.accept(result);
    }
}
