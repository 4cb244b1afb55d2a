package com.ixvonix.lib;

/** Stand-in for the Fetch downloader's request handler: options holds its settings. */
public class DownloadRequestHandler {
    public final ObjectHolder options = new ObjectHolder();
}
