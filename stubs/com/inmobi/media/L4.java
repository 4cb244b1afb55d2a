package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal class (obfuscated "L4"; the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class L4 {
}
