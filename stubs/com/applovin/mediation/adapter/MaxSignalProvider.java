package com.applovin.mediation.adapter;

/** Stand-in for AppLovin MAX's signal-provider adapter interface (the SDK is not served here): a type the app's merged code passes on. */
public interface MaxSignalProvider {
}
