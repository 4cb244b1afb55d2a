package com.smaato.sdk.core.log;

/** Stand-in for Smaato's SDK logger (the SDK is not served here): a type the app's merged callbacks pass on. */
public interface Logger {
}
