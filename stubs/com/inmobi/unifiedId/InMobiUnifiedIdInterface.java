package com.inmobi.unifiedId;

/**
 * Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public interface InMobiUnifiedIdInterface {
}
