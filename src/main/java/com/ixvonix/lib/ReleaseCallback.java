package com.ixvonix.lib;

/** Told when a painting's save ends: success is false when nothing could be written. */
public interface ReleaseCallback {
    void onComplete(boolean success);
}
