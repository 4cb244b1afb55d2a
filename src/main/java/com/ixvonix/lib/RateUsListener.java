package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.norsalix.art.activity.PaintingTaskListActivity;

/**
 * The rate-us dialog's answer on the main screen: "Rate" opens the app's store page; either
 * answer blocks the rate-us popup for the rest of the activity's life.
 */
public final class RateUsListener {
    public final PaintingTaskListActivity activity;
    public final RateUsState state;
    public final int kind;

    public RateUsListener(PaintingTaskListActivity activity, RateUsState state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    public void onChoice(boolean rate) {
        activity.rateUsBlocked = true;
        Analytics.logEvent(rate ? "RateUs_Rate_onClick" : "RateUs_Later_onClick");
        if (rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }
}
