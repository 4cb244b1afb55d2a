package com.ixvonix.lib;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.WeakHashMap;

/**
 * The modal loading indicator of long actions (logging out...): one at a time per activity, shown
 * with the action's tag and hidden when the action ends.
 */
public final class LoadingController {
    private final WeakHashMap<Activity, ProgressDialog> shown = new WeakHashMap<>();

    public void show(Activity activity, String tag) {
        if (activity.isFinishing() || shown.containsKey(activity)) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.setTitle(tag);
        shown.put(activity, dialog);
        dialog.show();
    }

    public void hide(Activity activity) {
        ProgressDialog dialog = shown.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
