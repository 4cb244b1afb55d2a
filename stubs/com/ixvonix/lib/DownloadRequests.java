package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * Stand-in for the Fetch downloader's request bookkeeping (Fetch is not served here): the method
 * and the registration of a download are not kept.
 */
public final class DownloadRequests {
    private DownloadRequests() {
    }

    public static void applyMethod(DownloadInfo info, String method) {
    }

    public static void register(int id, String tag) {
    }
}
