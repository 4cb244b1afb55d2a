package com.applovin.mediation.adapter.listeners;

/** Stand-in for AppLovin MAX's signal collection listener (the SDK is not served here). */
public interface MaxSignalCollectionListener {
}
