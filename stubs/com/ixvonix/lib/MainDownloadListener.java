package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * Stand-in for the Fetch download library's main listener (an internal of Fetch as the app's
 * merged code names it; Fetch is not served here), with the member that code calls.
 */
public interface MainDownloadListener {
    void onWaitingNetwork(Download download);
}
