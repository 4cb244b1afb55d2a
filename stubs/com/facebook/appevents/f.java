package com.facebook.appevents;

/**
 * Stand-in for Facebook's internal class (obfuscated "f") (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class f {
}
