package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.BadgeImageTarget;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.norsalix.art.model.ThemeDetailInfo;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A theme's page (started with "extra_theme_key"): its banner (ivBanner), its paintings
 * (paintingTaskAdapter) and three states, loading, content and empty. loadData (refresh) asks the
 * content API for the theme; the paintings' list and progress come from the screen's observers
 * (LiveDataObserver), which also fill paidTasks, allTasksDone and lastResultState.
 */
public class ThemeDetailActivity extends BaseActivity {
    /** Class marker that callers read before starting this screen; no meaning of its own. */
    public static int companionId;

    public boolean isRefreshing;
    /** Whether an empty answer was already followed by one automatic refresh. */
    public boolean autoRefreshed;
    /** Whether every painting of the theme is finished. */
    public boolean allTasksDone;
    /** The state of the last list answer (its Resource's). */
    public Object lastResultState;
    /** The theme shown (a ThemeInfo once loaded). */
    public Object currentTheme;
    /** The paintings of the theme that cost diamonds, each with its price. */
    public final List paidTasks = new ArrayList();
    public PaintingTaskAdapter paintingTaskAdapter;
    public AppCompatImageView ivBanner;
    public View loadingView;
    public View emptyView;
    public RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ivBanner = new AppCompatImageView(this);
        ivBanner.setAdjustViewBounds(true);
        content.addView(ivBanner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new RecyclerView(this);
        listView.setLayoutManager(new GridLayoutManager(this, 2));
        paintingTaskAdapter = new PaintingTaskAdapter(this);
        listView.setAdapter(paintingTaskAdapter);
        content.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(content);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        emptyView = empty;
        root.addView(empty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(this);
        loadingView = progress;
        root.addView(progress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        loadData();
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void showContent() {
        isRefreshing = false;
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        isRefreshing = false;
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /** Loads the theme again. */
    public void refresh() {
        loadData();
    }

    /** Asks the content API for the theme of "extra_theme_key"; a failure shows the empty state. */
    public void loadData() {
        String themeKey = getIntent().getStringExtra("extra_theme_key");
        if (themeKey == null) {
            showEmpty();
            return;
        }
        showLoading();
        ApiClientHolder.instance.getApi().getThemeInfoByThemeKey(themeKey).enqueue(new Callback<ResultData<ThemeInfo>>() {
            @Override
            public void onResponse(Call<ResultData<ThemeInfo>> call, Response<ResultData<ThemeInfo>> response) {
                ResultData<ThemeInfo> body = response.body();
                if (isFinishing()) {
                    return;
                }
                if (response.isSuccessful() && body != null && body.data != null) {
                    currentTheme = body.data;
                    loadBanner(body.data);
                    showContent();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFailure(Call<ResultData<ThemeInfo>> call, Throwable t) {
                if (!isFinishing()) {
                    showEmpty();
                }
            }
        });
    }

    /** Records whether every painting of theme is finished (the page's completion state). */
    public void updateCompletion(Object theme, boolean done) {
        if (theme != null) {
            currentTheme = theme;
        }
        allTasksDone = done;
    }

    /** Loads the theme's banner picture; BadgeImageTarget (mode 1) crops it into ivBanner. */
    @SuppressWarnings("unchecked")
    public void loadBanner(ThemeInfo info) {
        ThemeDetailInfo theme = info.getTheme();
        if (theme == null || theme.getBannerImg().isEmpty()) {
            return;
        }
        Glide.with(this).asBitmap().load(theme.getBannerImg()).into(new BadgeImageTarget(this, 1));
    }
}
