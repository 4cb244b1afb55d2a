package com.ixvonix.lib;

/**
 * Where a completable source (CompletableAction) reports that its work finished or failed.
 */
public interface Emitter {
    void complete();

    void fail(Throwable error);

    /** True once the observer went away; a source may skip its work then. */
    boolean isDisposed();
}
