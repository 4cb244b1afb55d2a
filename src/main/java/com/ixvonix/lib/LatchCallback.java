package com.ixvonix.lib;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One URL's cache answer (kind 0): a false answer clears the shared flag, and every answer counts
 * the latch down once.
 */
public final class LatchCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final BooleanFlag flag;
    public final CountDownLatch latch;

    public LatchCallback(int kind, BooleanFlag flag, CountDownLatch latch) {
        this.kind = kind;
        this.flag = flag;
        this.latch = latch;
    }

    @Override
    public Unit invoke(Boolean cached) {
        if (!cached) {
            flag.value = false;
        }
        latch.countDown();
        return Unit.INSTANCE;
    }
}
