package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 16: the push preview dialog's button. Opens the pushed task (PushTaskJob) from the Library
 * page while the page is still added and has its activity.
 */
public final class TaskPreviewCallback implements Function0<Unit> {
    public final int kind;
    public final TaskPreviewFragment fragment;
    public final String taskId;

    public TaskPreviewCallback(int kind, TaskPreviewFragment fragment, String taskId) {
        this.kind = kind;
        this.fragment = fragment;
        this.taskId = taskId;
    }

    @Override
    public Unit invoke() {
        if (fragment.isAdded()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                        DispatcherHolder.background, null, new PushTaskJob(taskId, fragment, activity, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
