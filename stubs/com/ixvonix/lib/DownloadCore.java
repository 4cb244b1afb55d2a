package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fetch's request handler (the Fetch download library is not served here), as the
 * app's merged code names it. Nothing is downloaded: every call answers an empty list.
 */
public final class DownloadCore {
    public final DatabaseHandle database;

    public DownloadCore(DatabaseHandle database) {
        this.database = database;
    }

    public List<Download> resumeDownloads(List<Integer> ids) {
        return new ArrayList<>();
    }

    public List<Download> pauseDownloads(List<? extends DownloadInfo> downloads) {
        return new ArrayList<>();
    }

    /** Pairs of (Download, Error), one for each request enqueued. */
    public ArrayList<android.util.Pair<Download, com.tonyodev.fetch2.Error>> enqueueRequests(List<Request> requests) {
        return new ArrayList<>();
    }
}
