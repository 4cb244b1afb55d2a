package com.ixvonix.lib;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Messaging's listener that releases an intent's wake lock once the intent
 * was delivered (used by the merged MultiModeHandler in the first commit). There is no wake lock
 * to release here.
 */
public final class IntentCompleteListener implements OnCompleteListener {
    public IntentCompleteListener(Intent intent, int kind) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
