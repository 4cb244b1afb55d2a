package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Reports the revenue of one paid ad event to analytics: the value in currency units (micros /
 * 1,000,000), its currency and precision, and where known the ad unit, the ad format and the
 * mediation network that served it.
 */
public final class AdRevenueReporter {
    public static final String EVENT_NAME = "ad_paid_event";

    private AdRevenueReporter() {
    }

    public static void report(AdValue adValue, String adUnitId, String adFormat, ResponseInfo responseInfo) {
        Bundle params = new Bundle();
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        if (adUnitId != null) {
            params.putString("ad_unit_id", adUnitId);
        }
        if (adFormat != null) {
            params.putString("ad_format", adFormat);
        }
        if (responseInfo != null && responseInfo.getMediationAdapterClassName() != null) {
            params.putString("ad_network", responseInfo.getMediationAdapterClassName());
        }
        Analytics.logEvent(params, EVENT_NAME);
    }

    /** A paid event whose ad unit and format are not known to the caller. */
    public static void reportPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        report(adValue, null, null, responseInfo);
    }
}
