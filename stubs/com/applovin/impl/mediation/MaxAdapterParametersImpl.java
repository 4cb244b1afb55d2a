package com.applovin.impl.mediation;

/** Stand-in for AppLovin MAX's adapter parameters (the SDK is not served here): a type the app's merged code passes on. */
public class MaxAdapterParametersImpl {
}
