package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (emptyList()) where callers want an empty Iterable; see EmptyLists.
 */
public final class EmptyIterable {

    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyIterable() {
    }
}
