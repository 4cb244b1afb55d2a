package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.HashSet;

/** Stand-in for the Smaato SDK's VAST tree builder (the SDK is not served here): the result hand-off does nothing. */
public class VastTreeBuilder {
    public static void a(HashSet errors, NonNullConsumer consumer, VastResult result) {
    }
}
