package com.ixvonix.lib;

import java.io.File;

/**
 * Stand-in for Firebase Crashlytics' report sender (a queued report) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class QueuedReport {
    public String sessionId;
    public File reportFile;
}
