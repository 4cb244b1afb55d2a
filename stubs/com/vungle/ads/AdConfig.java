package com.vungle.ads;

/**
 * Stand-in for Vungle's AdConfig (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class AdConfig {
}
