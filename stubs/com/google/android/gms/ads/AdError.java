package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads's AdError (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}
