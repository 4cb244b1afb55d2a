package com.smaato.sdk.video.vast.model;

/**
 * Stand-in for Smaato SDK's VAST icon (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class Icon {
    public static final class Builder {
        public Builder setApiFramework(String value) {
            return this;
        }

        public Builder setPxRatio(Float value) {
            return this;
        }

        public Builder setWidth(Float value) {
            return this;
        }

        public Builder setHeight(Float value) {
            return this;
        }

        public Builder setXPosition(String value) {
            return this;
        }

        public Builder setYPosition(String value) {
            return this;
        }

        public Builder setProgram(String value) {
            return this;
        }

        public Builder setDuration(String value) {
            return this;
        }

        public Builder setOffset(String value) {
            return this;
        }
    }
}
