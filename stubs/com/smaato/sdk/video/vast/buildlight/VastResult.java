package com.smaato.sdk.video.vast.buildlight;

/** Stand-in for the Smaato SDK's VAST result and its builder (the SDK is not served here). */
public class VastResult {
    public static class Builder {
        public VastResult build() {
            return new VastResult();
        }
    }
}
