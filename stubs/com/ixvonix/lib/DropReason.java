package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's SQLite event store (LogEventDropped.Reason) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public enum DropReason {
    MESSAGE_TOO_OLD,
    INVALID_PAYLOD,
    REASON_UNKNOWN,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    SERVER_ERROR
}
