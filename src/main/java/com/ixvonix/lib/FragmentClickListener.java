package com.ixvonix.lib;

import android.view.View;

/**
 * My Works' clicks, by kind: 5, 0, 1 and 2 the in-progress, finished, collection and upload tabs
 * (the pager moves there), 4 the scroll-to-top button, 3 the badge strip's "more" (the user's
 * collected badges).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final LocalTaskListContainerFragment fragment;
    public final int kind;

    public FragmentClickListener(LocalTaskListContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 5:
                fragment.pager.setCurrentItem(PagerTabs.getInProgressIndex());
                break;
            case 0:
                fragment.pager.setCurrentItem(PagerTabs.getDoneIndex());
                break;
            case 1:
                fragment.pager.setCurrentItem(PagerTabs.getCollectionIndex());
                break;
            case 2:
                fragment.pager.setCurrentItem(PagerTabs.getUploadIndex());
                break;
            case 4:
                fragment.onInsetsApplied();
                break;
            case 3:
                fragment.startActivity(BadgeIntents.createBadgeQuestIntent(fragment.requireContext(), true));
                break;
            default:
                break;
        }
    }
}
