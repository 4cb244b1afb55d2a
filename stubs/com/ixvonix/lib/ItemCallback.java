package com.ixvonix.lib;

/**
 * Stand-in for a download SDK's result callback (a role of the merged MultiCallback2 in the first
 * commit): the result of an enqueue or a list of downloads.
 */
public interface ItemCallback {
    void handleDownloadResult(Object result);
}
