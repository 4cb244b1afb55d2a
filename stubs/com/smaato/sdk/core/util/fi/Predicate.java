package com.smaato.sdk.core.util.fi;

/**
 * Stand-in for Smaato SDK's Predicate (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface Predicate<T> {
    boolean test(T value);
}
