package com.ixvonix.lib;

import android.app.Activity;
import android.util.Log;

/**
 * Hears the answer of the finished screen's one vote request for a task (run as a CallableTask):
 * the request is fire-and-forget, so a failure (the Throwable the request threw) is only logged
 * with the task and group it was for.
 */
public final class VoteResultConsumer implements ValueConsumer {
    public final Activity activity;
    public final String taskId;
    public final String groupId;
    public final Object task;

    public VoteResultConsumer(Activity activity, String taskId, String groupId, Object task) {
        this.activity = activity;
        this.taskId = taskId;
        this.groupId = groupId;
        this.task = task;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("TaskFinished", "vote failed for " + taskId + " in " + groupId, (Throwable) value);
        }
    }
}
