package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Stand-in for IronSource's AdInfo (the SDK is not served here): a type the app's merged code
 * passes on.
 */
public class AdInfo {
}
