package com.ironsource;

/** Stand-in for an IronSource SDK internal (a banner load listener; the SDK is not served here): a type the app's merged code passes on. */
public class d8 {
}
