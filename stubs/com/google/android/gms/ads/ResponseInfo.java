package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' response info (play-services-ads is not served here). */
public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }

    public String getResponseId() {
        return null;
    }
}
