package com.ixvonix.lib;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A non-cancelable progress dialog over a screen while it waits (a purchase under way). attach
 * names the screen, show shows the dialog unless the screen is finishing, dismiss hides it.
 */
public final class LoadingGuard {
    private Activity activity;
    private Dialog dialog;

    public void attach(Activity activity) {
        if (this.activity != activity) {
            dismiss();
            this.activity = activity;
        }
    }

    public void show(Activity activity) {
        attach(activity);
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
