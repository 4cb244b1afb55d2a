package com.ixvonix.lib;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's app-events ML model manager internals (the model folder) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class ModelStorage {
    public static File getDirectory() {
        return null;
    }
}
