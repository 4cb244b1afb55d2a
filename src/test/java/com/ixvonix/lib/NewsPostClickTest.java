/*
 * Taps each kind of post on the news page and checks what it opens or grants. open builds the news
 * screen and waits for five posts, tap finds a post by id and clicks its laid-out cell, and hints
 * reads the stored hint count. The painting post starts the painting screen with its id and source
 * and logs an analytics event. The store post starts the store activity, and the gift post adds 3
 * hints only on its first tap, also across visits.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.activity.NewsActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.NewsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Taps on the news page's posts as the server lists them: each kind does what it stands for. */
@RunWith(RobolectricTestRunner.class)
public class NewsPostClickTest {

    private static ActivityController<NewsActivity> open() throws Exception {
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        // Fails the test when the five posts do not arrive before the wait ends.
        assertTrue(TestContent.await(() -> controller.get().adapter.getItemCount() == 5));
        return controller;
    }

    private static void tap(NewsActivity activity, String postId) {
        List<NewsInfo> posts = activity.adapter.getNewsList();
        int position = 0;
        // Walks the list until the id matches; an id not in the list runs past the end and throws.
        while (!posts.get(position).getId().equals(postId)) {
            position++;
        }
        RecyclerView list = activity.findViewById(R.id.rv_item_list);
        // Lays the list out so the cell at the found position has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int hints() {
        // Reads the same stored hint count that the gift adds to.
        return Prefs.getInt(ApplicationProvider.getApplicationContext(), HintRewardViewModel.KEY_HINT_COUNT);
    }

    @Test
    public void paintingPostOpensThePaintingStorePostTheStoreAndAGiftRewardsOnce() throws Exception {
        // The content server must be up before the screen asks for its posts.
        TestContent.start();
        ActivityController<NewsActivity> controller = open();
        NewsActivity activity = controller.get();

        tap(activity, "news_cat");
        Intent painting = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        assertEquals("cat_01", painting.getStringExtra("extra_id"));
        assertEquals("news_page", painting.getStringExtra("from"));
        List<FirebaseAnalytics.Event> events =
                FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).events;
        // Reads the newest logged event, which must be this tap's.
        FirebaseAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("Newspage_post_onClick", event.name);
        assertEquals("news_cat", event.params.getString("PostKey"));

        tap(activity, "news_store");
        assertEquals("com.norsalix.art.activity.HalloweenPromotionStoreActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The gift post's 3 hints come once: not on a second tap, nor on the next visit.
        int before = hints();
        // The count goes from before to before + 3 on the first tap and stays there on the second
        // tap and on a fresh screen.
        tap(activity, "news_gift");
        assertEquals(before + 3, hints());
        tap(activity, "news_gift");
        assertEquals(before + 3, hints());
        // Destroys this screen before a new one is opened by open for the next visit.
        controller.pause().stop().destroy();
        tap(open().get(), "news_gift");
        assertEquals(before + 3, hints());
    }
}
