package com.smaato.sdk.core.mvvm.model;

/**
 * Stand-in for Smaato SDK's ad response (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class AdResponse {
}
