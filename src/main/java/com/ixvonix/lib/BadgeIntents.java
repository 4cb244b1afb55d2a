package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.BadgeQuestActivity;

/** Intents to the badge screens. */
public final class BadgeIntents {
    private BadgeIntents() {
    }

    /** The badge quests: the user's collected badges when showCollection, else every badge. */
    public static Intent createBadgeQuestIntent(Context context, boolean showCollection) {
        Intent intent = new Intent(context, BadgeQuestActivity.class);
        intent.putExtra(BadgeQuestActivity.EXTRA_SHOW_COLLECTION, showCollection);
        return intent;
    }
}
