package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (emptyList()) under another name; see EmptyLists.
 */
public final class Lists {

    public static final List EMPTY = CollectionsKt.emptyList();

    private Lists() {
    }
}
