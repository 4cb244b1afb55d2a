package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * Stand-in for the Fetch download library's download-start task (a Fetch internal, as the app's
 * merged code names it; Fetch is not served here). It does nothing.
 */
public class QueuedRunnable implements Runnable {
    public QueuedRunnable(int kind, Download download, PriorityListProcessor.DownloadManager manager) {
    }

    @Override
    public void run() {
    }
}
