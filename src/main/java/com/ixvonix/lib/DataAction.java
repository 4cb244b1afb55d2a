package com.ixvonix.lib;

import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Work run off the main thread. Kind 12 turns the server's badge list into the user's badges: each
 * badge's paintings are checked against the finished paintings (execute_state "Done"); a badge
 * whose paintings are all finished is collected, at the first time this is seen. The badge_info
 * rows and the badges' achievement rows are written back and the badges returned, in the
 * server's order.
 */
public final class DataAction implements Callable<Object> {
    public final Object input;
    public final int kind;

    public DataAction(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object call() {
        List<BadgeItem> badges = computeBadges((BadgeList) input, DatabaseProvider.holder.getDatabase().badgeInfoDao(),
                finishedTaskIds(), System.currentTimeMillis());
        recordAchievements(badges, DatabaseProvider.holder.getDatabase().achievementDao());
        return badges;
    }

    /**
     * The badges' progress as achievement rows (My Works' badge strip): one per badge, keyed by
     * the badge id's hash, holding its paintings and how many of them are finished.
     */
    public static void recordAchievements(List<BadgeItem> badges, AchievementDao dao) {
        for (BadgeItem badge : badges) {
            dao.insert(new AchievementInfo(badge.id.hashCode(), badge.taskIdList, badge.finishedCount()));
        }
    }

    /** The ids of the paintings the user has finished. */
    public static Set<String> finishedTaskIds() {
        Set<String> ids = new HashSet<>();
        for (ExecuteState state : ApplicationHolder.getStatesWithStatus(ExecuteStatus.Done)) {
            ids.add(state.id);
        }
        return ids;
    }

    public static List<BadgeItem> computeBadges(BadgeList badgeList, BadgeInfoDao dao, Set<String> finished, long now) {
        Map<String, BadgeInfo> stored = new HashMap<>();
        for (BadgeInfo info : dao.getAll()) {
            stored.put(info.id, info);
        }
        List<BadgeItem> badges = new ArrayList<>();
        for (Badge badge : badgeList.getBadgeList()) {
            List<String> taskIds = new ArrayList<>();
            List<String> finishedIds = new ArrayList<>();
            for (PaintingTaskBrief brief : badge.getResList()) {
                taskIds.add(brief.getId());
                if (finished.contains(brief.getId())) {
                    finishedIds.add(brief.getId());
                }
            }
            BadgeItem item = new BadgeItem();
            BadgeInfo old = stored.get(badge.getId());
            if (old != null) {
                item.openedAt = old.openedAt;
                item.hintRewardCount = old.hintRewardCount;
                item.hintRewarded = old.hintRewarded;
                item.adRewardCount = old.adRewardCount;
                item.adRewarded = old.adRewarded;
                item.inProgressTaskIdList = old.inProgressTaskIdList;
                item.collectedTime = old.collectedTime;
            }
            item.id = badge.getId();
            item.name = badge.getName();
            item.description = badge.getDescription();
            item.img = badge.getImg();
            item.img2 = badge.getImg2();
            item.taskIdList = String.join(",", taskIds);
            item.finishedTaskIdList = String.join(",", finishedIds);
            if (item.collectedTime == null && !taskIds.isEmpty() && finishedIds.size() == taskIds.size()) {
                item.collectedTime = now;
            }
            dao.insert(item);
            badges.add(item);
        }
        return badges;
    }
}
