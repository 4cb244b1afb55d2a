package com.ixvonix.lib;

/** Progress and end of one task resource download (AnimDownloader), by task id. */
public interface AdCallback {
    void onDownloadSuccess(String taskId);

    void onDownloadFailed(String taskId, String errorMsg, Exception exception);

    void onDownloading(int progress, String taskId);
}
