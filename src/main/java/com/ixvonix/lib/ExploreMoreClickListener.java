/*
 * A click builds the painting-list intent from the activity, starts it through the fragment, logs
 * BadgeCollectionPage_ExploreMore_onClick, then finishes the owner of the fragment's view-model
 * adapter.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Code 3 ("explore more" on the collected badges): opens the painting list and closes the badge
 * screen under it.
 */
public final class ExploreMoreClickListener implements View.OnClickListener {
    public final int code;
    public final BadgeQuestCollectedFragment fragment;
    public final FragmentActivity activity;

    public ExploreMoreClickListener(int code, BadgeQuestCollectedFragment fragment, FragmentActivity activity) {
        this.code = code;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = Analytics.createTaskListIntent(activity, null, 12, null);
        fragment.startActivity(intent);
        Analytics.logEvent("BadgeCollectionPage_ExploreMore_onClick");
        // When viewModelAdapter is null, the list still opens and the click is still logged, but
        // no activity is finished.
        ViewModelAdapter holder = fragment.viewModelAdapter;
        if (holder != null) {
            holder.owner.finish();
        }
    }
}
