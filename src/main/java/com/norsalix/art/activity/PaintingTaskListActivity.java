package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvonix.lib.TabInfoType;
import com.ixvonix.lib.TabViewHolder;
import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a content area above a tab bar with the Library, Daily and My Works tabs.
 */
public class PaintingTaskListActivity extends BaseActivity {
    private static final String KEY_CURRENT_TAB = "current_tab";

    public TabInfoType currentTab;
    private final List<TabViewHolder> tabViews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painting_task_list);
        ViewGroup tabBar = findViewById(R.id.tab_bar);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (TabInfoType tab : TabInfoType.values()) {
            TextView view = (TextView) inflater.inflate(R.layout.item_main_tab, tabBar, false);
            view.setText(tab.titleRes);
            view.setOnClickListener(v -> {
                if (currentTab != tab) {
                    selectTab(tab);
                }
            });
            tabBar.addView(view);
            tabViews.add(new TabViewHolder(tab, view));
        }
        TabInfoType tab = TabInfoType.TAB_INFO_LIBRARY;
        if (savedInstanceState != null) {
            tab = TabInfoType.valueOf(
                    savedInstanceState.getString(KEY_CURRENT_TAB, tab.name()));
        }
        selectTab(tab);
        // "Collect more" on a badge (key_from badge_quest): tab_key is a Library list's key, so the
        // Library shows, under the badge's page with its paintings.
        com.ixvonix.lib.BadgeInfo badge = (com.ixvonix.lib.BadgeInfo) getIntent().getSerializableExtra("badge_info");
        if (savedInstanceState == null && "badge_quest".equals(getIntent().getStringExtra("key_from")) && badge != null) {
            com.ixvonix.lib.BadgeFragment.showTasks(this, badge);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CURRENT_TAB, currentTab.name());
    }

    /** Shows the tab's page and marks the tab as selected. */
    public void selectTab(TabInfoType tab) {
        currentTab = tab;
        showTabPage(tab);
        for (TabViewHolder holder : tabViews) {
            holder.view.setSelected(holder.tab == tab);
        }
    }

    public TabViewHolder findTabView(TabInfoType tab) {
        for (TabViewHolder holder : tabViews) {
            if (holder.tab == tab) {
                return holder;
            }
        }
        return null;
    }

    /** Set once the user answered the rate-us dialog: no rate-us popup for the rest of this activity. */
    public boolean rateUsBlocked;
    private final com.ixvonix.lib.DateHelper dateHelper = new com.ixvonix.lib.DateHelper();

    public com.ixvonix.lib.DateHelper getDateHelper() {
        return dateHelper;
    }

    /** The main screen's popups, lowest priority first: the notification prompt, then rate-us. */
    public List<com.ixvonix.lib.PopupTask> popupTasks() {
        List<com.ixvonix.lib.PopupTask> tasks = new ArrayList<>();
        tasks.add(new com.ixvonix.lib.PermissionPromptTask(this, com.ixvonix.lib.PermissionUtils.NOTIFICATION_PERMISSIONS, 0));
        tasks.add(new com.ixvonix.lib.PermissionPromptTask(this, this, 1));
        tasks.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
        return tasks;
    }

    /** Shows the first popup whose rules allow it now; at most one per resume. */
    @Override
    protected void onResume() {
        super.onResume();
        for (com.ixvonix.lib.PopupTask task : popupTasks()) {
            if (task.shouldShow()) {
                task.execute();
                break;
            }
        }
    }

    /** A granted notification permission is confirmed with PushGrantedDialogFragment. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == com.ixvonix.lib.ArgsCallback.REQUEST_CODE_NOTIFICATION) {
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                new com.ixvonix.lib.PushGrantedDialogFragment().show(getSupportFragmentManager(), "push_granted");
            } else {
                new com.ixvonix.lib.ActivityCallback(this, 7).onDeny();
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /** A tab's list is loading (PaintingListCallback). */
    public boolean tabLoading;

    public void onLoadingChanged(boolean loading) {
        tabLoading = loading;
    }

    /**
     * Shows the tab's page in the content area: each page is made once, kept under the tab's name
     * and hidden while another tab is shown.
     */
    public void showTabPage(TabInfoType tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (TabInfoType other : TabInfoType.values()) {
            Fragment page = fragmentManager.findFragmentByTag(other.name());
            if (page != null && other != tab) {
                transaction.hide(page);
            }
        }
        Fragment page = fragmentManager.findFragmentByTag(tab.name());
        if (page == null) {
            transaction.add(R.id.content, createTabPage(tab), tab.name());
        } else {
            transaction.show(page);
        }
        transaction.commitNow();
    }

    /**
     * The page class of each tab: Library its page with the category list, Daily the daily
     * paintings, My Works the user's paintings.
     */
    public static String tabPageClass(TabInfoType tab) {
        switch (tab) {
            case TAB_INFO_NEW_DAILY:
                return "com.ixvonix.lib.DailyTaskFragment";
            case TAB_INFO_MY_WORK:
                return "com.ixvonix.lib.LocalTaskListContainerFragment";
            default:
                return "com.ixvonix.lib.TaskPreviewFragment";
        }
    }

    /**
     * Makes the tab's page by its class name (the pages build apart from this screen); a page whose
     * class is not in the build leaves the content area empty.
     */
    public Fragment createTabPage(TabInfoType tab) {
        try {
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tabPageClass(tab));
        } catch (Fragment.InstantiationException e) {
            return new Fragment();
        }
    }

    /** Read by code that needs this class loaded (its statics set up). */
    public static int companionMarker;
    /** True while a dialog of this list shows; its dismiss clears it and unlocks lockRef. */
    public boolean showingDialog;
    /** This activity's entry in ActivityRegistry, locked while a dialog shows; null when none. */
    public com.ixvonix.lib.IdWeakRef lockRef;

    /** The progress dialog shown while a deep link waits for the task list; null when none shows. */
    public android.app.Dialog progressDialog;

    /** Closes the progress dialog if one shows. */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** Read by code that needs this class loaded (its statics set up), as companionMarker. */
    public static int companionState;
    /** Class marker that callers read before starting this screen; no meaning of its own. */
    public static final int NO_VALUE = 0;

    /**
     * Shows tab on activity: the first commit's static default-argument call shape of selectTab
     * (extra and mask are not used).
     */
    public static void selectTab(PaintingTaskListActivity activity, TabInfoType tab, Object extra, int mask) {
        activity.selectTab(tab);
    }

    /**
     * Shows the progress dialog while the list loads (show), or closes it (TaskRunnable kind 20
     * closes it once the list is there).
     */
    public void showLoading(boolean show) {
        if (!show) {
            dismissProgress();
            return;
        }
        if (progressDialog == null && !isFinishing()) {
            android.app.ProgressDialog dialog = new android.app.ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            progressDialog = dialog;
            dialog.show();
        }
    }

    /**
     * The daily quest notification of the main screen: showNotification asks for it to show,
     * notificationShown says that it is showing (the close button reads both).
     */
    public static class NotificationViewModel extends androidx.lifecycle.ViewModel {
        public final com.ixvonix.lib.LiveValue<Boolean> notificationShown = new com.ixvonix.lib.LiveValue<>(false);
        public final com.ixvonix.lib.LiveValue<Boolean> showNotification = new com.ixvonix.lib.LiveValue<>(false);
    }

    public NotificationViewModel getViewModel() {
        return new androidx.lifecycle.ViewModelProvider(this).get(NotificationViewModel.class);
    }

    /** Shows or hides the notification view (nothing for null). */
    public static void setNotificationVisible(android.view.View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
