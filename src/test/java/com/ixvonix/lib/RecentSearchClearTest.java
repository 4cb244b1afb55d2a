/*
 * Runs searches on one search screen, then opens a second screen to read the stored list back. It
 * then taps the clear button in that list's first row. The content server starts once for the
 * whole class.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The search screen's recent searches: newest first, each query once, an empty one not kept; they
 * are stored ("prefSearchRecent") for the next opening, and the header's clear button empties what
 * is stored and shown (ClickDispatchListener kind 20).
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchClearTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestContent.start();
    }

    @Test
    public void recentSearchesKeepTheirRulesAndClearEmptiesThem() {
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        first.search("cat");
        first.search(" dog ");
        first.search("cat");
        first.search("  ");
        // " dog " is kept trimmed, the repeated "cat" moves to the front instead of being added
        // twice, and the blank query leaves the list unchanged.
        assertEquals(List.of("cat", "dog"), first.getRecentSearchAdapter().items);

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecentSearchAdapter adapter = activity.getRecentSearchAdapter();
        assertEquals(List.of("cat", "dog"), adapter.items);
        RecyclerView list = activity.findViewById(R.id.v6_recent_list);
        // Measuring and laying out the list at a fixed 1000 by 2000 makes it create its rows;
        // child 0 is the row that holds the clear button.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.v6_clear_recent).performClick();

        // Clearing removes the stored key entirely instead of storing an empty list.
        assertNull(Prefs.getString(activity, "prefSearchRecent"));
        assertEquals(0, activity.getRecentSearches().size());
        assertEquals(0, adapter.getItemCount());
    }
}
