package com.ixvonix.lib;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's model-file callback (FileDownloadTask.Callback) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public interface RuleFileCallback {
    void loadRules(File file);
}
