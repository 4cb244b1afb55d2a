package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

/**
 * Stand-in for the InMobi SDK's tc (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class tc {
    public static void a(C0 owner, tc host, InMobiAdRequestStatus status) {
    }
}
