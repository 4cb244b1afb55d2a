/*
 * Click handler for a guide dialog: kind 0 logs a close event, kind 1 logs a view-calendar event,
 * and any other kind logs nothing. Every path then ends in dismissAllowingStateLoss on the same
 * target, so each click closes the dialog.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final DialogHost target;

    public final int kind;

    public DialogClickListener2(DialogHost target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DialogHost target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Analytics analytics = AnalyticsDefaults.instance;
                ErrorLogger.logEvent("Button", "close", "daily_GuideDialog_onClick");
                target.dismissAllowingStateLoss();
                break;
            case 1:
                analytics = AnalyticsDefaults.instance;
                ErrorLogger.logEvent("Button", "View calendar", "daily_GuideDialog_onClick");
                target.dismissAllowingStateLoss();
                break;
            default:
                target.dismissAllowingStateLoss();
        }
    }
}
