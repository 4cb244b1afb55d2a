package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "V9") (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class V9 {
}
