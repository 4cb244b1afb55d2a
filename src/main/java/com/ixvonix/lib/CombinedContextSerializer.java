/*
 * Serializable holder that keeps a coroutine context as an array of its elements. When Java
 * deserialization reads it back, readResolve rebuilds a single context and returns that in place
 * of the holder.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class CombinedContextSerializer implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;

    public CombinedContextSerializer(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Elements are folded with plus in array order, starting from the empty context; an empty
        // array yields the empty context itself.
        for (CoroutineContext element : this.elements) {
            context = context.plus(element);
        }
        return context;
    }
}
