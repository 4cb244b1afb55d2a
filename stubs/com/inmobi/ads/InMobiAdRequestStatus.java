package com.inmobi.ads;

/**
 * Stand-in for the InMobi SDK's InMobiAdRequestStatus (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class InMobiAdRequestStatus {
}
