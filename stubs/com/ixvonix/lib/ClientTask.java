package com.ixvonix.lib;

/**
 * Stand-in for Fetch's client start-up task (a merged lambda), as the app's merged code names it.
 * There is nothing to start here, so a run does nothing.
 */
public final class ClientTask implements Runnable {
    public final FetchClient client;

    public ClientTask(FetchClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
