package com.ixvonix.lib;

import kotlin.Lazy;

/**
 * The lazy value that CalendarUtil.lazy and LazyFactory.create return, so it can be kept as any
 * of the lazy types' names. It hands on to one of kotlin's lazy implementations, so the
 * initializer runs at most once as the thread-safety mode allows, and a throwing initializer is
 * tried again on the next read.
 */
public final class LazyValueImpl<T> implements LazyValue<T>, LazyRef<T>, LazyValue3<T> {

    private final Lazy<T> delegate;

    public LazyValueImpl(Lazy<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
