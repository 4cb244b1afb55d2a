package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' paid-event value (play-services-ads is not served here). */
public class AdValue {
    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "";
    }

    public int getPrecisionType() {
        return 0;
    }
}
