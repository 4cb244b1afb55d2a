package com.smaato.sdk.video.vast.model;

/** Stand-in for Smaato's resolved VAST scenario (the SDK is not served here): a type the app's merged callbacks pass on. */
public class VastScenario {
}
