package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element with a fixed key. fold, get, minusKey and plus all delegate to CoroutineUtils
 * with this element as the receiver.
 */
public abstract class AbstractContextElement implements Element {
    private final Key key;

    public AbstractContextElement(final Key key) {
        // A null key is rejected here, so getKey never returns null.
        Checks.checkParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(final R initial, final SuspendFunction operation) {
        return (R) CoroutineUtils.foldElement(this, initial, operation);
    }

    @Override
    public <E extends Element> E get(final Key key) {
        return (E) CoroutineUtils.getElement(this, key);
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(final Key key) {
        return CoroutineUtils.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return CoroutineUtils.plusContext(this, context);
    }
}
