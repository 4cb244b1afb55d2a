package com.ixvonix.lib;

/**
 * Stand-in for Firebase Authentication's GetTokenResult (the SDK is not served here): the ID token
 * a token fetch produced.
 */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
