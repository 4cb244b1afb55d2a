package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/** A tap on a badge of My Works' strip: logged, and the badge quests open with every badge. */
public final class AchievementClickListener implements View.OnClickListener {
    public final Activity activity;

    public AchievementClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ErrorLogger.logEvent("button", "badge", "MyWorks_Achievement_onClick");
        activity.startActivity(BadgeIntents.createBadgeQuestIntent(activity, false));
    }
}
