package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's Function (the SDK is not served here). */
public interface Function<T, R> {
    R apply(T value);
}
