package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A theme-list loader, one per kind (CacheRegistry and ValueFactory each hold their own kinds
 * lazily). Its Rx observer (MultiCallback) keeps the running subscription here and posts the
 * loaded list, or the error, into resultData as a Resource.
 */
public final class ThemeProvider {
    public final int kind;
    public final MutableLiveData resultData = new MutableLiveData();
    public AtomicReference subscription;

    public ThemeProvider(int kind) {
        this.kind = kind;
    }
}
