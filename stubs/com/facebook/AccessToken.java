package com.facebook;

/**
 * Stand-in for Facebook's AccessToken (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public final class AccessToken {
}
