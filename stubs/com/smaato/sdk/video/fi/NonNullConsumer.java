package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's consumer type (the SDK is not served here). */
public interface NonNullConsumer<T> {
    void accept(T value);
}
