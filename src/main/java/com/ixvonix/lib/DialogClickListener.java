package com.ixvonix.lib;

import android.view.View;

/**
 * A dialog's two buttons: kind 0 closes it; kind 1 (continue) logs the dialog's continue click
 * and closes it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BaseDialogFragment owner;
    public final int kind;

    public DialogClickListener(BaseDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Analytics.logEvent(owner.getClass().getSimpleName() + "_continue_onClick");
        }
        owner.dismissAllowingStateLoss();
    }
}
