package com.ixvonix.lib;

import android.text.TextUtils;

/**
 * A badge as the badge screens list it: its badge_info row, whose task_id_list holds the badge's
 * paintings and finished_task_id_list those of them the user has finished (comma-separated).
 */
public class BadgeItem extends BadgeInfo {

    public BadgeItem() {
    }

    /** How many paintings the badge has. */
    public int totalCount() {
        return TextUtils.isEmpty(taskIdList) ? 0 : taskIdList.split(",").length;
    }

    /** How many of them are finished. */
    public int finishedCount() {
        return TextUtils.isEmpty(finishedTaskIdList) ? 0 : finishedTaskIdList.split(",").length;
    }

    /** A badge is collected once every one of its paintings is finished. */
    public boolean isCollected() {
        return collectedTime != null;
    }
}
