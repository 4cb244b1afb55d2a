package com.ironsource;

/**
 * Stand-in for IronSource's internal class (obfuscated "iq") (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class iq {
}
