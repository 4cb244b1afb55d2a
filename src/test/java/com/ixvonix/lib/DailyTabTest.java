package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.stubs.content.ContentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Daily tab against the stand-in's daily list: the paintings by date with a header before
 * each new month; the one dated in the future is not shown. A day's painting opens the painting
 * screen once, with its date.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTabTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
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

    @Test
    public void dailyTabListsTheDailyPaintingsByDate() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_NEW_DAILY);
        DailyTaskFragment daily = (DailyTaskFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_NEW_DAILY.name());
        TabTestSupport.awaitUntil(() -> daily.adapter.getCurrentList() != null);

        assertEquals(List.of("cat_01 2024-04-28", "month 05", "flower_01 2024-05-02", "fish_01 2024-05-03"),
                rows(daily.adapter.getBriefs()));

        daily.adapter.listener.onTaskClick(2, daily.adapter.getBrief(2));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("flower_01", opened.getStringExtra("extra_id"));
        assertEquals("2024-05-02", opened.getStringExtra("daily_date"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
