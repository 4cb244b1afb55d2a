package com.ixvonix.lib;

/**
 * Stand-in for Fetch's listener components (the Fetch download library is not served here), as the
 * app's merged code names them: the download manager that listeners are told through.
 */
public final class ComponentHolder {
    public final Object downloadManager;

    public ComponentHolder(Object downloadManager) {
        this.downloadManager = downloadManager;
    }
}
