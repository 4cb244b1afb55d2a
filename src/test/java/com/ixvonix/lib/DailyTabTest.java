package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.stubs.content.ContentServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The Daily tab against the stand-in's daily list: the paintings by date with a header before
 * each new month; the one dated in the future is not shown. A day's painting opens the painting
 * screen once, with its date. A painting liked on its finish screen shows collected there; the
 * page's calendar scrolls the grid to the picked day's painting, or, for a day without one, to its
 * month's header. An empty daily list clears the placeholders and ends a pull-to-refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTabTest {
    private static ContentServer server;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void tearDown() {
        PaintingScreen.close();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static List<String> rows(List<PaintingTaskBrief> briefs) {
        List<String> rows = new ArrayList<>();
        for (PaintingTaskBrief brief : briefs) {
            rows.add(brief.getId().isEmpty() ? "month " + brief.getDateMonth() : brief.getId() + " " + brief.getDate());
        }
        return rows;
    }

    private static DailyTaskFragment openDaily() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_NEW_DAILY);
        DailyTaskFragment daily = (DailyTaskFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_NEW_DAILY.name());
        TabTestSupport.awaitUntil(() -> daily.adapter.getCurrentList() != null);
        return daily;
    }

    @Test
    public void dailyTabListsTheDailyPaintingsByDate() throws Exception {
        DailyTaskFragment daily = openDaily();
        PaintingTaskListActivity activity = (PaintingTaskListActivity) daily.requireActivity();

        assertEquals(List.of("cat_01 2024-04-28", "month 05", "flower_01 2024-05-02", "fish_01 2024-05-03"),
                rows(daily.adapter.getBriefs()));

        daily.adapter.listener.onTaskClick(2, daily.adapter.getBrief(2));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("flower_01", opened.getStringExtra("extra_id"));
        assertEquals("2024-05-02", opened.getStringExtra("daily_date"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPaintingLikedOnItsFinishScreenIsCollectedOnTheDailyPage() throws Exception {
        Intent finishScreen = PaintingScreen.finish(PaintingScreen.open("cat_01"));
        TaskFinishedWithRecommendListActivity finished =
                Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finishScreen).setup().get();
        TabTestSupport.awaitUntil(() -> finished.getMPaintingResult() != null);
        TextView like = finished.getMClContainer().findViewWithTag(finished.getString(R.string.view_tag_tv_like));
        like.performClick();
        TabTestSupport.awaitUntil(like::isSelected);

        DailyTaskFragment daily = openDaily();
        TabTestSupport.awaitUntil(() -> daily.adapter.getItemCount() == 4);
        List<String> collected = new ArrayList<>();
        for (PaintingTaskBrief brief : daily.adapter.getBriefs()) {
            collected.add(brief.getId() + " " + brief.isCollect());
        }
        assertEquals(List.of("cat_01 1", " 0", "flower_01 0", "fish_01 0"), collected);
    }

    /** Landscape, so that the last painting (fish_01, 2024-05-03) starts below the fold. */
    @Test
    @Config(qualifiers = "+land")
    public void theCalendarScrollsTheGridToThePaintingOfThePickedDay() throws Exception {
        DailyTaskFragment daily = openDaily();
        GridLayoutManager grid = (GridLayoutManager) daily.taskList.getLayoutManager();
        assertTrue(grid.findLastCompletelyVisibleItemPosition() < 3);

        pickDay(daily, "03 May 2024");
        TabTestSupport.awaitUntil(() -> grid.findLastCompletelyVisibleItemPosition() == 3);
    }

    /** A low landscape screen, on which the May header starts below the fold: an empty day of May scrolls to it. */
    @Test
    @Config(qualifiers = "w470dp-h250dp-land")
    public void theCalendarScrollsTheGridToTheMonthHeaderOfAnEmptyDay() throws Exception {
        DailyTaskFragment daily = openDaily();
        GridLayoutManager grid = (GridLayoutManager) daily.taskList.getLayoutManager();
        assertEquals(0, grid.findLastCompletelyVisibleItemPosition());

        pickDay(daily, "10 May 2024");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.findLastCompletelyVisibleItemPosition());
    }

    /**
     * A daily list that comes back empty (a catalogue without daily paintings) replaces the
     * placeholder cells, and a pull-to-refresh that brings it again ends.
     */
    @Test
    public void anEmptyDailyListReplacesThePlaceholdersAndEndsThePullToRefresh() throws Exception {
        File catalogue = tmp.newFolder("catalogue");
        Files.write(new File(catalogue, "catalogue.json").toPath(),
                "{\"daily\":{\"daily\":[]},\"paintings\":{}}".getBytes(StandardCharsets.UTF_8));
        ContentServer empty = ContentServer.start(catalogue);
        try {
            DailyTaskFragment daily = openDaily();
            assertEquals(0, daily.adapter.getItemCount());

            daily.refreshLayout.setRefreshing(true);
            new CallbackAdapter(daily, 7).onRefresh();
            assertTrue(TestContent.await(() -> !daily.refreshLayout.isRefreshing()));
            assertEquals(0, daily.adapter.getItemCount());
        } finally {
            empty.stop();
            System.setProperty(ContentServer.HOST_PROPERTY, server.host());
        }
    }

    /** Opens the page's calendar and picks day ("dd MMMM yyyy"); the calendar closes. */
    private static void pickDay(DailyTaskFragment daily, String day) throws Exception {
        daily.requireView().findViewById(R.id.tv_calendar).performClick();
        TabTestSupport.awaitUntil(() -> daily.getChildFragmentManager().findFragmentByTag("calendar") != null);
        CalendarDialogFragment calendar = (CalendarDialogFragment) daily.getChildFragmentManager().findFragmentByTag("calendar");
        TabTestSupport.awaitUntil(() -> calendar.getDialog() != null && calendar.getDialog().isShowing());
        assertTrue(tapDay(calendar.getDialog().getWindow().getDecorView(), day));
        TabTestSupport.awaitUntil(() -> daily.getChildFragmentManager().findFragmentByTag("calendar") == null);
    }

    @Test
    public void theBibleDailyPageShowsItsListWithItsDivider() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        BibleDailyFragment bible = new BibleDailyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content, bible).commitNow();
        RecyclerView list = bible.requireView().findViewById(R.id.rv_content);
        assertEquals(1, list.getItemDecorationCount());
    }

    /**
     * Taps the day described as day ("dd MMMM yyyy") in the calendar's month views under view, as
     * the platform's touch helper of a month view does for a tap on that day.
     */
    private static boolean tapDay(View view, String day) {
        AccessibilityNodeProvider days = view.getAccessibilityNodeProvider();
        if (days != null) {
            for (int dayOfMonth = 1; dayOfMonth <= 31; dayOfMonth++) {
                AccessibilityNodeInfo info = days.createAccessibilityNodeInfo(dayOfMonth);
                if (info != null && day.contentEquals(String.valueOf(info.getContentDescription()))) {
                    return days.performAction(dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null);
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapDay(((ViewGroup) view).getChildAt(i), day)) {
                return true;
            }
        }
        return false;
    }
}
