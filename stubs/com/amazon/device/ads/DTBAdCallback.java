package com.amazon.device.ads;

/** Stand-in for Amazon Publisher Services' bid callback (the SDK is not served here). */
public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse dtbAdResponse);
}
