package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * A painting list as pages of briefs (taskList): a category of the content API
 * (PaintingTaskDataSourceFactory), or, for the My Works keys of PagerTabs, the user's own
 * paintings from the database split by their execute status (in progress or finished).
 */
public final class TaskListViewModel extends AndroidViewModel {
    public static final int PAGE_SIZE = 30;

    /** The list's key: a category key or a PagerTabs key. */
    public final String category;
    public final String from;
    public final boolean enabled;
    public final LiveData<PagedList<PaintingTaskBrief>> taskList;

    public TaskListViewModel(Application application, String taskListKey, String from, boolean enabled) {
        super(application);
        this.category = taskListKey;
        this.from = from;
        this.enabled = enabled;
        DataSource.Factory<Integer, PaintingTaskBrief> factory = isLocal(taskListKey)
                ? new LocalTaskSourceFactory(taskListKey)
                : new PaintingTaskDataSourceFactory(taskListKey, true, false, true);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE).setEnablePlaceholders(false).build();
        taskList = new LivePagedListBuilder<>(factory, config).build();
        if (factory instanceof PaintingTaskDataSourceFactory) {
            CacheRegistry.entries.put(taskListKey, new TaskListEntry((PaintingTaskDataSourceFactory) factory, taskList));
        }
    }

    public static boolean isLocal(String taskListKey) {
        return PagerTabs.KEY_IN_PROGRESS.equals(taskListKey) || PagerTabs.KEY_DONE.equals(taskListKey)
                || PagerTabs.KEY_COLLECTION.equals(taskListKey) || PagerTabs.KEY_UPLOAD.equals(taskListKey);
    }

    /** Loads the list again. */
    public void refresh() {
        PagedList<PaintingTaskBrief> current = taskList.getValue();
        if (current != null) {
            current.getDataSource().invalidate();
        }
    }

    /**
     * The paintings of a My Works page (LocalTaskSource.load); the uploads page asks the content
     * API for the user's uploads (none when it cannot be reached).
     */
    public static List<PaintingTaskBrief> load(String key) {
        if (!PagerTabs.KEY_UPLOAD.equals(key)) {
            return LocalTaskSource.load(key);
        }
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        try {
            for (int page = 1; ; page++) {
                retrofit2.Response<com.norsalix.art.request.ResultData<com.norsalix.art.model.PaintingTaskBriefList>> response =
                        ApiClientHolder.instance.getApi().getMyUgcList(page, PAGE_SIZE).execute();
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    break;
                }
                int before = briefs.size();
                briefs.addAll(response.body().data.getFullList());
                if (briefs.size() - before < PAGE_SIZE) {
                    break;
                }
            }
        } catch (Exception e) {
            DebugFlags.warn("nT", "uploads: " + e);
        }
        LocalTaskSource.applyProgress(briefs, ApplicationHolder.getExecuteStates());
        return briefs;
    }

    /** The paintings of one My Works page, read in one page. */
    static final class LocalPageSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {
        final String key;

        LocalPageSource(String key) {
            this.key = key;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                @NonNull LoadInitialCallback<Integer, PaintingTaskBrief> callback) {
            callback.onResult(load(key), null, null);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
        }
    }

    static final class LocalTaskSourceFactory extends DataSource.Factory<Integer, PaintingTaskBrief> {
        final String key;

        LocalTaskSourceFactory(String key) {
            this.key = key;
        }

        @NonNull
        @Override
        public DataSource<Integer, PaintingTaskBrief> create() {
            return new LocalPageSource(key);
        }
    }

    /** Ids of the paintings whose unlock was offered or started from this list, in order. */
    public final IdRecorder store = new IdRecorder();
}
