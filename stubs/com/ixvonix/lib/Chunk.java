package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * Stand-in for Fetch's parallel file downloader (the state its slice threads share), as the app's
 * merged code names it; the Fetch download library is not served here.
 */
public class Chunk {
    public String fileName;
    public SliceClient client;
    public Object params;
    public Object params1;
    public volatile boolean paused;
    public volatile boolean cancelled;
    public boolean noLimit;
    public final Object lock = new Object();
    public SliceWriter progressListener;
    public SliceProgressListener completionListener;
    public volatile long downloadedBytes;
    public long interval;
    public FetchLogger logger = new FetchLogger();
    public volatile Throwable error;
    private Download download;

    public Download getDownload() {
        return download;
    }

    /** Called by each slice thread when it ends. */
    public void release() {
    }
}
