package com.ixvonix.lib;

/** Stand-in for Firebase Remote Config's rollouts parse failure (renamed into this package). */
public class RolloutParseException extends Exception {
    public RolloutParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
