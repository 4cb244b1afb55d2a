package com.fyber.inneractive.sdk.external;

/**
 * Stand-in for Fyber's fullscreen listener adapter (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class InneractiveFullscreenAdEventsListenerAdapter {
    public void onAdClicked(InneractiveAdSpot ad) {
    }

    public void onAdDismissed(InneractiveAdSpot ad) {
    }

    public void onAdImpression(InneractiveAdSpot ad) {
    }

    public void onAdWillOpenExternalApp(InneractiveAdSpot ad) {
    }
}
