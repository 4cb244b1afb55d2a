package com.smaato.sdk.core.di;

/**
 * Stand-in for Smaato SDK's DI registry (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class DiRegistry {
}
