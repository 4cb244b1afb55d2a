package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * Stand-in for a Fetch internal (a download queued on its handler; Fetch is not served here): the
 * download and the handler that holds it.
 */
public final class QueuedDownload {
    public final Download download;
    public final Object handler;

    public QueuedDownload(Download download, Object handler) {
        this.download = download;
        this.handler = handler;
    }
}
