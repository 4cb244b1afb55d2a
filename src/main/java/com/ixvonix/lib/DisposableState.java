package com.ixvonix.lib;

/** The marker an emitter holds once it is disposed. */
public enum DisposableState implements Cancelable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
