package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for IronSource's IronSourceError (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public class IronSourceError {
}
