package com.singular.sdk;

/**
 * Stand-in for the Singular attribution SDK's entry point (the SDK is not served here). Nothing is
 * sent: the custom user id is only kept.
 */
public final class Singular {
    private static volatile String customUserId;

    private Singular() {
    }

    public static void setCustomUserId(String id) {
        customUserId = id;
    }

    /** Stand-in only: the id last set. */
    public static String getCustomUserId() {
        return customUserId;
    }
}
