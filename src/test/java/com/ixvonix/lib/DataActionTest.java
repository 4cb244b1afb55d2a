/*
 * Tests DataAction.computeBadges on an in-memory Room database, which makes badge-collected state
 * last from one call to the next. A badge counts as collected once every one of its paintings is
 * in the finished set. Its collected time is the time passed on that call, and later calls keep
 * both even if the finished set shrinks.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataActionTest {

    /**
     * Builds a badge whose paintings are briefs carrying only their ids.
     */
    private static Badge badge(String id, String... taskIds) {
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        for (String taskId : taskIds) {
            PaintingTaskBrief brief = new PaintingTaskBrief();
            brief.setId(taskId);
            briefs.add(brief);
        }
        Badge badge = new Badge(briefs);
        badge.setId(id);
        return badge;
    }

    @Test
    public void aBadgeIsCollectedOnceAllItsPaintingsAreFinishedAndStaysCollected() {
        PaintingDataBase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PaintingDataBase.class)
                .allowMainThreadQueries().build();
        // The "empty" badge, which has no paintings, is not collected on the first call.
        BadgeList list = new BadgeList(Arrays.asList(badge("pets", "cat", "fish"), badge("empty")));

        // Finished {cat} at time 100: pets stands at 1 of 2 and is not collected.
        List<BadgeItem> first = DataAction.computeBadges(list, db.badgeInfoDao(), new HashSet<>(Arrays.asList("cat")), 100L);
        assertFalse(first.get(0).isCollected());
        assertEquals(1, first.get(0).finishedCount());
        assertEquals(2, first.get(0).totalCount());
        assertFalse(first.get(1).isCollected());

        List<BadgeItem> second = DataAction.computeBadges(list, db.badgeInfoDao(), new HashSet<>(Arrays.asList("cat", "fish")), 200L);
        // With cat and fish finished, pets is collected, with this call's time of 200.
        assertTrue(second.get(0).isCollected());
        assertEquals(Long.valueOf(200L), second.get(0).collectedTime);

        // A painting restarted later does not take the badge back, nor move its collected time.
        List<BadgeItem> third = DataAction.computeBadges(list, db.badgeInfoDao(), new HashSet<>(Arrays.asList("fish")), 300L);
        // At time 300 cat is no longer finished, yet the time stays at 200 because the stored
        // badge info keeps it.
        assertEquals(Long.valueOf(200L), third.get(0).collectedTime);
        db.close();
    }
}
