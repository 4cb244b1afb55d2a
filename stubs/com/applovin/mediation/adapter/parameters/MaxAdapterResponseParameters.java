package com.applovin.mediation.adapter.parameters;

/** Stand-in for AppLovin MAX's adapter response parameters (the SDK is not served here): a type the app's merged code passes on. */
public interface MaxAdapterResponseParameters {
}
