package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for a Firebase Crashlytics task continuation (the SDK is not served here): it completes at once. */
public class ContinuationAdapter implements Continuation {
    public ContinuationAdapter(Object target, int kind) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
