package com.ixvonix.lib;

import android.view.View;

/** The news guide's buttons: kind 0 closes it, kind 1 ("go") logs the click and closes it. */
public final class NewsGuideClickListener implements View.OnClickListener {
    public final NewsGuideDialogFragment dialog;
    public final int kind;

    public NewsGuideClickListener(NewsGuideDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent(kind == 1 ? "Newspage_guide_go_onClick" : "Newspage_guide_close_onClick");
        dialog.dismissAllowingStateLoss();
    }
}
