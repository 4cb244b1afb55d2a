package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlockInfo;

/**
 * Stand-in for Fetch's downloader delegate (progress of one slice), as the app's merged code names
 * it; the Fetch download library is not served here.
 */
public interface SliceProgressListener {
    void onProgress(Download download, DownloadBlockInfo blockInfo, Object params);
}
