package com.ixvonix.lib;

import android.view.View;

/**
 * The restart confirmation's buttons: kind 0 "Restart" runs the dialog's onConfirm and closes it,
 * kind 1 "Cancel" only closes it.
 */
public final class RestartDialogClickListener implements View.OnClickListener {
    public final RestartDialogFragment dialog;
    public final int kind;

    public RestartDialogClickListener(RestartDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0 && dialog.onConfirm != null) {
            dialog.onConfirm.run();
        }
        dialog.dismissAllowingStateLoss();
    }
}
