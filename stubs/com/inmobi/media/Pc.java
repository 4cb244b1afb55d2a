package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal class (obfuscated "Pc"; the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class Pc {
}
