/*
 * Checks the news page's list and its like button. The posts come from the test content server;
 * the first visit shows the guide and lists five posts. Two clicks on the first post's heart
 * select it and raise its like count once, from 12 to 13. After the HTTP calls drain and the
 * screen is destroyed, a second visit shows no guide and the first post still has 13 likes and the
 * heart set.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewsAdapterTest {

    @Test
    public void newsPageListsThePostsAndALikeRaisesTheCountOnce() throws Exception {
        // Starts the test content server that the posts are loaded from.
        TestContent.start();
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        NewsActivity activity = controller.get();
        // The guide is shown on this first visit.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("news_guide"));
        assertTrue(TestContent.await(() -> activity.adapter.getItemCount() == 5));

        RecyclerView list = activity.findViewById(R.id.rv_item_list);
        // Measures and lays the list out at a fixed size, tall enough for its cells, so view
        // holders exist to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        NewsItemHolder cat = (NewsItemHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("12", cat.likeCountView.getText().toString());
        cat.heartView.performClick();
        // A second click: the count must still end one above 12 and the heart selected.
        cat.heartView.performClick();
        assertTrue(cat.heartView.isSelected());
        assertEquals("13", cat.likeCountView.getText().toString());

        // The like reached the server and the heart is kept for the next visit, which shows no guide.
        okhttp3.Dispatcher calls = ApiClientHolder.httpClient.getValue().dispatcher();
        // Waits until OkHttp has no running or queued calls, so the like has been sent before the
        // screen is destroyed.
        assertTrue(TestContent.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0));
        controller.pause().stop().destroy();
        ActivityController<NewsActivity> again = Robolectric.buildActivity(NewsActivity.class).setup();
        NewsActivity second = again.get();
        // Second visit: no guide is added.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("news_guide"));
        assertTrue(TestContent.await(() -> second.adapter.getItemCount() == 5));
        // The like count and heart come back as they were left.
        assertEquals(13L, second.adapter.getNewsList().get(0).getLike());
        assertTrue(second.adapter.getNewsList().get(0).getHeart());
    }
}
