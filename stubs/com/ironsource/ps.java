package com.ironsource;

/**
 * Stand-in for IronSource's internal class (obfuscated "ps") (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class ps {
}
