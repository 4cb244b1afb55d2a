package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;
import java.io.File;

/**
 * Stand-in for Vungle's MRAID js download listener (the SDK is not served here), with the members
 * the app's merged code calls; they do nothing.
 */
public class MraidJsLoader$downloadJs$1$2 {
    public static void b(File file, File target, AdPayload payload, File dir) {
    }

    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File dir) {
    }
}
