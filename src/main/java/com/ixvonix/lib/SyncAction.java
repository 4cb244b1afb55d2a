package com.ixvonix.lib;

import android.content.Context;

/**
 * The upload of every cloud-save section (GameDataSync.uploadAll). It needs the signed-in
 * Saved Games account; without it the upload fails with "Log in not enabled" and nothing local
 * is touched.
 */
public final class SyncAction implements Runnable {
    public final Context context;
    public final boolean synchronous;
    public final boolean includeGallery;

    public SyncAction(Context context, boolean synchronous, boolean includeGallery) {
        this.context = context;
        this.synchronous = synchronous;
        this.includeGallery = includeGallery;
    }

    @Override
    public void run() {
        if (!SignInHelper.isSignedIn(context)) {
            throw new IllegalStateException("Log in not enabled");
        }
        // The Saved Games snapshot client is not part of this build, so a signed-in account
        // still has nowhere to write.
        throw new IllegalStateException("Log in failed");
    }
}
