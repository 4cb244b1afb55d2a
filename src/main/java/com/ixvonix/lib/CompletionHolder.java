package com.ixvonix.lib;

import com.norsalix.art.activity.BadgeQuestActivity;

/** The host link as the badge screens' click listeners hold it. */
public class CompletionHolder extends QuestListener {
    public CompletionHolder(BadgeQuestActivity owner) {
        super(owner);
    }
}
