package com.unity3d.services.ads.token;

/**
 * Stand-in for Unity Ads' token store (Unity Ads is not served here): a keeps the native token
 * it is given.
 */
public final class InMemoryTokenStorage {
    private static volatile String nativeToken;

    private InMemoryTokenStorage() {
    }

    public static void a(String token) {
        nativeToken = token;
    }

    /** Stand-in only: the token kept. */
    public static String getNativeToken() {
        return nativeToken;
    }
}
