package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * Stand-in for Fetch's type-conversion extensions as the app's merged code names them (Fetch is
 * not served here): copies what a Download says into a DownloadInfo.
 */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static DownloadInfo toDownloadInfo(Download download, DownloadInfo info) {
        info.setId(download.getId());
        info.setUrl(download.getUrl());
        info.setFile(download.getFile());
        info.setStatus(download.getStatus());
        info.setError(download.getError());
        info.setDownloaded(download.getDownloaded());
        info.setTotal(download.getTotal());
        info.setExtras(download.getExtras());
        return info;
    }
}
