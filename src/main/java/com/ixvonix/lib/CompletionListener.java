package com.ixvonix.lib;

/** Told when a piece of work completed without a result. */
public interface CompletionListener {
    void onComplete();
}
