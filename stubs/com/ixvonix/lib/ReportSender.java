package com.ixvonix.lib;

/**
 * Stand-in for Firebase datatransport's forced-upload job (it holds the request whose data is the
 * transport context), as the app's merged code names it; the library is not served here.
 */
public final class ReportSender {
    public DownloadRequest request;

    public ReportSender(DownloadRequest request) {
        this.request = request;
    }
}
