package com.applovin.mediation.adapter;

/** Stand-in for AppLovin MAX's adapter interface (the SDK is not served here): the completion listener type the app's merged code passes on. */
public interface MaxAdapter {
    interface OnCompletionListener {
    }
}
