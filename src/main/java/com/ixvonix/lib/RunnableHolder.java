package com.ixvonix.lib;

/**
 * A slot for the pending Runnable of a debounced update (see TaskLaunchAction): the caller keeps
 * the same holder between calls so each call can remove the update the last one posted.
 */
public final class RunnableHolder {
    /** The update posted last; null before the first. */
    public Runnable value;
}
