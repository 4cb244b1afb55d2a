package com.ixvonix.lib;

/** What a download queue does with a request whose file already exists or is queued. */
public enum WorkPolicy {
    REPLACE_EXISTING,
    INCREMENT_FILE_NAME,
    DO_NOT_ENQUEUE_IF_EXISTING,
    UPDATE_ACCORDINGLY
}
