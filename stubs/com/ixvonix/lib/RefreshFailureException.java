package com.ixvonix.lib;

/**
 * Stand-in for Firebase App Check's token-refresh failure (the SDK is not in this build); only
 * DispatchingHandler's refresh-failure kind tests for it. Nothing throws it here.
 */
public class RefreshFailureException extends Exception {
    public RefreshFailureException(String message) {
        super(message);
    }
}
