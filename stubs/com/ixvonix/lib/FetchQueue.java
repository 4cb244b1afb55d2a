package com.ixvonix.lib;

import android.os.Looper;

import com.tonyodev.fetch2.Fetch;

/**
 * Stand-in for Fetch's core instance as the app's merged code reaches it (the SDK internals are
 * not served here): its lock (metadata), its handler (code) and remove, which goes to the Fetch
 * it wraps.
 */
public class FetchQueue {
    public final Fetch fetch;
    public final Object metadata = new Object();
    public final Object code = new TaskHandler(Looper.getMainLooper());

    public FetchQueue(Fetch fetch) {
        this.fetch = fetch;
    }

    public void remove(int id) {
        if (fetch != null) {
            fetch.remove(id);
        }
    }
}
