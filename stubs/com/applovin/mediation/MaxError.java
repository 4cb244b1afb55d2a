package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError (not served here): why an ad did not load or show. */
public interface MaxError {
    int getCode();

    String getMessage();
}
