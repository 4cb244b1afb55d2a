package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST verification model (the SDK is not served here). */
public class Verification {
    public static class Builder {
    }
}
