/*
 * Gives a coroutine context a single element identified by a key fixed at construction; subclasses
 * add their own data, while lookup, folding, removal and combination follow Kotlin's standard
 * single-element rules.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * A context element with a fixed key. fold, get, minusKey and plus all delegate to Element.DefaultImpls
 * with this element as the receiver.
 */
public abstract class AbstractContextElement implements Element {
    private final Key key;

    public AbstractContextElement(final Key key) {
        Checks.checkParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(final R initial, final Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends Element> E get(final Key<E> key) {
        return (E) Element.DefaultImpls.get(this, key);
    }

    /**
     * The key returned here is what the delegated get and minusKey match against: get yields this
     * element only for an equal key, and minusKey removes it only then.
     */
    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(final Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }
}
