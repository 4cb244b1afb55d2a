package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * The preloaded AppLovin ads of AppHelper ("unlock": the rewarded ad, "continue": the
 * interstitial): loading them again after a show, showing them, and counting the ad events that
 * the analytics track.
 */
public final class AdTracker {
    private AdTracker() {
    }

    /** Loads the AppHelper ad of adKey ("unlock" or "continue") unless one is loaded. */
    public static void reload(Activity activity, String adKey) {
        if (!FeatureFlags.enabled) {
            return;
        }
        if ("unlock".equals(adKey)) {
            AdInstance ad = AppHelper.adInstance;
            if (ad == null) {
                ad = new AdInstance(MaxRewardedAd.getInstance(adKey, activity));
                ad.rewardedAd.setListener(ad.adListener);
                AppHelper.adInstance = ad;
            }
            if (!ad.isReady()) {
                ad.rewardedAd.loadAd();
            }
        } else if ("continue".equals(adKey)) {
            if (AppHelper.continueAd == null) {
                AppHelper.continueAd = new InterstitialHolder(activity.getApplicationContext(), adKey);
            }
            if (!AppHelper.continueAd.isLoaded()) {
                AppHelper.continueAd.loadAd();
            }
        }
    }

    /**
     * Shows the loaded unlock rewarded ad to the listener that AppHelper.setRewardedCallback gave
     * it.
     */
    public static void recordShow() {
        AdInstance ad = AppHelper.adInstance;
        if (ad != null) {
            AppHelper.helper.showAd("unlock", false, ad.callback);
        }
    }

    /** Shows the AppHelper ad of adKey, if one is loaded. */
    public static void openScreen(Activity activity, String adKey) {
        AppHelper.helper.showAd(adKey, false, null);
    }

    /** Counts one ad event (for instance a failed load) under key. */
    public static void track(String key) {
        Analytics.logEvent(key);
    }

    /** The largest of first and others. */
    public static int maxOf(int first, int... others) {
        int max = first;
        for (int value : others) {
            max = Math.max(max, value);
        }
        return max;
    }

    /**
     * The server request for one slice of a Fetch download: the download's url, file and headers
     * plus a Range header from rangeStart (to rangeEnd, open-ended when it is -1). mask is the
     * Kotlin default-argument mask of the callers (4: rangeEnd -1, 8: method "GET").
     */
    public static DownloadRequest createRequest(com.tonyodev.fetch2.Download download, long rangeStart,
            long rangeEnd, String method, int segment, int mask) {
        if ((mask & 4) != 0) {
            rangeEnd = -1L;
        }
        if ((mask & 8) != 0) {
            method = "GET";
        }
        java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
        if (download.getHeaders() != null) {
            headers.putAll(download.getHeaders());
        }
        headers.put("Range", "bytes=" + rangeStart + "-" + (rangeEnd == -1L ? "" : String.valueOf(rangeEnd)));
        DownloadRequest request = new DownloadRequest();
        request.url = download.getUrl();
        request.file = download.getFile();
        request.headers = headers;
        request.segment = segment;
        request.method = method;
        return request;
    }

    /** The file under tempDir that keeps the downloaded byte count of slice position of download id. */
    public static String slicePath(int id, int position, String tempDir) {
        return tempDir + "/" + id + "." + position + ".data";
    }

    /**
     * A gallery page of a category (CategoryDetailActivity): index is its tab position (-1 when it
     * stands alone) and source names the page; the caller gives the list and category keys as
     * arguments.
     */
    public static GalleryFragment newInstance(int index, String source) {
        return new GalleryFragment();
    }
}
