package com.smaato.sdk.video.vast.model;

/**
 * Stand-in for Smaato SDK's VAST tracking event (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class Tracking {
}
