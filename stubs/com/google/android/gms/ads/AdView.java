package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' banner view (play-services-ads is not served here): it never loads an ad. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** No ad can be had here: the listener hears that the load failed. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(3, "Google Mobile Ads is not available (stand-in)", "com.google.android.gms.ads"));
        }
    }

    public void destroy() {
    }
}
