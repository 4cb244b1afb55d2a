package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Mode 9: a tap on a badge of a badge screen opens the badge's detail dialog (BadgeFragment) over
 * the activity; from the collected badges (the fragment is a BadgeQuestCollectedFragment) it
 * opens as seen from the collection.
 */
public final class BadgeItemClickListener implements BadgeAdapter.ItemListener {
    public final int mode;
    public final FragmentActivity activity;
    public final Fragment fragment;

    public BadgeItemClickListener(int mode, FragmentActivity activity, Fragment fragment) {
        this.mode = mode;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onBadgeClick(BadgeItem badge) {
        boolean fromCollection = fragment instanceof BadgeQuestCollectedFragment;
        BadgeFragment dialog = AppHelper.newBadgeDialog(badge, fromCollection);
        dialog.show(activity.getSupportFragmentManager(), "badge_quest_detail");
        Bundle bundle = new Bundle();
        bundle.putString("badgeKey", badge.id);
        Analytics.logEvent(bundle, fromCollection ? "BadgeCollectionPage_Badge_onClick" : "BadgeListPage_Badge_onClick");
    }
}
