package com.amazon.device.ads;

/** Stand-in for Amazon Publisher Services' mediation network names (the SDK is not served here). */
public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER,
    MAX,
    CUSTOM_MEDIATION
}
