package com.ixvonix.lib;

import com.norsalix.art.activity.BadgeQuestActivity;

/** The collected-badges screen's link to its BadgeQuestActivity, set by the activity. */
public final class ViewModelAdapter extends CompletionHolder {
    public ViewModelAdapter(BadgeQuestActivity owner) {
        super(owner);
    }
}
