/*
 * Continuation for TaskRunner.execute: on resumption it stores the result, sets the sign bit of
 * label and calls execute again with itself.
 */
package com.ixvonix.lib;

public final class TaskContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final TaskRunner task;

    public TaskContinuation(TaskRunner task, SuspendContinuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return task.execute(null, null, this);
    }
}
