package com.ixvonix.lib;

import android.content.Intent;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

/** Intents the splash screen opens. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** The home screen (the painting list), over the application context. */
    public static Intent homeIntent() {
        Intent intent = new Intent(PaintingApplication.appContext, PaintingTaskListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
