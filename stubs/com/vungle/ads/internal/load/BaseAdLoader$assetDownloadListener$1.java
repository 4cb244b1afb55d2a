package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;
import java.io.File;

/**
 * Stand-in for Vungle's BaseAdLoader asset listener (the SDK is not served here), with the members
 * the app's merged code calls; they do nothing.
 */
public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
    }
}
