package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's consumer helpers (the SDK is not served here): the chained call does nothing. */
public final class NonNullConsumerUtils {
    public static void a(NonNullConsumer first, NonNullConsumer second, Object value) {
    }
}
