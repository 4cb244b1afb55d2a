/*
 * Continuation for AppContextHolder.invoke: on resume it saves the result, sets the top bit of
 * label, and re-enters invoke with null arguments and itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * 挂起调用 AppContextHolder.invoke 时使用的续体。
 */
public final class TaskSuspendContinuation extends SuspendContinuation {
    public BannerListener function;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return AppContextHolder.invoke(null, null, this);
    }

    public TaskSuspendContinuation(Continuation $completion) {
        super($completion);
    }
}
