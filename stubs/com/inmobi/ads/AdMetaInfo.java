package com.inmobi.ads;

/**
 * Stand-in for InMobi's AdMetaInfo (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class AdMetaInfo {
}
