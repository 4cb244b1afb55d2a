package com.ixvonix.lib;

import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;

/**
 * Stand-in for Fetch's listener coordinator (the Fetch download library is not served here), as
 * the app's merged code names it: it ignores every call.
 */
public class DownloadManager extends AbstractFetchListener {
    public void onPaused(Download download) {
    }

    public void onResumed(Download download) {
    }
}
