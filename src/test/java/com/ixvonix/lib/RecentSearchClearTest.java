package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.norsalix.art.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recent searches header's clear button empties what is stored and shown (ClickDispatchListener kind 20). */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchClearTest {
    @Test
    public void clearEmptiesStoredAndShownSearches() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Prefs.putString(activity, "prefSearchRecent", "cat,dog");
        activity.getRecentSearches().add("cat");
        RecentSearchAdapter adapter = new RecentSearchAdapter();
        adapter.items.add("cat");
        adapter.setHeader(new RecentSearchHeader.Listener(activity));
        activity.setRecentSearchAdapter(adapter);

        FrameLayout parent = new FrameLayout(activity);
        RecentSearchHeader header = (RecentSearchHeader) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        header.itemView.findViewById(R.id.v6_clear_recent).performClick();

        assertNull(Prefs.getString(activity, "prefSearchRecent"));
        assertEquals(0, activity.getRecentSearches().size());
        assertEquals(0, adapter.getItemCount());
    }
}
