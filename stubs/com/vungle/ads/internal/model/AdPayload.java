package com.vungle.ads.internal.model;

/**
 * Stand-in for Vungle's AdPayload (the SDK is not served here): a type the app's merged code
 * passes on.
 */
public class AdPayload {
}
