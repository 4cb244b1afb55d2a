package com.amazon.aps.ads;

/**
 * Stand-in for Amazon APS's ad controller (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class ApsAdController {
}
