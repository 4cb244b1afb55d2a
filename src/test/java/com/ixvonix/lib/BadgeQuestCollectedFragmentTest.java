/*
 * Tests the badges on the My Works tab and the badge quest screen it opens. The first test
 * finishes the pets paintings one at a time and checks the badge strip's counts. It then checks
 * which screen each tap opens and which badges the collection lists. The second test starts from
 * both pets paintings finished and goes from a collected badge's dialog, through "Collect more",
 * to the main screen's page of that badge's paintings and on to the painting screen. The finish
 * helper and the tearDown both act on PaintingScreen's shared state.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** My Works' badge strip with each badge's progress, the badge quests as it opens them, and "Collect more" on a badge. */
@RunWith(RobolectricTestRunner.class)
public class BadgeQuestCollectedFragmentTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, even one whose assertion threw, so
        // PaintingScreen.close is always reached.
        PaintingScreen.close();
    }

    /**
     * Opens and finishes each id's painting in the order given; with no ids it does nothing.
     */
    private static void finish(String... taskIds) {
        for (String id : taskIds) {
            PaintingScreen.finish(PaintingScreen.open(id));
        }
    }

    /** The strip's cells (each a badge's finished and total count), once laid out. */
    private static List<String> stripCells(LocalTaskListContainerFragment myWorks) {
        RecyclerView strip = myWorks.badgeRecyclerView;
        // Measuring and laying out the strip with fixed bounds (1080 by 200) makes it bind view
        // holders, without which findViewHolderForAdapterPosition finds none.
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 200);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(i);
            // A position with no holder adds "" rather than throwing, so the list keeps one entry
            // per adapter item and a waiting caller simply sees no match yet.
            cells.add(holder == null ? "" : ((TextView) holder.itemView).getText().toString());
        }
        // Natural string order makes the result independent of badge order: "0/2" and "1/2" come
        // back as ["0/2", "1/2"] whichever badge holds which count.
        cells.sort(null);
        return cells;
    }

    private static BadgeQuestCollectedFragment collection(BadgeQuestActivity activity) {
        // The collection is the fragment placed in fl_badge_container, cast to its type.
        return (BadgeQuestCollectedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_badge_container);
    }

    @Test
    public void myWorksBadgeStripShowsEachBadgesProgressAndOpensTheBadgeQuests() throws Exception {
        TestContent.start();
        // badge_pets needs cat_01 and fish_01; badge_garden needs flower_01 and house_01.
        ActivityController<PaintingTaskListActivity> controller =
                Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        controller.get().selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) controller.get()
                .getSupportFragmentManager().findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        // Polls until both badges show 0 of 2, since the counts arrive after setup returns.
        assertTrue(TestContent.await(() -> stripCells(myWorks).equals(List.of("0/2", "0/2"))));
        assertEquals(View.VISIBLE, myWorks.achievementBadgeList.getVisibility());

        // Each painting finished on the painting screen: back on My Works, the pets badge moves on.
        List<String> pets = List.of("cat_01", "fish_01");
        // Pausing around each finish makes My Works go through pause and resume, as it does when
        // the painting screen comes back to it.
        for (int finished = 1; finished <= pets.size(); finished++) {
            controller.pause();
            finish(pets.get(finished - 1));
            controller.resume();
            // Trace: finished 1 (cat_01) expects ["0/2", "1/2"] and finished 2 (fish_01) expects
            // ["0/2", "2/2"]; the garden badge stays at 0/2 and sorts first. A fresh list for each
            // round keeps the lambda's capture effectively final.
            List<String> cells = List.of("0/2", finished + "/2");
            assertTrue(TestContent.await(() -> stripCells(myWorks).equals(cells)));
        }

        // A badge of the strip, and the strip itself, open every badge; "more" the collected ones.
        myWorks.badgeRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only later
        // starts.
        Intent badge = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BadgeQuestActivity.class.getName(), badge.getComponent().getClassName());
        // With true as the default, this passes only if the extra is present and set to false.
        assertFalse(badge.getBooleanExtra(BadgeQuestActivity.EXTRA_SHOW_COLLECTION, true));
        myWorks.achievementBadgeList.performClick();
        assertFalse(shadowOf(controller.get()).getNextStartedActivity()
                .getBooleanExtra(BadgeQuestActivity.EXTRA_SHOW_COLLECTION, true));
        myWorks.requireView().findViewById(R.id.iv_achievement_more).performClick();
        Intent more = shadowOf(controller.get()).getNextStartedActivity();
        // With false as the default, this passes only if the extra is present and true.
        assertTrue(more.getBooleanExtra(BadgeQuestActivity.EXTRA_SHOW_COLLECTION, false));

        // Builds the quest screen from the intent that "more" started, so it opens on the
        // collection.
        BadgeQuestActivity quests = Robolectric.buildActivity(BadgeQuestActivity.class, more).setup().get();
        BadgeQuestCollectedFragment fragment = collection(quests);
        // The adapter's items are read only once the loading view is gone.
        assertTrue(TestContent.await(() -> fragment.loadingView.getVisibility() == View.GONE));
        List<String> collected = new ArrayList<>();
        for (BadgeItem item : fragment.adapter.items) {
            collected.add(item.id);
        }
        collected.sort(null);
        // Only badge_pets is collected, because both of its paintings were finished above and the
        // garden badge has none finished.
        assertEquals(List.of("badge_pets"), collected);
        assertEquals(View.GONE, fragment.noDataView.getVisibility());
    }

    @Test
    public void collectMoreInTheBadgeDialogShowsTheBadgesPaintingsOnTheMainScreen() throws Exception {
        // Finishing both pets paintings first gives the collection exactly one badge to list.
        finish("cat_01", "fish_01");
        BadgeQuestActivity activity = Robolectric.buildActivity(BadgeQuestActivity.class,
                BadgeIntents.createBadgeQuestIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), true))
                .setup().get();
        BadgeQuestCollectedFragment fragment = collection(activity);
        assertTrue(TestContent.await(() -> fragment.adapter.getItemCount() == 1));
        fragment.rvList.measure(0, 0);
        // Laying out the list is what creates the holder at position 0 that the next line clicks.
        fragment.rvList.layout(0, 0, 1080, 1920);
        fragment.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestContent.await(() -> activity.getSupportFragmentManager().findFragmentByTag("badge_quest_detail") != null));
        BadgeFragment dialog = (BadgeFragment) activity.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        // Waits until the dialog has its badge data before its "Collect more" button is used.
        assertTrue(TestContent.await(() -> dialog.badgeInfo != null));

        dialog.requireView().findViewById(R.id.tv_collect_more).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("badge_quest", started.getStringExtra("key_from"));
        // The dialog goes away after it starts the main screen.
        assertTrue(TestContent.await(() -> !dialog.isAdded()));

        // The main screen shows the Library under the badge's page with its two paintings.
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, started).setup().get();
        assertEquals(TabInfoType.TAB_INFO_LIBRARY, main.currentTab);
        assertTrue(TestContent.await(() -> main.getSupportFragmentManager().findFragmentByTag("badge_tasks") != null));
        BadgeFragment page = (BadgeFragment) main.getSupportFragmentManager().findFragmentByTag("badge_tasks");
        // The adapter is checked for null first, because it may not exist yet when polling starts.
        assertTrue(TestContent.await(() -> page.adapter != null && page.adapter.getItemCount() == 2
                && page.loadingView.getVisibility() == View.GONE));
        List<String> paintings = new ArrayList<>();
        for (Object item : page.adapter.items) {
            paintings.add(((PaintingTaskBrief) item).getId());
        }
        // cat_01 comes before fish_01, so position 1 below is fish_01.
        assertEquals(List.of("cat_01", "fish_01"), paintings);

        RecyclerView list = page.requireView().findViewById(R.id.rv_item_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent painting = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        // The painting screen gets the painting's id and "badge_quest" as its source.
        assertEquals("fish_01", painting.getStringExtra("extra_id"));
        assertEquals("badge_quest", painting.getStringExtra("from"));
    }
}
