package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST video clicks parser (the SDK is not served here): the hand-off does nothing. */
public class VideoClicksParser {
    public static void b(VideoClicks.Builder builder, List errors, ParseResult result) {
    }
}
