package com.norsalix.art.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvonix.lib.CallbackAdapter;
import com.ixvonix.lib.LiveDataObserver;
import com.ixvonix.lib.ModuleModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.PaintingIntents;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.R;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.TaskItemListener;
import com.ixvonix.lib.TaskSpanSizeLookup;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A module's page of paintings (started with extra_module_key, extra_module_type and
 * extra_module_title): its ModuleModel pages the module's items from the content API, and
 * LiveDataObserver kind 3 fills the grid, keeps paidTasks and switches loading, content and empty
 * (refreshing once when empty). A tap opens the painting from "module_detail"; pulling down reloads
 * (CallbackAdapter kind 2). Its special cards open only after a rewarded ad: while the ad loads
 * the page shows its loading view and waits for the reward (waitingForReward), and a watched ad
 * opens the painting (openTask).
 */
public class ModuleDetailActivity extends BaseActivity {
    /** The screen's shared list, which its callers read to reach the class. */
    public static final List<Object> modules = new ArrayList<>();
    public static final List<Object> cachedList = modules;
    public static final List<Object> companionList = modules;

    /** Set while a rewarded ad is being loaded for a special card. */
    public boolean waitingForReward;
    public boolean isRefreshing;
    public View loadingView;
    public View emptyView;
    public SwipeRefreshLayout swipeLayout;
    /** The module's items, or null without a module key. */
    public ModuleModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_detail);
        loadingView = findViewById(R.id.loading_view);
        emptyView = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_layout);
        swipeLayout.setOnRefreshListener(new CallbackAdapter(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        String title = getIntent().getStringExtra("extra_module_title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        paintingTaskAdapter = new PaintingTaskAdapter(this);
        paintingTaskAdapter.listener = new TaskItemListener() {
            @Override
            public void onTaskClick(int index, PaintingTaskBrief task) {
                startActivity(PaintingIntents.create(ModuleDetailActivity.this, task.getId(), "module_detail", 0, "", "", "", "",
                        moduleKey));
            }
        };
        RecyclerView list = findViewById(R.id.rv_task_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new TaskSpanSizeLookup(paintingTaskAdapter, 2));
        list.setLayoutManager(layoutManager);
        list.setAdapter(paintingTaskAdapter);
        if (moduleKey == null) {
            showEmpty();
            return;
        }
        model = new ViewModelProvider(this, new ModuleViewModelFactory(getApplication(), moduleKey, moduleType))
                .get(ModuleModel.class);
        model.state.getValue().observe(this, new LiveDataObserver(3, this, moduleKey));
    }

    /** Shows or hides the loading view; the page waits for a reward while it shows. */
    public void setLoading(boolean loading) {
        waitingForReward = loading;
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoading(boolean loading) {
        setLoading(loading);
    }

    /**
     * Opens the painting of a special card whose ad was watched: the painting is recorded as
     * having had its ad ("prefTaskIdSetShownEnterAd"), so it opens without one from now on, and
     * the painting screen starts.
     */
    public static void openTask(Activity activity, PaintingTaskBrief brief) {
        String id = brief.getId();
        HashSet<String> shownIds = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
        shownIds.add(id);
        Prefs.putStringSet("prefTaskIdSetShownEnterAd", shownIds);
        Intent intent = new Intent()
                .setClassName(activity, "com.norsalix.art.activity.PaintingTaskActivity")
                .putExtra("extra_id", id)
                .putExtra("from", "module");
        activity.startActivity(intent);
    }

    /** Loads the module's items again: the current pages' source is dropped and a new list loads. */
    public void loadData() {
        Resource current = model == null ? null : model.state.getValue().getValue();
        if (current != null && current.data instanceof PagedList) {
            ((PagedList<?>) current.data).getDataSource().invalidate();
        } else {
            showEmpty();
        }
    }

    /** The page's paintings (LiveDataObserver fills it), and its list states. */
    public PaintingTaskAdapter paintingTaskAdapter;
    /** The page's paintings that cost diamonds, each with its price (LiveDataObserver fills it). */
    public final List paidTasks = new ArrayList();
    /** The state of the last list answer (its Resource's). */
    public Object lastResultState;
    /** Whether an empty answer was already followed by one automatic refresh. */
    public boolean autoRefreshed;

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

    /** Loads the page again. */
    public void refresh() {
        loadData();
    }

    /** After paidTasks changed: the grid draws its prices again. */
    public void updatePaidTasks() {
        if (paintingTaskAdapter != null) {
            paintingTaskAdapter.notifyDataSetChanged();
        }
    }
}
