package com.smaato.sdk.core.datacollector;

/** Stand-in for the Smaato SDK's advertising-id info (the SDK is not served here): no id. */
public class GoogleAdvertisingClientInfo {
    public String getAdvertisingId() {
        return null;
    }
}
