package com.pubmatic.sdk.common.ctaoverlay;

import java.util.Map;

/** Stand-in for the PubMatic SDK's CTA overlay handler (the SDK is not served here): the image hand-off does nothing. */
public class POBCTAOverlayHandler {
    public static void d(String url, POBCTAOverlayHandler handler, Map images) {
    }
}
