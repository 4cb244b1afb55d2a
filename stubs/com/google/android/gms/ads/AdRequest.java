package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads's AdRequest (the SDK is not served here), with the members the app's code calls.
 * The builder keeps what it is given; nothing sends a request.
 */
public class AdRequest {
    public final String requestAgent;
    public final String adString;
    public final Bundle networkExtras;

    AdRequest(Builder builder) {
        this.requestAgent = builder.requestAgent;
        this.adString = builder.adString;
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        String requestAgent;
        String adString;
        final Bundle networkExtras = new Bundle();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            this.networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
