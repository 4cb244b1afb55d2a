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

    /**
     * The hash that AbstractSerialEncoder's compact hash tables place key by: key's hashCode (0 for
     * null) spread by the MurmurHash3 constants, so keys whose hashes differ only in high bits
     * still land in different buckets of a small table.
     */
    public static int G(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }

    /**
     * What a producer sends in place of a null value (kotlinx's NULL symbol for flows that pass
     * values through channels); the receiving side turns it back into null.
     */
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };
}
