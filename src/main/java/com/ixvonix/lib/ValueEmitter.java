package com.ixvonix.lib;

/** Where a single source (ValueBase) delivers its one result. */
public interface ValueEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);

    /** True once the observer went away; a source may stop its work then. */
    boolean isDisposed();
}
