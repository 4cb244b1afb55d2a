package com.ixvonix.lib;

import java.util.Map;

/**
 * Stand-in for a request of an SDK that is not served here, as the app's merged code names it:
 * Fetch's server request (url, headers, file, segment) and datatransport's upload request (data is
 * its transport context).
 */
public class DownloadRequest {
    public Object data;
    public String url;
    public Map<String, String> headers;
    public String file;
    public int segment;
    public String method;

    public DownloadRequest() {
    }
}
