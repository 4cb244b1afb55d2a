package com.smaato.sdk.core.mvvm.model.soma;

/**
 * Stand-in for Smaato's SomaAdRequest (the SDK is not served here): a type the app's merged code
 * passes on.
 */
public class SomaAdRequest {
}
