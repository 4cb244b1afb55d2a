package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/** Stand-in for a Fetch download-processor callback (obfuscated; the library is not served here): told of a failed download. */
public interface Ds {
    void onError(Download download, DownloadErrorCode error, Exception throwable);
}
