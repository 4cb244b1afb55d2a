package com.ixvonix.lib;

/**
 * Stand-in for Fetch's listener coordinator (a case of the merged MultiModeHandler in the first
 * commit), as AppHelper.createFetchClient makes it. No listener is ever told anything here.
 */
public final class ListenerCoordinator {
    public final String namespace;

    public ListenerCoordinator(String namespace) {
        this.namespace = namespace;
    }
}
