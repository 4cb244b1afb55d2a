package com.vungle.ads.internal.util;

/**
 * Stand-in for the Vungle SDK's file path provider (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class PathProvider {
}
