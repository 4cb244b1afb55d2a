package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST video clicks model (the SDK is not served here). */
public class VideoClicks {
    public static class Builder {
    }
}
