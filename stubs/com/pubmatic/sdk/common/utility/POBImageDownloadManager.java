package com.pubmatic.sdk.common.utility;

import java.util.Map;

/** Stand-in for the PubMatic SDK's image download manager (the SDK is not served here). */
public class POBImageDownloadManager {
    public interface POBImageDownloadListener {
        void onComplete(Map map);
    }
}
