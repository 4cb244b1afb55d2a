package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST verification parser (the SDK is not served here): the hand-off does nothing. */
public class VerificationParser {
    public static void f(Verification.Builder builder, List errors, ParseResult result) {
    }
}
