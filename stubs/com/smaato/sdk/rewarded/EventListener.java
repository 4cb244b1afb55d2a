package com.smaato.sdk.rewarded;

/** Stand-in for Smaato SDK's rewarded-ad event listener (the SDK is not served here). */
public interface EventListener {
}
