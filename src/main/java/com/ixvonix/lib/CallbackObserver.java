package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes a result on to a callback; kind names the callback. Kind 17: the end of a cloud-save
 * upload (GameDataSync.uploadAll) goes to a SyncCallback. As a LiveData observer, each new value
 * goes to the callback (a one-argument function or another observer).
 */
public final class CallbackObserver implements AsyncJob.Observer, Observer<Object> {
    public final Object callback;
    public final int kind;

    public CallbackObserver(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public CallbackObserver(int kind, Object callback) {
        this(callback, kind);
    }

    @Override
    public void onComplete() {
        if (kind == 17) {
            ((SyncCallback) callback).onSuccess();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (kind == 17) {
            ((SyncCallback) callback).onFailure(error);
        } else {
            ErrorHandlers.onError(error);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (callback instanceof Function1) {
            ((Function1<Object, ?>) callback).invoke(value);
        } else {
            ((Observer<Object>) callback).onChanged(value);
        }
    }
}
