package com.smaato.sdk.core.util.fi;

/**
 * Stand-in for Smaato SDK's BiFunction (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface BiFunction<T, U, R> {
    R apply(T first, U second);
}
