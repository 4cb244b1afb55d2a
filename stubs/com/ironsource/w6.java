package com.ironsource;

/**
 * Stand-in for the IronSource SDK's w6 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class w6 {
}
