package com.fyber.inneractive.sdk.network;

/** Stand-in for Fyber Marketplace's error report builder (the SDK is not served here): it sends nothing. */
public class w {
    public w(t reportErrorType) {
    }

    public w a(Object... params) {
        return this;
    }

    public void a(String json) {
    }
}
