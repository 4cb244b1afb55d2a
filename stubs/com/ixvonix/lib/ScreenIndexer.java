package com.ixvonix.lib;

import java.util.Timer;

/**
 * Stand-in for the Facebook SDK's codeless view indexer, as the app's merged code names it: the
 * timer that schedules the indexing task, the digest of the last tree sent, and the send call.
 * No tree is ever sent here.
 */
public final class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";

    public Timer indexingTimer;
    public String previousDigest;

    /** Sends the indexing request and remembers checksum as the last digest sent. */
    public void sendIndexRequest(Object request, String checksum) {
        previousDigest = checksum;
    }
}
