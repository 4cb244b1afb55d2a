package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Crashlytics' step that sends the cached crash reports once settings are known
 * (made by the merged MultiModeHandler in the first commit). No reports are cached here, so it
 * sends nothing and completes at once with a null result.
 */
public final class SendReportsContinuation implements SuccessContinuation {
    public SendReportsContinuation(Object owner, int kind) {
    }

    @Override
    public Task then(Object settings) {
        return Tasks.forResult(null);
    }
}
