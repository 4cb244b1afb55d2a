package com.smaato.sdk.core.appbgdetection;

/**
 * Stand-in for Smaato's pause listener (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface PauseUnpauseListener {
}
