package com.vungle.ads.internal.load;

/**
 * Stand-in for the Vungle SDK's MRAID script loader (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MraidJsLoader {
    public interface DownloadResultListener {
    }

    public static void a(DownloadResultListener listener, com.vungle.ads.internal.model.AdPayload payload, com.vungle.ads.internal.util.PathProvider pathProvider,
            com.vungle.ads.internal.downloader.Downloader downloader, com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) {
    }
}
