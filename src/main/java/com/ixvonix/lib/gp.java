package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (emptyList()) under a short name; see EmptyLists.
 */
public final class gp {

    public static final List a = CollectionsKt.emptyList();

    private gp() {
    }
}
