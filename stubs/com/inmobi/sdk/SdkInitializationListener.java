package com.inmobi.sdk;

/**
 * Stand-in for InMobi's SdkInitializationListener (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public interface SdkInitializationListener {
}
