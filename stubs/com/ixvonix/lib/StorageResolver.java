package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for Fetch's default storage resolver (a case of the merged MultiModeHandler in the
 * first commit), as AppHelper.createFetchClient makes it: it keeps the temporary directory.
 */
public final class StorageResolver {
    public final Context context;
    public final String tempDir;

    public StorageResolver(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }
}
