package com.norsalix.art.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixvonix.lib.Prefs;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A module's page of paintings. Its special cards open only after a rewarded ad: while the ad
 * loads the page shows its loading view and waits for the reward (waitingForReward), and a
 * watched ad opens the painting (openTask).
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ProgressBar progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = progress;
        setContentView(root);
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

    /**
     * Loads the page again (a no-data refresh): the page is built in onCreate, so it is built anew.
     */
    public void loadData() {
        recreate();
    }

    /** The page's paintings (LiveDataObserver fills it), and its list states. */
    public com.ixvonix.lib.PaintingTaskAdapter paintingTaskAdapter;
    /** The page's paintings that cost diamonds, each with its price (LiveDataObserver fills it). */
    public final List paidTasks = new ArrayList();
    /** The state of the last list answer (its Resource's). */
    public Object lastResultState;
    /** Whether an empty answer was already followed by one automatic refresh. */
    public boolean autoRefreshed;

    public void showLoading() {
        setLoading(true);
    }

    public void showContent() {
        isRefreshing = false;
        setLoading(false);
    }

    public void showEmpty() {
        isRefreshing = false;
        setLoading(false);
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
