package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.BadgeImageTarget;
import com.ixvonix.lib.CallbackAdapter;
import com.ixvonix.lib.ClickDispatchListener;
import com.ixvonix.lib.LiveDataObserver;
import com.ixvonix.lib.ModuleModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.PaintingIntents;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.R;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.TaskItemListener;
import com.ixvonix.lib.TaskSpanSizeLookup;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ThemeDetailInfo;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A theme's page (started with "extra_theme_key"): its banner (ivBanner) and title from the
 * content API's theme, its paintings (paintingTaskAdapter) paged as the theme's items by a
 * ModuleModel, and three states, loading, content and empty, which LiveDataObserver (its last
 * branch) switches as it fills paidTasks, allTasksDone and lastResultState. A tap opens the
 * painting from "theme_detail"; back is ClickDispatchListener kind 25, pulling down reloads
 * (CallbackAdapter).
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
    /** The theme shown (a ThemeDetailInfo once loaded). */
    public Object currentTheme;
    /** The paintings of the theme that cost diamonds, each with its price. */
    public final List paidTasks = new ArrayList();
    public PaintingTaskAdapter paintingTaskAdapter;
    public AppCompatImageView ivBanner;
    public TextView titleView;
    public View loadingView;
    public View emptyView;
    public SwipeRefreshLayout swipeLayout;
    /** The theme's paintings, or null without a theme key. */
    public ModuleModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);
        ivBanner = findViewById(R.id.iv_banner);
        titleView = findViewById(R.id.tv_title);
        loadingView = findViewById(R.id.loading_view);
        emptyView = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_layout);
        swipeLayout.setOnRefreshListener(new CallbackAdapter(this, 4));
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatchListener(this, 25));
        String themeKey = getIntent().getStringExtra("extra_theme_key");
        paintingTaskAdapter = new PaintingTaskAdapter(this);
        paintingTaskAdapter.listener = new TaskItemListener() {
            @Override
            public void onTaskClick(int index, PaintingTaskBrief task) {
                ThemeDetailInfo theme = (ThemeDetailInfo) currentTheme;
                startActivity(PaintingIntents.create(ThemeDetailActivity.this, task.getId(), "theme_detail", 0, themeKey,
                        theme != null ? theme.getTitle() : "", theme != null ? theme.getBrief() : "",
                        theme != null ? theme.getThemePreview() : "", ""));
            }
        };
        RecyclerView listView = findViewById(R.id.rv_task_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new TaskSpanSizeLookup(paintingTaskAdapter, 2));
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(paintingTaskAdapter);
        if (themeKey != null) {
            model = new ViewModelProvider(this, new ModuleViewModelFactory(getApplication(), themeKey, 0))
                    .get(ModuleModel.class);
            model.state.getValue().observe(this, new LiveDataObserver(7, this, themeKey));
        }
        loadData();
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void showContent() {
        showState(false);
    }

    public void showEmpty() {
        showState(true);
    }

    /** A load has ended: the loading view and the pull's spinner go, the empty text shows or not. */
    private void showState(boolean empty) {
        isRefreshing = false;
        swipeLayout.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Loads the theme again. */
    public void refresh() {
        loadData();
    }

    /**
     * Asks the content API for the theme of "extra_theme_key" (banner and title), and loads its
     * paintings again once a list is shown; without a key the page is empty.
     */
    public void loadData() {
        String themeKey = getIntent().getStringExtra("extra_theme_key");
        if (themeKey == null) {
            showEmpty();
            return;
        }
        Resource current = model.state.getValue().getValue();
        if (current != null && current.data instanceof PagedList) {
            ((PagedList<?>) current.data).getDataSource().invalidate();
        }
        ApiClientHolder.instance.getApi().getThemeInfoByThemeKey(themeKey).enqueue(new Callback<ResultData<ThemeInfo>>() {
            @Override
            public void onResponse(Call<ResultData<ThemeInfo>> call, Response<ResultData<ThemeInfo>> response) {
                ResultData<ThemeInfo> body = response.body();
                if (!isFinishing() && body != null && body.data != null && body.data.getTheme() != null) {
                    currentTheme = body.data.getTheme();
                    titleView.setText(body.data.getTheme().getTitle());
                    loadBanner(body.data);
                }
            }

            @Override
            public void onFailure(Call<ResultData<ThemeInfo>> call, Throwable t) {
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
