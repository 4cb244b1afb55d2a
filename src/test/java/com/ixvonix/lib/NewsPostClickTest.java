package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.activity.NewsActivity;
import com.norsalix.art.model.NewsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A tap on a news post logs it by id (ClickDispatchListener kind 10); the placeholder post logs nothing. */
@RunWith(RobolectricTestRunner.class)
public class NewsPostClickTest {
    private static void tap(NewsActivity activity, String id) {
        NewsInfo post = new NewsInfo();
        post.setId(id);
        post.setType(8);
        NewsAdapter adapter = new NewsAdapter(activity, new NewsLikeHandler(activity));
        adapter.getNewsList().add(post);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 8);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
    }

    @Test
    public void postTapLogsThePostAndThePlaceholderLogsNothing() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).get();
        List<FirebaseAnalytics.Event> events =
                FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).events;
        tap(activity, "invalid_id");
        assertEquals(0, events.stream().filter(e -> e.name.equals("Newspage_post_onClick")).count());

        tap(activity, "post7");
        FirebaseAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("Newspage_post_onClick", event.name);
        assertEquals("post7", event.params.getString("PostKey"));
    }
}
