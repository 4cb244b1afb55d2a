package com.smaato.sdk.rewarded;

/** Stand-in for Smaato SDK's rewarded-ad request error (the SDK is not served here). */
public class RewardedRequestError {
}
