/*
 * Click listener bound to a BadgeFragment; its kind picks the action. Kind 0 sets the fragment's
 * popup to visibility 8. Any other kind starts an activity from an intent built with the
 * fragment's context, logs an analytics event, and posts a fragment task on the popup after 500
 * ms. The static wrapper logs the call and, for a non-null intent, passes it to a click detector
 * before starting the activity.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final BadgeFragment originalListener;

    public ViewClickListener(BadgeFragment badgeFragment, int i) {
        this.kind = i;
        this.originalListener = badgeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BadgeFragment badgeFragment = this.originalListener;
        switch (this.kind) {
            case 0:
                View view2 = badgeFragment.popupView;
                // A null popupView makes this click do nothing.
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            default:
                Context context = badgeFragment.getContext();
                // getContext is null while the fragment is detached. In that case nothing starts,
                // no event is logged and no task is posted.
                if (context != null) {
                    int requestCode = BadgeQuestActivity.requestCode;
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(badgeFragment, BadgeIntents.createBadgeQuestIntent(context, true));
                    Analytics analyticsDefaults = AnalyticsDefaults.INSTANCE;
                    Analytics.logEvent(analyticsDefaults, "BadgePage_PopUps_ViewMyBadge_onClick");
                    View view3 = badgeFragment.popupView;
                    if (view3 != null) {
                        // The task is posted through the popup view. If the popup is null, the
                        // task is dropped even though the activity has already started.
                        view3.postDelayed(new BadgeFragmentTask(badgeFragment, 0), 500L);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent skips both detection and the start, but the log line above is still
        // written.
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            fragment.startActivity(intent);
        }
    }
}
