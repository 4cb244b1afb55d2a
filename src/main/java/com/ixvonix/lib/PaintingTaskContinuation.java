/*
 * Continuation for TaskDetailDialogFragment.resolveSections that carries the owning fragment,
 * activity, painting task, latest result and step label across suspension. Resuming re-enters
 * resolveSections with this same object.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaintingTaskContinuation extends ContinuationImpl {
    public final TaskDetailDialogFragment owner;
    public FragmentActivity activity;
    public PaintingTask paintingTask;
    public Object result;
    public int label;

    public PaintingTaskContinuation(TaskDetailDialogFragment candyNodeDetailDlgFragment, ContinuationImpl completion) {
        super(completion);
        this.owner = candyNodeDetailDlgFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return TaskDetailDialogFragment.resolveSections(this.owner, null, this);
    }
}
