package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "N1") (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class N1 {
}
