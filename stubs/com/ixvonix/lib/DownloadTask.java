package com.ixvonix.lib;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's FileDownloadTask (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class DownloadTask {
    public DownloadTask(String url, File destination, RuleFileCallback callback) {
    }

    public void execute(String... args) {
    }
}
