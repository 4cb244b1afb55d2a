package com.ixvonix.lib;

import com.norsalix.art.activity.BadgeQuestActivity;

/** A badge screen's link to the BadgeQuestActivity that hosts it (owner). */
public class QuestListener {
    public final BadgeQuestActivity owner;

    public QuestListener(BadgeQuestActivity owner) {
        this.owner = owner;
    }
}
