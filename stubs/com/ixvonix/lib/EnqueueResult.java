package com.ixvonix.lib;

/**
 * Stand-in for a download SDK's result of an enqueue (read by the merged MultiCallback2 in the
 * first commit): the error, if the enqueue failed.
 */
public final class EnqueueResult {
    public Throwable error;
}
