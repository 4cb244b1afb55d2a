package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's function that may throw (the SDK is not served here). */
public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
