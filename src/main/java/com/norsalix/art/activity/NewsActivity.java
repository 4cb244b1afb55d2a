/*
 * Loads the news posts once when the page is created, using an asynchronous call on the shared API
 * client, and shows them in the adapter. Control runs from onCreate to loadNews, then to the
 * Retrofit callback, then to showNews. showNews hides the loading view on every outcome and sets
 * each post's heart flag from the stored id list. NewsLikeHandler reports likes back through
 * onNewsLiked, and onPause has the adapter write its heart state back to preferences.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.NewsAdapter;
import com.ixvonix.lib.NewsGuideDialogFragment;
import com.ixvonix.lib.NewsLikeHandler;
import com.ixvonix.lib.NewsLikeTracker;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.R;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.NewsList;
import com.norsalix.art.request.ResultData;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news page: the posts of coloring/news/getNewsData in a NewsAdapter, each marked with the
 * user's own heart (prefNewsHeartList). The guide shows on the first visit only.
 */
public class NewsActivity extends AppCompatActivity implements NewsLikeTracker {
    public NewsAdapter adapter;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        loadingView = findViewById(R.id.loading_view);
        RecyclerView list = findViewById(R.id.rv_item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsAdapter(this, new NewsLikeHandler(this));
        list.setAdapter(adapter);
        Analytics.logEvent("Newspage_onCreate");
        // The flag defaults to false, so a device with nothing stored shows the guide.
        if (!Prefs.getBoolean(this, "prefAlreadyShowNewsGuide", false)) {
            new NewsGuideDialogFragment().show(getSupportFragmentManager(), "news_guide");
        }
        loadNews();
    }

    /** Asks the server for the live posts and shows them; a failure leaves the list empty. */
    public void loadNews() {
        loadingView.setVisibility(View.VISIBLE);
        // On Android, Retrofit delivers these callbacks on the main thread, so showNews can change
        // views directly.
        ApiClientHolder.instance.getApi().getNewsDataList(1).enqueue(new Callback<ResultData<NewsList>>() {
            @Override
            public void onResponse(Call<ResultData<NewsList>> call, Response<ResultData<NewsList>> response) {
                ResultData<NewsList> body = response.body();
                // A missing body or missing data is handled like a failure: null hides the loader
                // and keeps whatever list was already shown.
                showNews(body == null || body.data == null ? null : body.data.getNewsList());
            }

            @Override
            public void onFailure(Call<ResultData<NewsList>> call, Throwable t) {
                showNews(null);
            }
        });
    }

    private void showNews(List<NewsInfo> posts) {
        loadingView.setVisibility(View.GONE);
        // Only null stops here; an empty post list goes on and clears the shown items.
        if (posts == null) {
            return;
        }
        List<String> hearts = heartIds();
        // For example, with stored ["a"] and posts a and b, a gets a heart and b does not.
        for (NewsInfo post : posts) {
            post.setHeart(hearts.contains(post.getId()));
        }
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list object.
        adapter.getNewsList().clear();
        adapter.getNewsList().addAll(posts);
        adapter.notifyDataSetChanged();
    }

    private List<String> heartIds() {
        String stored = Prefs.getString(this, "prefNewsHeartList");
        try {
            // A missing stored value parses as an empty list, and so does text that fails to
            // parse, which leaves every post without a heart.
            return LoganSquare.parseList(stored == null ? "[]" : stored, String.class);
        } catch (IOException e) {
            return new java.util.ArrayList<>();
        }
    }

    @Override
    public void onNewsLiked() {
        Analytics.logEvent("Newspage_post_like");
    }

    /** The hearts given on this visit are stored when the page goes to the background. */
    @Override
    protected void onPause() {
        super.onPause();
        adapter.syncNewsPrefs();
    }
}
