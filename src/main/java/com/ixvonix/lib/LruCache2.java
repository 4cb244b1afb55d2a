/*
 * Gives Room the INSERT SQL and the parameter binding for one of nine tables, picked by an int
 * kind. Room prepares createQuery's statement, then calls bind once for each entity it inserts.
 * Both switches must list the same kinds and columns in the same order, because bind fills the "?"
 * slots by position. The text and number helpers bind SQL NULL for missing values.
 */
package com.ixvonix.lib;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.UnlockTaskInfo;

/**
 * The insert adapter of one table of the painting database, chosen by kind: the INSERT statement
 * (createQuery) and how an entity's fields fill its parameters (bind), as the DAOs' insertAdapter
 * and the database holders use them. Kinds: 0 achievement_info, 1 badge_info, 2 execute_state,
 * 3 gift_info, 4 iab_info, 5 lucky_flop_count_info (OR IGNORE; an id of 0 becomes NULL, so a new
 * row gets its id from the table), 6 unlock_task_info, 7 module_theme_info, 8 push_gift_info.
 * Every other table's row replaces the row with its key.
 */
public final class LruCache2 extends EntityInsertAdapter<Object> {
    /**
     * kind is fixed at construction, so createQuery and bind always pick the same table. Any value
     * outside 0–7 falls to the push_gift_info branches in both switches.
     */
    public final int kind;

    public LruCache2(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `achievement_info` (`id`,`achieve_achieve_data_set`,`collect_level`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `badge_info` (`id`,`name`,`description`,`img`,`img2`,`opened_at`,`hint_reward_count`,`hint_rewarded`,`ad_reward_count`,`ad_rewarded`,`task_id_list`,`in_progress_task_id_list`,`finished_task_id_list`,`collected_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `execute_state` (`id`,`executed_regions`,`status`,`updated_time`,`section_count`,`seconds`,`lock_color`,`good_eye_show_count`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `gift_info` (`id`,`updated_time`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `iab_info` (`sku_id`,`purchase_token`,`auto_renewing`,`purchase_state`,`order_id`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `unlock_task_info` (`id`) VALUES (?)";
            case 7:
                return "INSERT OR REPLACE INTO `module_theme_info` (`id`,`task_id_list`) VALUES (?,?)";
            // The default branch serves kind 8 and every unknown kind alike.
            default:
                return "INSERT OR REPLACE INTO `push_gift_info` (`id`,`updated_time`) VALUES (?,?)";
        }
    }

    /** Fills statement's parameters, in createQuery's column order, from entity (of kind's table). */
    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // Each case casts entity to its table's class. An entity of another class throws
        // ClassCastException before anything is bound. Parameter indices are 1-based and follow
        // the "?" order of the matching query.
        switch (kind) {
            case 0: {
                AchievementInfo info = (AchievementInfo) entity;
                statement.bindLong(1, info.id);
                // Field names need not match column names: entries fills achieve_achieve_data_set
                // and progress fills collect_level. Only the position ties a field to its column.
                text(statement, 2, info.entries);
                statement.bindLong(3, info.progress);
                return;
            }
            case 1: {
                BadgeInfo info = (BadgeInfo) entity;
                text(statement, 1, info.id);
                text(statement, 2, info.name);
                text(statement, 3, info.description);
                text(statement, 4, info.img);
                text(statement, 5, info.img2);
                statement.bindLong(6, info.openedAt);
                statement.bindLong(7, info.hintRewardCount);
                statement.bindLong(8, info.hintRewarded);
                statement.bindLong(9, info.adRewardCount);
                statement.bindLong(10, info.adRewarded);
                text(statement, 11, info.taskIdList);
                text(statement, 12, info.inProgressTaskIdList);
                text(statement, 13, info.finishedTaskIdList);
                // collectedTime goes through number, so a null stores NULL instead of failing when
                // it is unboxed.
                number(statement, 14, info.collectedTime);
                return;
            }
            case 2: {
                ExecuteState state = (ExecuteState) entity;
                text(statement, 1, state.id);
                // progress fills executed_regions and totalCount fills section_count, by position
                // in case 2's column list.
                text(statement, 2, state.progress);
                text(statement, 3, state.status);
                // updateTime may be null, so number binds NULL for it; the four columns after it
                // are bound with bindLong directly.
                number(statement, 4, state.updateTime);
                statement.bindLong(5, state.totalCount);
                statement.bindLong(6, state.seconds);
                statement.bindLong(7, state.lockColor);
                statement.bindLong(8, state.goodEyeShowCount);
                return;
            }
            case 3: {
                Gift gift = (Gift) entity;
                text(statement, 1, gift.id);
                statement.bindLong(2, gift.updatedTime);
                return;
            }
            case 4: {
                IabInfo info = (IabInfo) entity;
                text(statement, 1, info.skuId);
                text(statement, 2, info.purchaseToken);
                statement.bindLong(3, info.autoRenewing);
                statement.bindLong(4, info.purchaseState);
                text(statement, 5, info.orderId);
                return;
            }
            case 5: {
                LuckyFlopCountInfo info = (LuckyFlopCountInfo) entity;
                // A 0 bound here becomes NULL through nullif in the query, so the table assigns
                // the id. A nonzero id is kept, and if that id already exists, OR IGNORE leaves
                // the stored row untouched.
                statement.bindLong(1, info.id);
                text(statement, 2, info.userId);
                statement.bindLong(3, info.flippedCount);
                text(statement, 4, info.date);
                return;
            }
            case 6:
                // unlock_task_info has only the id column, so inserting here records nothing but
                // the id.
                text(statement, 1, ((UnlockTaskInfo) entity).id);
                return;
            case 7: {
                ModuleThemeInfo info = (ModuleThemeInfo) entity;
                text(statement, 1, info.id);
                text(statement, 2, info.taskIds);
                return;
            }
            // This is the last branch, so it needs no return.
            default: {
                PushGift gift = (PushGift) entity;
                text(statement, 1, gift.id);
                statement.bindLong(2, gift.updatedTime);
            }
        }
    }

    /**
     * text binds NULL for a null String, because bindText is only ever called with a non-null
     * value.
     */
    private static void text(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * number binds NULL for a null Long and unboxes only non-null values.
     */
    private static void number(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
