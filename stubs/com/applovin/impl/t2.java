package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (obfuscated "t2"; the SDK is not served here): a type the app's merged callbacks pass on. */
public class t2 {
}
