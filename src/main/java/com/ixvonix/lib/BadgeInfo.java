package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The user's state of one badge: when it was opened, the hint and ad rewards taken, its task id
 * lists (all, in progress, finished) and when it was collected (null until then).
 */
@Entity(tableName = "badge_info")
public class BadgeInfo implements java.io.Serializable {
    @PrimaryKey
    @NonNull
    public String id = "";

    public String name;
    public String description;
    public String img;
    public String img2;

    @ColumnInfo(name = "opened_at", defaultValue = "0")
    public long openedAt;

    @ColumnInfo(name = "hint_reward_count", defaultValue = "0")
    public int hintRewardCount;

    @ColumnInfo(name = "hint_rewarded", defaultValue = "0")
    public int hintRewarded;

    @ColumnInfo(name = "ad_reward_count", defaultValue = "0")
    public int adRewardCount;

    @ColumnInfo(name = "ad_rewarded", defaultValue = "0")
    public int adRewarded;

    @ColumnInfo(name = "task_id_list")
    @NonNull
    public String taskIdList = "";

    @ColumnInfo(name = "in_progress_task_id_list")
    @NonNull
    public String inProgressTaskIdList = "";

    @ColumnInfo(name = "finished_task_id_list")
    @NonNull
    public String finishedTaskIdList = "";

    @ColumnInfo(name = "collected_time")
    public Long collectedTime;

    public BadgeInfo() {
    }

    @Ignore
    public BadgeInfo(@NonNull String id, String name, String description, String img, String img2, long openedAt,
                     int hintRewardCount, int hintRewarded, int adRewardCount, int adRewarded,
                     @NonNull String taskIdList, @NonNull String inProgressTaskIdList,
                     @NonNull String finishedTaskIdList, Long collectedTime) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.img = img;
        this.img2 = img2;
        this.openedAt = openedAt;
        this.hintRewardCount = hintRewardCount;
        this.hintRewarded = hintRewarded;
        this.adRewardCount = adRewardCount;
        this.adRewarded = adRewarded;
        this.taskIdList = taskIdList;
        this.inProgressTaskIdList = inProgressTaskIdList;
        this.finishedTaskIdList = finishedTaskIdList;
        this.collectedTime = collectedTime;
    }

    /** The picture that downloading the badge saves: the large image, or the small one without it. */
    public String getDownloadUrl() {
        return img2 != null && !img2.isEmpty() ? img2 : img;
    }

    /** The ids of the badge's paintings (task_id_list, comma-separated); empty when none. */
    public java.util.List<String> getTaskIds() {
        return splitIds(taskIdList);
    }

    /** The ids of the badge's paintings under way (in_progress_task_id_list); empty when none. */
    public java.util.List<String> getExtraTaskIds() {
        return splitIds(inProgressTaskIdList);
    }

    private static java.util.List<String> splitIds(String ids) {
        java.util.List<String> list = new java.util.ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.isEmpty()) {
                    list.add(id);
                }
            }
        }
        return list;
    }
}
