package com.google.firebase.concurrent;

import com.ixvonix.lib.LazyValue;

/**
 * Stand-in for Firebase's registrar of its shared executors (com.google.firebase:firebase-common),
 * which the registry here does not serve. a, the lazily made background executor, is never set.
 */
public class ExecutorsRegistrar {
    public static LazyValue a;
}
