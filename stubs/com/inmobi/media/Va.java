package com.inmobi.media;

/** Stand-in for an obfuscated InMobi SDK class (the SDK is not served here) that the app's merged code passes on. */
public class Va {
}
