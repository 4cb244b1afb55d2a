package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/**
 * My Works' buttons that open other screens: kind 0 settings (not part of this app's build, so the
 * tap is only logged), 1 the badge strip, which opens the badge quests with every badge.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ErrorLogger.logEvent("button", kind == 0 ? "settings" : "achievement", "MyWorks_onClick");
        if (kind == 1) {
            activity.startActivity(BadgeIntents.createBadgeQuestIntent(activity, false));
        }
    }
}
