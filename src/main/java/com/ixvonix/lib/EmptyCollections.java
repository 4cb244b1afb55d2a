package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (emptyList()) under another name; see EmptyLists.
 */
public final class EmptyCollections {

    public static final List LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
