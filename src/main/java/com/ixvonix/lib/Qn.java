package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' IO dispatcher under a short name (see IoDispatcher).
 */
public final class Qn {
    public static final CoroutineDispatcher b = IoDispatcher.instance;

    private Qn() {
    }
}
