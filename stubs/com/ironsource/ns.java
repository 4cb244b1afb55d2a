package com.ironsource;

/**
 * Stand-in for IronSource's internal class (obfuscated "ns") (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class ns {
}
