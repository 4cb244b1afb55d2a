package com.vungle.ads.internal.load;

/**
 * Stand-in for Vungle's BaseAdLoader (the SDK is not served here): a type the app's merged code
 * passes on.
 */
public class BaseAdLoader {
}
