package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Holder of a kotlinx.coroutines builder under a short name: r is launch with Kotlin's
 * default-argument mask (see CoroutineBuilders.launch).
 */
public final class l3 {
    private l3() {
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }
}
