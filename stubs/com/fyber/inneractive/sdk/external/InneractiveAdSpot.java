package com.fyber.inneractive.sdk.external;

/**
 * Stand-in for Fyber's ad spot (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class InneractiveAdSpot {
}
