package com.ixvonix.lib;

/** Stand-in for Firebase Remote Config's exception type (the SDK is not served here). */
public class RemoteConfigException extends Exception {
    public RemoteConfigException(String message) {
        super(message);
    }

    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
