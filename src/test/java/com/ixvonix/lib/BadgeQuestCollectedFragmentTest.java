package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgeQuestCollectedFragmentTest {

    private static void finish(String... taskIds) throws Exception {
        Thread writer = new Thread(() -> {
            for (String id : taskIds) {
                DatabaseProvider.holder.getDatabase().executeDao()
                        .insert(new ExecuteState(id, "", ExecuteStatus.Done.name(), 1L, 1, 0, 0, 0));
            }
        });
        writer.start();
        writer.join();
    }

    @Test
    public void collectionListsTheBadgesWhosePaintingsAreAllFinished() throws Exception {
        TestContent.start();
        PaintingDataBase.INSTANCE = null;
        // badge_pets needs cat_01 and fish_01; badge_garden needs flower_01 and house_01.
        finish("cat_01", "fish_01", "flower_01");

        BadgeQuestActivity activity = Robolectric.buildActivity(BadgeQuestActivity.class,
                BadgeIntents.createBadgeQuestIntent(ApplicationProvider.getApplicationContext(), true)).setup().get();
        BadgeQuestCollectedFragment fragment = (BadgeQuestCollectedFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_badge_container);
        assertTrue(TestContent.await(() -> fragment.loadingView.getVisibility() == View.GONE));

        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("badge_pets", fragment.adapter.items.get(0).id);
        assertEquals(View.VISIBLE, fragment.rvList.getVisibility());
        assertEquals(View.GONE, fragment.noDataView.getVisibility());
        // The collection is kept: badge_info holds the collected time.
        BadgeInfo[] stored = new BadgeInfo[1];
        Thread reader = new Thread(() -> {
            for (BadgeInfo info : DatabaseProvider.holder.getDatabase().badgeInfoDao().getAll()) {
                if (info.id.equals("badge_garden")) {
                    stored[0] = info;
                }
            }
        });
        reader.start();
        reader.join();
        assertEquals(null, stored[0].collectedTime);
        assertEquals("flower_01", stored[0].finishedTaskIdList);
    }

    @Test
    public void collectMoreInTheBadgeDialogOpensThePaintingListForTheBadge() throws Exception {
        TestContent.start();
        PaintingDataBase.INSTANCE = null;
        finish("cat_01", "fish_01");
        BadgeQuestActivity activity = Robolectric.buildActivity(BadgeQuestActivity.class,
                BadgeIntents.createBadgeQuestIntent(ApplicationProvider.getApplicationContext(), true)).setup().get();
        BadgeQuestCollectedFragment fragment = (BadgeQuestCollectedFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_badge_container);
        assertTrue(TestContent.await(() -> fragment.adapter.getItemCount() == 1));
        fragment.rvList.measure(0, 0);
        fragment.rvList.layout(0, 0, 1080, 1920);
        fragment.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestContent.await(() -> activity.getSupportFragmentManager().findFragmentByTag("badge_quest_detail") != null));
        BadgeFragment dialog = (BadgeFragment) activity.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        assertTrue(TestContent.await(() -> dialog.badgeInfo != null));

        dialog.requireView().findViewById(R.id.tv_collect_more).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AbstractSerialEncoder.seedKey, started.getStringExtra("tab_key"));
        assertEquals("badge_quest", started.getStringExtra("key_from"));
        assertEquals("badge_pets", ((BadgeInfo) started.getSerializableExtra("badge_info")).id);
        assertTrue(TestContent.await(() -> !dialog.isAdded()));
    }
}
