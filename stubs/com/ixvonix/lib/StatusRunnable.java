package com.ixvonix.lib;

/**
 * Stand-in for Fetch's active-download status check, as the app's merged code names it. There are
 * no downloads here, so a run does nothing.
 */
public final class StatusRunnable implements Runnable {
    public final FetchClient client;

    public StatusRunnable(FetchClient client) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
