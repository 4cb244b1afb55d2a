package com.ixvonix.lib;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's MutableCollection.addAll(Iterable) under the short name its callers use.
 */
public final class We {

    private We() {
    }

    /**
     * Adds every element of elements to destination (elements first, as the callers pass them);
     * true when destination changed.
     */
    public static <T> boolean a0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
