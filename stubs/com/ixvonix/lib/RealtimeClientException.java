package com.ixvonix.lib;

/** Stand-in for Firebase Remote Config's realtime client exception (the SDK is not served here). */
public class RealtimeClientException extends RemoteConfigException {
    public RealtimeClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
